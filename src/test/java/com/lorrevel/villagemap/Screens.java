package com.lorrevel.villagemap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/** Opens the app's screens the way a user reaches them: from the launcher, then tap by tap. */
final class Screens {

    static Activity launch() {
        return build(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    /** Start, then the Start image: the state list. */
    static Activity stateList() {
        Activity start = launch();
        start.findViewById(R.id.start).performClick();
        return next(start);
    }

    /** Builds the screen that {@code from} started last. */
    static Activity next(Activity from) {
        return build(shadowOf(from).getNextStartedActivity());
    }

    static Activity build(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static StickyListHeadersListView list(Activity screen) {
        return screen.findViewById(R.id.list);
    }

    /** Taps row {@code position} of a screen's list and opens the screen that the tap starts. */
    static Activity tapRow(Activity screen, int position) {
        ListView rows = list(screen).getWrappedList();
        rows.performItemClick(rows.getChildAt(position), position, position);
        return next(screen);
    }

    /** The texts of the views with this id in the rows of a screen's list, top to bottom. */
    static List<String> texts(Activity screen, int id) {
        return texts(list(screen).getWrappedList(), id);
    }

    /** The texts of the shown views with this id under {@code root}, top to bottom. */
    static List<String> texts(View root, int id) {
        List<String> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<String> found) {
        if (view.getId() == id && view.getVisibility() == View.VISIBLE) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
