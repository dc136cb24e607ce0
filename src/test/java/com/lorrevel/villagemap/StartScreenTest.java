/*
 * Checks the start screen the launcher opens: which views it shows, the panel that the more button
 * toggles, and the three panel actions. Share, rate and policy each start an activity and hide the
 * panel again. A back press opens the exit screen while the start screen stays open.
 */
package com.lorrevel.villagemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.lorrevel.villagemap";

    /**
     * JUnit makes a new instance for each test, so every test gets a fresh start screen with its
     * panel hidden.
     */
    private final Activity start = Screens.launch();
    /**
     * Looked up once; later checks read the visibility of this same view after clicks.
     */
    private final View panel = start.findViewById(R.id.layoutmore);

    /**
     * The more button toggles the panel: the first call shows it, a second call hides it.
     */
    private void openPanel() {
        start.findViewById(R.id.more).performClick();
    }

    @Test
    public void launcherOpensTheStartScreen() {
        assertTrue(start instanceof COM_TOD_StartActivity);
        // isShown also needs every ancestor to be visible, so this proves no parent is hidden.
        for (int id : new int[] {R.id.logo, R.id.txt1, R.id.txt2, R.id.start, R.id.more}) {
            assertTrue(start.findViewById(id).isShown());
        }
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void moreShowsThenHidesThePanel() {
        openPanel();
        assertTrue(start.findViewById(R.id.shareapp).isShown());
        openPanel();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooserAndHidesThePanel() {
        openPanel();
        start.findViewById(R.id.shareapp).performClick();
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Checked with contains, so the shared text may carry words around the store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_PAGE));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void rateOpensTheStorePageAndHidesThePanel() {
        openPanel();
        start.findViewById(R.id.rateapp).performClick();
        Intent rate = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE, rate.getDataString());
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void policyOpensThePolicyScreenAndHidesThePanel() {
        openPanel();
        start.findViewById(R.id.policyapp).performClick();
        Activity policy = Screens.next(start);
        assertTrue(policy instanceof COM_TOD_PolicyAct);
        // The policy layout's root is itself the TextView, the first child of the content frame.
        TextView text = (TextView) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(policy.getString(R.string.policy_text), text.getText().toString());
        assertTrue(text.isShown());
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void backOpensTheExitScreen() {
        start.onBackPressed();
        assertTrue(Screens.next(start) instanceof COM_TOD_ExitActivity);
        // The start screen stays alive, so finishing the exit screen with cancel leads back to it.
        assertFalse(start.isFinishing());
    }
}
