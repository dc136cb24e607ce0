/*
 * TextView that loads Roboto-Regular_1.ttf from the assets in each constructor and shows it in
 * bold.
 */
package com.lorrevel.villagemap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class COM_TOD_FontTextView extends TextView {

    public COM_TOD_FontTextView(Context context) {
        super(context);
        applyFont();
    }

    public COM_TOD_FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public COM_TOD_FontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont();
    }

    public void applyFont() {
        Typeface regularTypeFace = Typeface.createFromAsset(
                getContext().getAssets(),
                "Roboto-Regular_1.ttf");

        // The face is a regular one, so TextView fakes the bold style; a new Typeface is created
        // for every view instance.
        setTypeface(regularTypeFace, Typeface.BOLD);
    }
} // End of Font Class
