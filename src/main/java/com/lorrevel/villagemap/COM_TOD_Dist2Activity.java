/*
 * Lists the villages of the city picked on the previous screen and opens a map for a tapped one.
 * onCreate takes the JSON array text that COM_TOD_DistrictActivity left in
 * COM_TOD_Utils.by_villages and flattens it to a plain array of names. It hands that array to
 * COM_TOD_GalleryAdapter2, which groups rows under first-letter headers. A tap builds a Google
 * Maps place URL from the name at that position and passes it to search(), which opens it through
 * ACTION_VIEW.
 */
package com.lorrevel.villagemap;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class COM_TOD_Dist2Activity extends Activity {

    ListView list;
    ArrayList<String> cities=new ArrayList<>();
    String[] villages;
    String raw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_lorrevel_activity_dist2);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        Log.e("d2",COM_TOD_Utils.by_villages);
        // Reassigning raw leaves COM_TOD_Utils.by_villages in its JSON form.
        raw=COM_TOD_Utils.by_villages;
        // by_villages holds JSON array text. Stripping brackets, quotes and the other listed
        // characters leaves a comma list: ["Alpha","Beta"] becomes Alpha,Beta, then {Alpha, Beta}.
        // A name containing a comma becomes two rows.
        raw=raw.replaceAll("[|?*<\":>+\\[\\]/']", "");

        // An empty array [] strips to an empty string, and split then returns one empty entry
        // rather than none.
        villages=raw.split(",");

        ImageView back = findViewById(R.id.back);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(70 * getResources().getDisplayMetrics().widthPixels/1080, 70 * getResources().getDisplayMetrics().heightPixels/1920);
        back.setLayoutParams(layoutParams);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


            StickyListHeadersListView stickyList = findViewById(R.id.list);
            stickyList.setAdapter(new COM_TOD_GalleryAdapter2(this,villages));
            stickyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The link always contains "http", so search() takes its URI branch and parses
                    // it as is. villages is the same array the adapter holds, so the tapped
                    // position selects the shown name.
                    String link="https://www.google.com/maps/place/"+villages[position];
                    search(link);
                }
            });

    }
    /**
     * Opens text with ACTION_VIEW. Text containing "http" is parsed as a URI. Any other text is
     * URL-encoded into a Google search URL. An encoding failure is logged and nothing opens.
     */
    void search(String text) {
        try {

            String query;
            Uri uri;
            if(text.contains("http")) {

                query = URLEncoder.encode(text, "UTF-8");
                uri = Uri.parse(text);
            }
            else
            {
                query = URLEncoder.encode(text, "UTF-8");
                uri = Uri.parse("http://www.google.com/#q=" + query);
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
            Log.e("Error", e.toString());

            return;
        }
    }
    @Override

    public void onBackPressed() {

        super.onBackPressed();
        finish();

    }

}
