/*
 * Opens the recently viewed screen twice. The first time no rows are stored: the empty container
 * shows and its button starts the home screen. Then a restaurant and a recently viewed entry are
 * inserted straight into the app's content provider, and on the second opening the list shows that
 * restaurant and a click starts the restaurant screen with its id. open waits for loading and
 * drains started activities, so nextStarted sees only what a click starts.
 */
package com.renvalio.app.ui.recentrestaurants;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.R;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.ui.HomeActivity;
import com.renvalio.app.ui.RestaurantActivity;
import com.renvalio.backend.LocalBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Recently viewed: empty it leads home; after a restaurant was viewed it lists it and opens it again. */
@RunWith(RobolectricTestRunner.class)
public class RecentRestaurantsActivityTest {

    private final LocalBackend backend = new LocalBackend();
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void listsViewedRestaurantsAndOpensThem() throws Exception {
        RecentRestaurantsActivity empty = open();
        // The empty container shows because no recently viewed rows have been inserted yet.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.container_empty).getVisibility());
        TextView findRestaurants = empty.findViewById(R.id.button_no_recently_viewed_restaurants);
        assertEquals("Find restaurants", findRestaurants.getText().toString());
        findRestaurants.performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());

        // what the restaurant screen stores when the user views Pizza Palace
        RenvaLioContract.Restaurants.newBuilder().setJeid(1201).setName("Pizza Palace").setCuisines("Pizza").insert();
        // The entry links to the restaurant row through the same jeid, 1201, which is where the
        // listed name comes from.
        RenvaLioContract.RecentlyViewedRestaurants.newBuilder().setLastAccessed(System.currentTimeMillis())
                .setRestaurantJeid(1201).insert();

        RecentRestaurantsActivity recent = open();
        assertEquals(View.VISIBLE, recent.findViewById(R.id.container_content).getVisibility());
        ListView list = recent.findViewById(R.id.list);
        // populateItems makes the shadow ListView build its rows, so getChildAt(0) is not null.
        shadowOf(list).populateItems();
        View row = list.getChildAt(0);
        assertEquals("Pizza Palace", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        // The shadow's click goes through the list's item click listener for position 0.
        shadowOf(list).performItemClick(0);
        Intent restaurant = nextStarted();
        assertEquals(RestaurantActivity.class.getName(), restaurant.getComponent().getClassName());
        // The default 0 makes a missing extra fail the check.
        assertEquals(1201L, restaurant.getLongExtra(IntentCreator.EXTRA_RESTAURANT_JEID, 0));
    }

    private RecentRestaurantsActivity open() throws Exception {
        RecentRestaurantsActivity screen = Robolectric.buildActivity(RecentRestaurantsActivity.class,
                JEBaseApplication.get(context).getApplicationComponent().intentCreator()
                        .newRecentRestaurantsActivityIntent(context)).setup().get();
        // Sleeps and idles 25 times, about half a second in all, so work finished off the main
        // thread can post its results.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        while (shadowOf((Application) context).getNextStartedActivity() != null) {
            // the forced update behind which the screen runs
        }
        return screen;
    }

    private Intent nextStarted() {
        // Idles first so the click's posted work runs before the queue is read; gives null when
        // nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((Application) context).getNextStartedActivity();
    }
}
