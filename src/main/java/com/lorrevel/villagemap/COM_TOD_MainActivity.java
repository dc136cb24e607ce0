/*
 * First screen of the state, district, city and village drill-down. onCreate parses country.json,
 * fills parallel lists of stateName and stateCode values and shows them through COM_TOD_MyAdapter.
 * Tapping a row writes the state name to COM_TOD_Utils.by_state and starts COM_TOD_CityActivity,
 * which uses that name as both its asset file name and its JSON key. onCreate also finds the
 * popup's rows and icons and sizes them from a 1080x1920 design.
 */
package com.lorrevel.villagemap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * State list screen. It lists the states from assets/country.json and holds a popup with share, more
 * apps, rate and policy rows.
 */
public class COM_TOD_MainActivity extends Activity {

    ListView list;
    ArrayList<String> states=new ArrayList<>();
    ArrayList<String> codes=new ArrayList<>();
    int index;
    LinearLayout popup;
    ImageView mores,sapp,rapp,mapp,papp;
    LinearLayout ishare,imore;
    LinearLayout irate,ipolicy;
    boolean b=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_lorrevel_activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Both lists are emptied together, so position i in states always matches position i in
        // codes.
        states.clear();
        codes.clear();
        ImageView back = findViewById(R.id.back);
        // The back icon scales per axis from 70x70 on the design; a 1440x2560 screen gives
        // 70*1440/1080 = 93 by 70*2560/1920 = 93.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(70 * getResources().getDisplayMetrics().widthPixels/1080, 70 * getResources().getDisplayMetrics().heightPixels/1920);
        back.setLayoutParams(layoutParams);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        sapp=findViewById(R.id.sapp);
        mapp=findViewById(R.id.mapp);
        rapp=findViewById(R.id.rapp);
        papp=findViewById(R.id.papp);
        mores=findViewById(R.id.mores);
        ishare=findViewById(R.id.firstrow);
        imore=findViewById(R.id.secondrow);
        irate=findViewById(R.id.thirdrow);
        ipolicy=findViewById(R.id.fourthrow);
        popup=findViewById(R.id.pops);

        // One LayoutParams is shared by the four icons: 370x60 on the design with a 25-wide left
        // margin, which becomes 246x40 with a margin of 16 on a 720x1280 screen.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(370 * getResources().getDisplayMetrics().widthPixels/1080, 60 * getResources().getDisplayMetrics().heightPixels/1920);
        layoutParams1.leftMargin = 25 * getResources().getDisplayMetrics().widthPixels/1080;
        layoutParams1.gravity= Gravity.CENTER_VERTICAL;
        sapp.setLayoutParams(layoutParams1);
        rapp.setLayoutParams(layoutParams1);
        mapp.setLayoutParams(layoutParams1);
        papp.setLayoutParams(layoutParams1);
        // Width and height scale separately, so the 520x520 design square stays square only on
        // screens with the design's 1080:1920 ratio; a 1080x2340 screen gives 520 by 633.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(520 * getResources().getDisplayMetrics().widthPixels/1080, 520 * getResources().getDisplayMetrics().heightPixels/1920);
        popup.setLayoutParams(layoutParams2);
        try {


            // Unlike the per-state files, country.json is a bare array of objects with stateName
            // and stateCode. Any parse or key error jumps to the catch and leaves the list without
            // an adapter.
            JSONArray obj = new JSONArray(loadJSONFromAsset(this));
            for ( index = 0; index < obj.length(); index++) {
                JSONObject entry=obj.getJSONObject(index);
                String state=entry.getString("stateName");
                String code=entry.getString("stateCode");
                states.add(state);

                codes.add(code);

            }
            Log.e("ss",states.toString());
            Log.e("ss2",codes.toString());

            StickyListHeadersListView stickyList = findViewById(R.id.list);
            stickyList.setAdapter(new COM_TOD_MyAdapter(this,states,codes));
            stickyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Must be set before startActivity, since COM_TOD_CityActivity reads by_state
                    // in its onCreate.
                    COM_TOD_Utils.by_state=states.get(position);
                    Intent i=new Intent(COM_TOD_MainActivity.this,COM_TOD_CityActivity.class);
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
     * Reads the whole country.json asset as UTF-8 text; returns null if it can't be opened or
     * read.
     */
    public String loadJSONFromAsset(Context c) {

        String json = null;
        try {

            InputStream is = c.getAssets().open("country.json");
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
