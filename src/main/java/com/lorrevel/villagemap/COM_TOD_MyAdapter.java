/*
 * Feeds a sticky-header list from two parallel string lists, where row i shows names[i] and
 * codes[i]. Row views and header views are each inflated once and then recycled through a holder
 * kept in the view's tag. A row's header id is the numeric value of its name's first character, so
 * consecutive rows whose names start with the same character share one header.
 */
package com.lorrevel.villagemap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Binds two parallel lists: row i shows names[i] as title and codes[i] as code. Headers come from
 * each title's first character.
 */
public class COM_TOD_MyAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    Context context;
    private ArrayList<String> names;
    private ArrayList<String> codes;
    private LayoutInflater inflater;

    /**
     * codes must be at least as long as names, since the row count comes from names alone.
     */
    public COM_TOD_MyAdapter(Context context, ArrayList<String> names,ArrayList<String> codes) {
        inflater = LayoutInflater.from(context);
        this.names = names;
        this.codes = codes;
        this.context = context;
    }

    @Override
    public int getCount() {
        return names.size();

    }

    @Override
    public Object getItem(int i) {
        // Returns only the name; the code for the same position is read straight from codes in
        // getView.
        return names.get(i);

    }

    @Override
    public long getItemId(int i) {
        return i;

    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;

        // A new view does its child lookups and sizing once, while a recycled view reuses the
        // holder from its tag, so the sizing call is not repeated.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.com_lorrevel_notepad_list_text_image2, null);
            holder.name = view.findViewById(R.id.title1);
            holder.code = view.findViewById(R.id.codes);
            holder.first = view.findViewById(R.id.first);
            holder.item = view.findViewById(R.id.items);
            // Scales the row from a 1080x167 design size; on a 720x1280 screen that gives 720 by
            // 111 pixels.
            COM_TOD_Utils.SetUIRelative(context, holder.item, 1080, 167);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

            holder.name.setText(names.get(position));
            // The first field receives the whole name, not only its first character.
            holder.first.setText(names.get(position));
            holder.code.setText(codes.get(position));

        return view;
    }
    class ViewHolder {
        RelativeLayout item;
        COM_TOD_FontTextView name;
        COM_TOD_FontTextView first;
        COM_TOD_FontTextView code;

    }
    class HeaderViewHolder {
        TextView text;
    }
    @Override
    public View getHeaderView(int position, View view, ViewGroup viewGroup) {
        final HeaderViewHolder holder;
        if (view == null) {
            holder = new HeaderViewHolder();
            view = inflater.inflate(R.layout.com_lorrevel_layout_alpha, null);
            holder.text = view.findViewById(R.id.txtalpha);
            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) view.getTag();
        }
        //set header text as first char in name
        String headerText = "" + names.get(position)
                .subSequence(0, 1).charAt(0);
        holder.text.setText(headerText);
        return view;
    }
    @Override
    public long getHeaderId(int position) {

        // The id is the character's code, for example a name starting with 'A' gives 65; an empty
        // name throws here and in getHeaderView because subSequence(0, 1) needs one character.
        return names.get(position).subSequence(0, 1).charAt(0);
    }
}
