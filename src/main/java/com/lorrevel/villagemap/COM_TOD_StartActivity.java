/*
 * Runs a full-screen start screen whose image views are resized for the display and wired to
 * navigation. A "more" button toggles a hidden panel holding share, rate and privacy-policy
 * buttons, and each of those closes the panel again after starting its intent. The start button
 * opens the main activity without finishing this one, and Back opens an exit screen instead of
 * leaving.
 */
package com.lorrevel.villagemap;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class COM_TOD_StartActivity extends AppCompatActivity {
    ImageView logo,txt1,txt2,start,shareapp,rateapp,more,policyapp;
           LinearLayout layout_more;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_lorrevel_activity_start);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        logo=findViewById(R.id.logo);
        txt1=findViewById(R.id.txt1);
        txt2=findViewById(R.id.txt2);
        start=findViewById(R.id.start);
        more=findViewById(R.id.more);
        rateapp=findViewById(R.id.rateapp);
        shareapp=findViewById(R.id.shareapp);
        policyapp=findViewById(R.id.policyapp);
        layout_more=findViewById(R.id.layoutmore);
        // Sizes are given against a 1080x1920 design and scaled by COM_TOD_Utils; SetUILinear
        // builds LinearLayout parameters, which assumes each of these views sits in a
        // LinearLayout.
        COM_TOD_Utils.SetUILinear(COM_TOD_StartActivity.this,logo,1024,1024);
        COM_TOD_Utils.SetUILinear(COM_TOD_StartActivity.this,txt1,516,96);
        COM_TOD_Utils.SetUILinear(COM_TOD_StartActivity.this,txt2,516,96);
        COM_TOD_Utils.SetUILinear(COM_TOD_StartActivity.this,start,384,200);
        COM_TOD_Utils.SetUILinear(COM_TOD_StartActivity.this,shareapp,50,50);
        COM_TOD_Utils.SetUILinear(COM_TOD_StartActivity.this,policyapp,50,50);
        COM_TOD_Utils.SetUILinear(COM_TOD_StartActivity.this,rateapp,50,50);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Visible becomes GONE, while both INVISIBLE and GONE become VISIBLE.
                if(layout_more.getVisibility()==View.VISIBLE)
                {
                    layout_more.setVisibility(View.GONE);
                }
                else
                {
                    layout_more.setVisibility(View.VISIBLE);
                }
            }
        });
        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store link is built from the running package name, so it follows whatever
                // application id the build uses.
                final String appPackageName = getPackageName();
                String strAppLink = "Hey I Have Download This Wonderful App.\n All Village Map" +
                        "\nYou can also Download it From Below link\n\nhttps://play.google.com/store/apps/details?id=" + appPackageName;
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, strAppLink);
                // Wrapping in a chooser lets the user pick the receiving app each time, under the
                // given title.
                startActivity(Intent.createChooser(shareIntent, "Share using"));
                layout_more.setVisibility(View.GONE);
            }
        });
        rateapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = getPackageName();
                // ACTION_VIEW on the store details URL is handled by whatever app claims that
                // link, such as a store app or a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                startActivity(intent);
                layout_more.setVisibility(View.GONE);
            }
        });
        policyapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(COM_TOD_StartActivity.this,COM_TOD_PolicyAct.class);
                startActivity(intent);
                layout_more.setVisibility(View.GONE);
            }
        });
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No finish() follows, so this activity is left on the back stack beneath the main
                // screen.
                Intent intent=new Intent(COM_TOD_StartActivity.this,COM_TOD_MainActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so this activity is not finished here; the exit
        // screen is started on top of it.
        startActivity(new Intent(COM_TOD_StartActivity.this,COM_TOD_ExitActivity.class));
    }
}
