/*
 * Checks two app-wide rules. View sizes are scaled from a 1080x1920 reference screen to the device
 * screen. Row titles are drawn bold in the bundled font.
 */
package com.lorrevel.villagemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Both values are layout-param pixels, after the app's scaling.
     */
    private static void assertSize(int width, int height, ViewGroup.LayoutParams params) {
        assertEquals(width, params.width);
        assertEquals(height, params.height);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void sizesScaleFromTheReferenceScreenOnAnotherScreen() {
        // w360dp-h640dp at xhdpi (2x density) is 720x1280 px, two thirds of the reference in each
        // direction.
        Activity start = Screens.launch();
        // 516x96 on 1080x1920 is 344x64 on 720x1280 (COM_TOD_Utils).
        assertSize(344, 64, start.findViewById(R.id.txt1).getLayoutParams());
        start.findViewById(R.id.start).performClick();
        Activity states = Screens.next(start);
        // The screen's own back button: 70x70 is 46x46, truncated; a row 1080x167 is 720x111.
        assertSize(46, 46, states.findViewById(R.id.back).getLayoutParams());
        // Reads the first row's items view, so at least one row must have been laid out.
        assertSize(720, 111, Screens.list(states).getWrappedList().getChildAt(0).findViewById(R.id.items).getLayoutParams());
    }

    @Test
    public void rowTextsDrawBoldWithTheBundledFont() {
        // Row 0 of the state list is the Gujarat row.
        TextView title = Screens.list(Screens.stateList()).getWrappedList().getChildAt(0).findViewById(R.id.title1);
        assertTrue(title instanceof COM_TOD_FontTextView);
        assertEquals(Typeface.BOLD, title.getTypeface().getStyle());
        // The family name the shadow records is the font asset's file name, so renaming that asset
        // breaks this check.
        assertEquals("Roboto-Regular_1.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
    }
}
