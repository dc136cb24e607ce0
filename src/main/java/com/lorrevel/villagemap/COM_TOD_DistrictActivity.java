/*
 * Shows the cities of the chosen district and hands the tapped city's villages to the next screen.
 * onCreate opens district/<by_dist>.json from the assets, where by_dist was set by
 * COM_TOD_CityActivity, and reads the array stored under the district name. Each entry gives a
 * city name, a code, and a village array stored under a key equal to the city name. Names and
 * codes feed a COM_TOD_MyAdapter list. A tap copies that city's village array text into
 * COM_TOD_Utils.by_villages and then starts COM_TOD_Dist2Activity.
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

public class COM_TOD_DistrictActivity extends Activity {

    ListView list;
    ArrayList<String> cities=new ArrayList<>();
    ArrayList<String> codes=new ArrayList<>();
    ArrayList<String> villages=new ArrayList<>();
    int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_lorrevel_activity_district);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImageView back = findViewById(R.id.back);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(70 * getResources().getDisplayMetrics().widthPixels/1080, 70 * getResources().getDisplayMetrics().heightPixels/1920);
        back.setLayoutParams(layoutParams);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // cities, codes and villages are filled together, so one position selects the matching
        // entry in all three.
        cities.clear();
        codes.clear();
        villages.clear();
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset(this));
            JSONArray jsonArray = obj.getJSONArray(COM_TOD_Utils.by_dist);
            for ( index = 0; index < jsonArray.length(); index++) {
                JSONObject entry=jsonArray.getJSONObject(index);
                String city=entry.getString("cityName");
                String code=entry.getString("cityCode");
                // The village key is the city's own name:
                // {"cityName":"X","cityCode":"7","X":["A","B"]} yields the array ["A","B"]. A
                // missing key throws and ends the whole loop before the adapter is set.
                JSONArray cityVillages=entry.getJSONArray(city);
                Log.e("jjj",cityVillages.toString());
                // Kept as JSON text such as ["A","B"], because it travels through a String field
                // and COM_TOD_Dist2Activity strips the brackets and quotes itself.
                villages.add(cityVillages.toString());
                cities.add(city);
                codes.add(code);

            }
            Log.e("ss",cities.toString());
            Log.e("ss2",codes.toString());

            StickyListHeadersListView stickyList = findViewById(R.id.list);
            stickyList.setAdapter(new COM_TOD_MyAdapter(this,cities,codes));
            stickyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Must run before startActivity, since COM_TOD_Dist2Activity reads by_villages
                    // in its onCreate.
                    COM_TOD_Utils.by_villages=villages.get(position);


                    Intent i=new Intent(COM_TOD_DistrictActivity.this,COM_TOD_Dist2Activity.class);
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
     * Same loading steps as the other list screens, but under the district/ asset folder; returns
     * null on an IOException.
     */
    public String loadJSONFromAsset(Context c) {

        String json = null;
        try {

            InputStream is = c.getAssets().open("district/"+COM_TOD_Utils.by_dist+".json");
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
