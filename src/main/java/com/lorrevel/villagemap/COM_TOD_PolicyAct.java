package com.lorrevel.villagemap;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * Privacy policy screen, opened from the start screen's policy button. Its layout shows the
 * policy text.
 */
public class COM_TOD_PolicyAct extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_lorrevel_activity_policy);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
