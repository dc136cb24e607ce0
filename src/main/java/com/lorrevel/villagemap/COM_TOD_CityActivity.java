/*
 * Shows the districts of the state picked on the first screen. onCreate opens the asset named
 * after COM_TOD_Utils.by_state, reads the array stored under that same state key, and fills
 * parallel lists of district names and codes for a COM_TOD_MyAdapter sticky list. Tapping a row
 * writes the district name to COM_TOD_Utils.by_dist and starts COM_TOD_DistrictActivity, which
 * reads that field in its own onCreate.
 */
package com.lorrevel.villagemap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class COM_TOD_CityActivity extends Activity {

    ListView list;
    ArrayList<String> districts=new ArrayList<>();
    ArrayList<String> codes=new ArrayList<>();
    int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_lorrevel_activity_city);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImageView back = findViewById(R.id.back);
        // The back icon is 70 by 70 on a 1080x1920 design and scales per axis with integer
        // division: on a 720x1280 screen it is 70*720/1080 = 46 wide and 70*1280/1920 = 46 high.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(70 * getResources().getDisplayMetrics().widthPixels/1080, 70 * getResources().getDisplayMetrics().heightPixels/1920);
        back.setLayoutParams(layoutParams);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // districts and codes are parallel lists: the adapter and the click handler both index them
        // by position, so they must stay the same length and order.
        districts.clear();
        codes.clear();
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset(this));
            // The state name is both the file name and the key inside it: with by_state "Alpha",
            // Alpha.json must hold {"Alpha":[{"disName":...,"disCode":...}]}.
            JSONArray jsonArray = obj.getJSONArray(COM_TOD_Utils.by_state);
            // A missing disName or disCode throws JSONException, which ends the loop and skips the
            // adapter setup, so the screen shows no list.
            for ( index = 0; index < jsonArray.length(); index++) {
                JSONObject entry=jsonArray.getJSONObject(index);
                String district=entry.getString("disName");
                String code=entry.getString("disCode");
                districts.add(district);


                codes.add(code);

            }
            Log.e("ss",districts.toString());
            Log.e("ss2",codes.toString());

            StickyListHeadersListView stickyList = findViewById(R.id.list);
            stickyList.setAdapter(new COM_TOD_MyAdapter(this,districts,codes));
            stickyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Must be set before startActivity, because COM_TOD_DistrictActivity builds
                    // its asset path from by_dist in onCreate.
                    COM_TOD_Utils.by_dist=districts.get(position);
                    Intent i=new Intent(COM_TOD_CityActivity.this,COM_TOD_DistrictActivity.class);
                    startActivity(i);
                }
            });
        } catch (Exception e) { e.printStackTrace(); }

    }
    @Override

    public void onBackPressed() {

        super.onBackPressed();

    }
    /**
     * Returns the asset as UTF-8 text, or null if it can't be opened or read; parsing a null in
     * onCreate throws, and that exception lands in its catch.
     */
    public String loadJSONFromAsset(Context c) {

        String json = null;
        try {

            InputStream is = c.getAssets().open(COM_TOD_Utils.by_state+".json");
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

}
