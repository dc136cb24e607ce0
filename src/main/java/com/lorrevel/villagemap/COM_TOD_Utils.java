/*
 * Scales view sizes given for a 1080x1920 reference screen to the current display, and holds a few
 * shared static strings.
 */
package com.lorrevel.villagemap;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class COM_TOD_Utils {
    /**
     * Static fields that any class can read and write, so values persist across screens for as
     * long as the process lives.
     */
    public static String by_state;
    public static String by_dist;
    public static String by_villages;

    public static void SetUIRelative(Context context, View v, int referenceWidth, int referenceHeight) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;

        // Integer math truncates: a 50-unit height on a 1280-pixel-tall screen gives 1280*50/1920
        // = 33 pixels. Width and height scale separately, so the aspect ratio changes when the
        // screen is not 9:16.
        int scaledHeight = height * referenceHeight / 1920;
        int scaledWidth = width * referenceWidth / 1080;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(scaledWidth, scaledHeight);
        v.setLayoutParams(lp);
    }
    public static void SetUILinear(Context context, View v, int referenceWidth, int referenceHeight) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;

        int scaledHeight = height * referenceHeight / 1920;
        int scaledWidth = width * referenceWidth / 1080;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(scaledWidth, scaledHeight);
        v.setLayoutParams(lp);
    }
}
