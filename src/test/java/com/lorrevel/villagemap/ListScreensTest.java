/*
 * Walks the four list screens by tapping rows, from states to their districts, then to cities,
 * then to villages. Each step checks the screen's class and the names, codes and letter headers
 * its rows show. Other tests check the maps intent that a village tap starts, the back image of
 * each screen, a missing data file, and the gallery adapter used on its own.
 */
package com.lorrevel.villagemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Test
    public void startOpensEveryStateWithItsCodeUnderLetterHeaders() {
        Activity states = Screens.stateList();
        assertTrue(states instanceof COM_TOD_MainActivity);
        // texts keeps only visible views, so txtalpha yields one entry per header actually shown:
        // Gujarat gives G and Punjab gives P.
        assertEquals(Arrays.asList("Gujarat", "Punjab"), Screens.texts(states, R.id.title1));
        assertEquals(Arrays.asList("GJ", "PB"), Screens.texts(states, R.id.codes));
        assertEquals(Arrays.asList("G", "P"), Screens.texts(states, R.id.txtalpha));
    }

    @Test
    public void tappingAStateListsItsDistricts() {
        Activity districts = Screens.tapRow(Screens.stateList(), 0);
        assertTrue(districts instanceof COM_TOD_CityActivity);
        assertEquals(Arrays.asList("Ahmedabad", "Anand"), Screens.texts(districts, R.id.title1));
        assertEquals(Arrays.asList("GJ-01", "GJ-23"), Screens.texts(districts, R.id.codes));
        // Both start with A: one header for the two rows.
        assertEquals(Arrays.asList("A"), Screens.texts(districts, R.id.txtalpha));
    }

    @Test
    public void tappingADistrictListsItsCities() {
        // Row 1 of the state list is Punjab, then row 1 of its districts, giving the third screen
        // in the chain.
        Activity cities = Screens.tapRow(Screens.tapRow(Screens.stateList(), 1), 1);
        assertTrue(cities instanceof COM_TOD_DistrictActivity);
        assertEquals(Arrays.asList("Jagraon", "Khanna"), Screens.texts(cities, R.id.title1));
        assertEquals(Arrays.asList("JGN", "KHN"), Screens.texts(cities, R.id.codes));
    }

    @Test
    public void tappingACityListsItsVillagesUnderLetterHeaders() {
        Activity villages = Screens.tapRow(Screens.tapRow(Screens.tapRow(Screens.stateList(), 1), 1), 1);
        assertTrue(villages instanceof COM_TOD_Dist2Activity);
        assertEquals(Arrays.asList("Isru", "Rasulra", "Rauni"), Screens.texts(villages, R.id.title1));
        assertEquals(Arrays.asList("I", "R"), Screens.texts(villages, R.id.txtalpha));
        // Village rows show no visible code view, so the list of codes is empty.
        assertEquals(Arrays.asList(), Screens.texts(villages, R.id.codes));
    }

    @Test
    public void tappingAVillageOpensItInMaps() {
        Activity villages = Screens.tapRow(Screens.tapRow(Screens.tapRow(Screens.stateList(), 0), 0), 0);
        // Passes no row view, so the click handler has to work from position 2 alone: the third
        // village of Gujarat's first district and first city.
        Screens.list(villages).getWrappedList().performItemClick(null, 2, 2);
        Intent view = shadowOf(villages).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The village name becomes the last path segment of a maps place URL, opened with
        // ACTION_VIEW.
        assertEquals("https://www.google.com/maps/place/Saroda", view.getDataString());
    }

    @Test
    public void theBackImageOfEachListScreenGoesBack() {
        Activity states = Screens.stateList();
        Activity districts = Screens.tapRow(states, 0);
        Activity cities = Screens.tapRow(districts, 0);
        Activity villages = Screens.tapRow(cities, 0);
        // All four screens are built before any back tap, so finishing one cannot stop the next
        // from being checked.
        for (Activity screen : Arrays.asList(states, districts, cities, villages)) {
            screen.findViewById(R.id.back).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void aStateOrDistrictWithoutItsFileOpensAnEmptyList() {
        // Sets the static selection directly and builds the screen without an intent; a state
        // whose data file is absent must give an empty list rather than fail.
        COM_TOD_Utils.by_state = "Kerala";
        assertEquals(0, Screens.list(Robolectric.buildActivity(COM_TOD_CityActivity.class).setup().get()).getCount());
        COM_TOD_Utils.by_dist = "Kollam";
        assertEquals(0, Screens.list(Robolectric.buildActivity(COM_TOD_DistrictActivity.class).setup().get()).getCount());
    }

    @Test
    public void galleryAdapterBindsNameAndCodeRowsInAPlainListView() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(screen);
        COM_TOD_GalleryAdapter adapter = new COM_TOD_GalleryAdapter(screen,
                new ArrayList<>(Arrays.asList("Gujarat", "Punjab")), new ArrayList<>(Arrays.asList("GJ", "PB")));
        list.setAdapter(adapter);
        // The ListView creates no child rows until it is measured and laid out; without this,
        // texts would return empty lists. 320x480 px is room enough for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 480);
        assertEquals(Arrays.asList("Gujarat", "Punjab"), Screens.texts(list, R.id.title1));
        assertEquals(Arrays.asList("GJ", "PB"), Screens.texts(list, R.id.codes));
        // A recycled row gets the texts of its new position.
        View recycled = adapter.getView(1, list.getChildAt(0), list);
        assertEquals(Arrays.asList("Punjab"), Screens.texts(recycled, R.id.title1));
        assertEquals(Arrays.asList("PB"), Screens.texts(recycled, R.id.codes));
    }
}
