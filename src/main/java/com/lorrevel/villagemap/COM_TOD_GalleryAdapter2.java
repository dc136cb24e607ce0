/*
 * Feeds an array of names to a StickyListHeadersListView, showing each name in a row and grouping
 * rows under a header with their first character. getView and getHeaderView both recycle views
 * through holders stored as tags, so view lookups and the one-time sizing happen only on inflate.
 * getHeaderId and getHeaderView derive the same first character, which keeps each header's id and
 * text in step.
 */
package com.lorrevel.villagemap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class COM_TOD_GalleryAdapter2 extends BaseAdapter implements StickyListHeadersAdapter
{
    private Context context;

    private String[] names;

    LayoutInflater inflater=null;


    public COM_TOD_GalleryAdapter2(Context c, String[] names) {

        inflater= LayoutInflater.from(c);
        context=c;
        this.names=names;

    }

    @Override
    public int getCount() {

        return names.length;
    }

    @Override
    public Object getItem(int position) {

        return names[position];
    }

    @Override
    public long getItemId(int position) {

        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if(convertView == null)
        {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.com_lorrevel_notepad_list_text_image2, null);
            holder.name = convertView.findViewById(R.id.title1);
            holder.code = convertView.findViewById(R.id.codes);
            holder.first = convertView.findViewById(R.id.first);
            holder.item = convertView.findViewById(R.id.items);
            holder.great= convertView.findViewById(R.id.great);


            COM_TOD_Utils.SetUIRelative(context, holder.item, 1080, 167);
            // Village rows show only the name, so the extra image and code text in the shared row
            // layout are hidden once when the row is created, and recycled rows keep that state.
            holder.great.setVisibility(View.GONE);
            holder.code.setVisibility(View.GONE);

            convertView.setTag(holder);
        }
        else
            {
            holder = (ViewHolder) convertView.getTag();

            }
        holder.name.setText(names[position]);
        holder.first.setText(names[position]);
            return convertView;
  }

    @Override
    public View getHeaderView(int i, View convertView, ViewGroup viewGroup) {

        HeaderViewHolder holder;
        if(convertView == null)
        {
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.com_lorrevel_layout_alpha, null);
            holder.text = convertView.findViewById(R.id.txtalpha);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        //set header text as first char in name
        String headerText = "" + names[i].subSequence(0, 1).charAt(0);
        holder.text.setText(headerText);

        return convertView;
    }

    @Override
    public long getHeaderId(int i) {

        // The header id is the first char widened to long: "Alpha" and "Apex" both give 65 ('A').
        // Rows share a header only where equal ids are adjacent, and this adapter keeps the
        // array's order, so a letter repeated further down gets its own header again.
        return names[i].subSequence(0, 1).charAt(0);
    }

    class HeaderViewHolder {
        TextView text;
    }

    class ViewHolder {
        COM_TOD_FontTextView name,code,first;
        RelativeLayout item;
        ImageView great;
    }

}
