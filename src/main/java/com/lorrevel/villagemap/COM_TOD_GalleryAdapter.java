package com.lorrevel.villagemap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * Plain list adapter. Row i shows image[i] in two text views and cd[i] in the third, so cd must be
 * at least as long as image.
 */
public class COM_TOD_GalleryAdapter extends BaseAdapter
{
    private Context mContext;
    private String[] title2;
    private String[] title3;
    private String[] title4;
    private String[] title;
    private ArrayList<String> cody2;
    private ArrayList<String> image;
    LayoutInflater inflater=null;


    public COM_TOD_GalleryAdapter(Context c, ArrayList<String> image, ArrayList<String> cd) {

        mContext = c;

        this.image=image;
        this.cody2=cd;
        inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {

        return image.size();
    }

    /**
     * Returns the position itself, not the string at that position.
     */
    @Override
    public Object getItem(int arg0) {

        return arg0;
    }

    @Override
    public long getItemId(int arg0) {

        return arg0;
    }


    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2) {

        View vi=arg1;

        // SetUIRelative sizes the row (1080x167 reference) only when a new view is inflated.
        // Recycled rows keep that size, and their texts are rebound below.
        if(vi==null)
        {

            vi = inflater.inflate(R.layout.com_lorrevel_notepad_list_text_image2, null);
            final RelativeLayout item = (RelativeLayout) vi.findViewById(R.id.items);
            COM_TOD_Utils.SetUIRelative(mContext, item, 1080, 167);
        }

        // Bind the row's texts for both new and recycled views
        final COM_TOD_FontTextView t1 = (COM_TOD_FontTextView) vi.findViewById(R.id.title1);
        final COM_TOD_FontTextView t2 = (COM_TOD_FontTextView) vi.findViewById(R.id.codes);
        final COM_TOD_FontTextView first = (COM_TOD_FontTextView) vi.findViewById(R.id.first);
        t1.setText(image.get(arg0));
        first.setText(image.get(arg0));
        t2.setText(cody2.get(arg0));

        return vi;
    }

}
