/*
 * Checks the exit screen, which is reached by pressing back on the launched start screen. One test
 * taps the five rating faces in turn and reads back each face's drawable. Two more tests check
 * that both the cancel and the submit button finish the screen.
 */
package com.lorrevel.villagemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {

    /**
     * FACES, PRESSED and UNPRESSED are parallel arrays: index i in each is the same face, so the
     * loop pairs ids with drawables by index and their order must match.
     */
    private static final int[] FACES = {R.id.terrible, R.id.bad, R.id.oky, R.id.good, R.id.great};
    private static final int[] PRESSED = {R.drawable.terrible_press, R.drawable.bad_press,
            R.drawable.okay_press, R.drawable.good_press, R.drawable.great_press};
    private static final int[] UNPRESSED = {R.drawable.terrible_unpress, R.drawable.bad_unpress,
            R.drawable.okay_unpress, R.drawable.good_unpress, R.drawable.great_unpress};

    /**
     * Goes through the launcher and a back press so that the exit screen is built from the very
     * intent the start screen sends.
     */
    private static Activity exitScreen() {
        Activity start = Screens.launch();
        start.onBackPressed();
        return Screens.next(start);
    }

    /**
     * Compares drawable resource ids, not pixels, using the id Robolectric's shadow records for
     * the drawable the ImageView now shows.
     */
    private static int shownImage(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aTappedFaceShowsPressedAndTheOtherFourUnpressed() {
        Activity exit = exitScreen();
        // Taps run one after another without a fresh screen, so each tap must also reset the face
        // tapped before, e.g. after tapping bad (1), terrible (0) is back to terrible_unpress.
        for (int tapped = 0; tapped < FACES.length; tapped++) {
            exit.findViewById(FACES[tapped]).performClick();
            for (int face = 0; face < FACES.length; face++) {
                assertEquals(face == tapped ? PRESSED[face] : UNPRESSED[face], shownImage(exit, FACES[face]));
            }
        }
    }

    @Test
    public void cancelGoesBack() {
        Activity exit = exitScreen();
        exit.findViewById(R.id.cancel).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void submitClosesTheAppsScreens() {
        Activity exit = exitScreen();
        exit.findViewById(R.id.submit).performClick();
        assertTrue(exit.isFinishing());
    }
}
