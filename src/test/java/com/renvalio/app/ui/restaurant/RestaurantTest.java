/*
 * Robolectric tests of the restaurant page against a local backend. They check that the menu
 * categories load and open their product list, that the reviews tab opens from a reviews link, and
 * that a failed page of reviews can be retried from the list footer. The public static helpers
 * build on each other: openMenu switches off the global menu, launches RestaurantActivity through
 * RestaurantDispatcher, and repeats settle until at least two categories show. categoryNames and
 * openCategory work on the ListView of the fragment tagged menu_fragment. settle plays the
 * system's part between steps by advancing the main looper's clock, starting services and running
 * pending JobIntentService jobs by hand.
 */
package com.renvalio.app.ui.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.core.app.JobIntentService;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvalio.app.R;
import com.renvalio.app.TestJEApplication;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.di.AppComponent;
import com.renvalio.di.TestGraph;
import com.renvalio.dispatcher.GlobalRestaurantDispatcher;
import com.renvalio.dispatcher.MenuDispatcher;
import com.renvalio.dispatcher.RestaurantInfoDispatcher;
import com.renvalio.dispatcher.ReviewsDispatcher;
import android.database.Cursor;
import android.os.Looper;
import android.widget.ListView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.ui.MenuFragment;
import com.renvalio.app.ui.ProductListActivity;
import com.renvalio.app.ui.RestaurantActivity;
import com.renvalio.backend.LocalBackend;
import com.renvalio.dispatcher.RestaurantDispatcher;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The legacy restaurant page: dispatcher://restaurant loads the status and the menu, a category opens its products. */
@RunWith(RobolectricTestRunner.class)
public class RestaurantTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /** Lets the main looper, the network and the services and jobs that the app started (as Android would run them) work. */
    public static void settle() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Always runs all 50 rounds with no early exit, advancing the main looper's clock 50 ms
        // each (2.5 s in all) plus a 20 ms real sleep per round.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // startServices receives the round number, from 1 to 50.
            TestJEApplication.startServices(i + 1);
            JobScheduler jobs = app.getSystemService(JobScheduler.class);
            for (JobInfo pending : jobs.getAllPendingJobs()) {
                Class<?> type = Class.forName(pending.getService().getClassName());
                // Only jobs backed by a JobIntentService are run; other pending jobs stay
                // scheduled.
                if (JobIntentService.class.isAssignableFrom(type)) {
                    // Cancelling first keeps the same job from being found and run again in a
                    // later round.
                    jobs.cancel(pending.getId());
                    // Robolectric builds and creates the service. Its protected onHandleWork is
                    // then called through reflection and handed to TestGraph.offMain, with a new
                    // empty Intent rather than the intent that was enqueued.
                    Service job = Robolectric.buildService(type.asSubclass(Service.class)).create().get();
                    Method work = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
                    work.setAccessible(true);
                    TestGraph.offMain(() -> work.invoke(job, new Intent()));
                }
            }
            Thread.sleep(20);
        }
    }

    /** Opens Pizza Palace the way search results do and waits for its menu categories. */
    public static RestaurantActivity openMenu() throws Exception {
        TestJEApplication.switchOff(Flag.GLOBAL_MENU);
        // Restaurant 1201 with postcode 0150; the remaining arguments are passed as null.
        Intent intent = new RestaurantDispatcher().createRestaurantIntent(ApplicationProvider.getApplicationContext(),
                1201, "pizza-palace", "0150", null, null, null);
        RestaurantActivity activity = Robolectric.buildActivity(RestaurantActivity.class, intent).setup().get();
        // Up to 10 calls of settle, about 25 s of looper time, stopping once two or more
        // categories show. On timeout the activity is returned anyway and the caller's assertions
        // fail.
        for (int i = 0; i < 10 && categoryNames(activity).size() < 2; i++) {
            settle();
        }
        return activity;
    }

    public static List<String> categoryNames(RestaurantActivity activity) {
        MenuFragment menu = (MenuFragment) activity.getSupportFragmentManager().findFragmentByTag("menu_fragment");
        List<String> names = new ArrayList<>();
        // Returns an empty list while the fragment or its view does not exist yet, which lets
        // openMenu poll it before the menu has loaded.
        ListView list = menu == null || menu.getView() == null ? null : (ListView) menu.getListView();
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            // Only Cursor items count as category rows; any other adapter item is skipped.
            if (list.getItemAtPosition(i) instanceof Cursor) {
                Cursor row = (Cursor) list.getItemAtPosition(i);
                names.add(row.getString(row.getColumnIndex("name")));
            }
        }
        return names;
    }

    /** Clicks the category row with this name and returns the intent it starts. */
    public static Intent openCategory(RestaurantActivity activity, String name) {
        ListView list = (ListView) ((MenuFragment) activity.getSupportFragmentManager().findFragmentByTag("menu_fragment")).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof Cursor && name.equals(((Cursor) item).getString(((Cursor) item).getColumnIndex("name")))) {
                // The row view passed to performItemClick is newly made by the adapter, and only
                // the first row with a matching name is clicked.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
                break;
            }
        }
        Intent next;
        // Drains the started-activity queue, discarding intents until one targets
        // ProductListActivity. Returns null when none does, including when no row matched.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null
                && !ProductListActivity.class.getName().equals(next.getComponent().getClassName())) {
        }
        return next;
    }

    @Test
    public void restaurantPageShowsTheMenuCategories() throws Exception {
        RestaurantActivity activity = openMenu();

        // The messages list every request the backend received, so a missing call shows what was
        // sent instead.
        assertTrue(backend.received().toString(), backend.received().contains("GET /restaurants/1201/status"));
        assertTrue(backend.received().toString(), backend.received().contains("GET /users/me/menus/11201?zipcode=0150&includetips=false"));
        List<String> names = categoryNames(activity);
        assertTrue(names.toString(), names.contains("Pizza") && names.contains("Drinks"));
        Intent products = openCategory(activity, "Drinks");
        // The product list must receive the restaurant id 1201 as a long extra; the 0 default
        // stands for an absent extra.
        assertEquals(1201L, products.getLongExtra("com.renvalio.app.extras.RESTAURANT_JEID", 0));
    }

    @Test
    public void reviewsLinkOpensTheReviewsTab() throws Exception {
        TestJEApplication.switchOff(Flag.GLOBAL_MENU);
        Context context = ApplicationProvider.getApplicationContext();
        // Builds the reviews-link intent with the global restaurant dispatcher while the global
        // menu flag is off, and expects RestaurantActivity to open on its reviews tab.
        Intent intent = new GlobalRestaurantDispatcher(new MenuDispatcher(), new RestaurantInfoDispatcher(),
                new ReviewsDispatcher(), AppComponent.Companion.getInstance().globalMenuFeature())
                .createRestaurantReviewsIntent(context, 1201, "pizza-palace", "0150", null, null, null, null);
        RestaurantActivity activity = Robolectric.buildActivity(RestaurantActivity.class, intent).setup().get();
        settle();

        ViewPager pager = activity.findViewById(R.id.pager);
        // Pager page 1, the second page, is expected to be current.
        assertEquals(1, pager.getCurrentItem());
        RecyclerView reviews = activity.getSupportFragmentManager().findFragmentByTag("restaurant_reviews")
                .getView().findViewById(R.id.recycler_view);
        // Measuring and laying out at 1000 × 2000 makes the RecyclerView bind its rows. Customer
        // names are then collected, skipping rows that have no customer_name view.
        reviews.measure(0, 0);
        reviews.layout(0, 0, 1000, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < reviews.getChildCount(); i++) {
            TextView name = reviews.getChildAt(i).findViewById(R.id.customer_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        assertTrue(names.toString(), names.contains("Kari") && names.contains("Per"));
    }

    @Test
    public void aFailedPageOfReviewsRetriedFromTheFooterShowsProgressAgainOnceItLoads() throws Exception {
        JsonObject pizzaPalace = backend.state().restaurants.get("1201");
        JsonArray reviews = pizzaPalace.getAsJsonArray("Reviews");
        // Adds 38 copies that alternate between the first two reviews (i % 2 gives 0, 1, 0, 1, and
        // so on), so the restaurant must start with at least two. deepCopy keeps each added review
        // a separate object.
        for (int i = 0; i < 38; i++) {
            reviews.add(reviews.get(i % 2).deepCopy());
        }
        TestJEApplication.switchOff(Flag.GLOBAL_MENU);
        Intent intent = new GlobalRestaurantDispatcher(new MenuDispatcher(), new RestaurantInfoDispatcher(),
                new ReviewsDispatcher(), AppComponent.Companion.getInstance().globalMenuFeature())
                .createRestaurantReviewsIntent(ApplicationProvider.getApplicationContext(), 1201, "pizza-palace", "0150",
                        null, null, null, null);
        RestaurantActivity activity = Robolectric.buildActivity(RestaurantActivity.class, intent).setup().get();
        settle();
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("restaurant_reviews")
                .getView().findViewById(R.id.recycler_view);

        // With 1201 removed from the backend state, scrolling to the footer and settling lets the
        // list's next request fail, so the footer shows its error and retry button.
        backend.state().restaurants.remove("1201");
        footer(list);
        settle();
        // The same restaurant object is put back before the retry, so the retried request can
        // succeed.
        backend.state().restaurants.put("1201", pizzaPalace);
        footer(list).findViewById(R.id.footer_error_button_retry).performClick();
        settle();

        // The adapter count includes the footer row, since footer reads it at position
        // getItemCount() - 1.
        assertEquals(42, list.getAdapter().getItemCount());
        // After a successful retry, the footer shows progress again and its error is hidden.
        assertEquals(View.VISIBLE, footer(list).findViewById(R.id.footer_progress).getVisibility());
        assertEquals(View.GONE, footer(list).findViewById(R.id.footer_error).getVisibility());
    }

    /** Scrolls the list to its last row, the footer, and returns it. */
    private static View footer(RecyclerView list) {
        // Scrolling to the last adapter position and laying out again makes that position's view
        // holder exist, and the footer is taken to be that last item.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
    }
}
