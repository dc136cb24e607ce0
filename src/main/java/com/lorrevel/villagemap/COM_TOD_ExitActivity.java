/*
 * Shows an exit dialog with a row of five rating faces plus cancel and submit buttons. onCreate
 * sizes every view from a 1080x1920 design. It then wires each face so that tapping it shows its
 * pressed image and resets the other four to unpressed, which leaves a single visible choice. The
 * choice exists only as which image is shown. Cancel returns to the previous screen, and submit
 * closes the app's screen stack.
 */
package com.lorrevel.villagemap;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class COM_TOD_ExitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_lorrevel_activity_exit);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        LinearLayout mainLay = findViewById(R.id.mainLay);

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // Width stays the full screen width (width*1080/1080); height is 730/1920 of the screen,
        // e.g. 730 px on a 1920-high screen and 486 on a 1280-high one.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width * 1080 / 1080, height * 730 / 1920);
        mainLay.setLayoutParams(layoutParams);

        final TextView title=findViewById(R.id.title);
        final ImageView cancel=findViewById(R.id.cancel);
        final ImageView submit=findViewById(R.id.submit);
        final ImageView bad=findViewById(R.id.bad);
        final ImageView great=findViewById(R.id.great);
        final ImageView okay=findViewById(R.id.oky);
        final ImageView good=findViewById(R.id.good);
        final ImageView terrible=findViewById(R.id.terrible);

        // One LayoutParams instance is shared by cancel and submit, so both get the same 250x150
        // design size and are centred in their parents; an edit to it applies to both.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(width * 250 / 1080, height * 150 / 1920);
        layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        cancel.setLayoutParams(layoutParams1);
        submit.setLayoutParams(layoutParams1);

        // Each face is 140x140 on the design; on a 720x1280 screen that is 93 by 93 after integer
        // division.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(width * 140 / 1080, height * 140 / 1920);
        bad.setLayoutParams(layoutParams2);
        great.setLayoutParams(layoutParams2);
        okay.setLayoutParams(layoutParams2);
        good.setLayoutParams(layoutParams2);
        terrible.setLayoutParams(layoutParams2);

        // Each of the five listeners sets all five images, so only the tapped face ends up pressed
        // whatever was pressed before; a new face needs its unpress call added to every listener.
        terrible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                terrible.setImageResource(R.drawable.terrible_press);
                bad.setImageResource(R.drawable.bad_unpress);
                okay.setImageResource(R.drawable.okay_unpress);
                great.setImageResource(R.drawable.great_unpress);
                good.setImageResource(R.drawable.good_unpress);

            }
        });
        bad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                terrible.setImageResource(R.drawable.terrible_unpress);
                bad.setImageResource(R.drawable.bad_press);
                okay.setImageResource(R.drawable.okay_unpress);
                great.setImageResource(R.drawable.great_unpress);
                good.setImageResource(R.drawable.good_unpress);

            }
        });
        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                terrible.setImageResource(R.drawable.terrible_unpress);
                bad.setImageResource(R.drawable.bad_unpress);
                okay.setImageResource(R.drawable.okay_press);
                great.setImageResource(R.drawable.great_unpress);
                good.setImageResource(R.drawable.good_unpress);

            }
        });
        good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                terrible.setImageResource(R.drawable.terrible_unpress);
                bad.setImageResource(R.drawable.bad_unpress);
                okay.setImageResource(R.drawable.okay_unpress);
                great.setImageResource(R.drawable.great_unpress);
                good.setImageResource(R.drawable.good_press);

            }
        });
        great.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                terrible.setImageResource(R.drawable.terrible_unpress);
                bad.setImageResource(R.drawable.bad_unpress);
                okay.setImageResource(R.drawable.okay_unpress);
                great.setImageResource(R.drawable.great_press);
                good.setImageResource(R.drawable.good_unpress);

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the normal back handling, which finishes only this dialog screen.
                onBackPressed();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and every activity below it in the task
                // with the same affinity, which closes the app's screens.
                COM_TOD_ExitActivity.this.finishAffinity();
            }
        });

    }
}
