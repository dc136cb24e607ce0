/*
 * Binds a names list and a parallel codes list to rows of the
 * com_lorrevel_notepad_list_text_image2 layout. getView inflates and sizes a row only when no
 * recycled view is passed in. It then looks up the three text views and sets them on every call,
 * for new and recycled rows alike.
 */
package com.lorrevel.villagemap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * Plain list adapter. Row i shows names[i] in two text views and codes[i] in the third, so codes
 * must be at least as long as names.
 */
public class COM_TOD_GalleryAdapter extends BaseAdapter
{
    private Context mContext;
    private String[] title2;
    private String[] title3;
    private String[] title4;
    private String[] title;
    private ArrayList<String> codes;
    private ArrayList<String> names;
    LayoutInflater inflater=null;


    public COM_TOD_GalleryAdapter(Context c, ArrayList<String> names, ArrayList<String> codes) {

        mContext = c;

        this.names=names;
        this.codes=codes;
        inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {

        return names.size();
    }

    @Override
    public Object getItem(int position) {

        // Returns the position itself, not the name, so getItem callers receive an Integer.
        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View vi=convertView;

        if(vi==null)
        {

            // Sizing happens only here, on a fresh inflate; a recycled row keeps the size it got
            // when it was first created.
            vi = inflater.inflate(R.layout.com_lorrevel_notepad_list_text_image2, null);
            final RelativeLayout item = vi.findViewById(R.id.items);
            COM_TOD_Utils.SetUIRelative(mContext, item, 1080, 167);
        }

        // Bind the row's texts for both new and recycled views
        final COM_TOD_FontTextView name = vi.findViewById(R.id.title1);
        final COM_TOD_FontTextView code = vi.findViewById(R.id.codes);
        final COM_TOD_FontTextView first = vi.findViewById(R.id.first);
        name.setText(names.get(position));
        first.setText(names.get(position));
        code.setText(codes.get(position));

        return vi;
    }

}
