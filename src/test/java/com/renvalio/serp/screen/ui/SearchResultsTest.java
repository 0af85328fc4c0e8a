/*
 * Robolectric tests that drive the search-results screen against a local HTTP backend. Each test
 * starts the backend, builds the screen's intent for a postcode through SerpDispatcher, and reads
 * back the restaurant cards the RecyclerView draws. The backend answers off the main thread, so
 * open and waitFor poll, idling the main looper, until a card or the empty/error view shows. Tests
 * that change the backend's restaurant data do so before opening the screen, and assertions also
 * read the request log, such as "GET /restaurants?q=0150".
 */
package com.renvalio.serp.screen.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonArray;
import com.renvalio.backend.LocalBackend;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.serp.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Search restaurants for a postcode (dispatcher://serp), sort and filter the list, open a restaurant. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own backend.
     */
    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, including one that fails midway, so the fixed port is free for
        // the next test.
        backend.stop();
    }

    @Test
    public void postcodeSearchListsTheRestaurants() throws Exception {
        SearchResultsActivity activity = open("0150");

        assertEquals(Arrays.asList("Pizza Palace", "Sushi Corner"), names(activity));
        assertEquals("Delivery kr 49.00 • Min. order kr 150.00",
                ((TextView) cards(activity).get(0).findViewById(R.id.deliveryCollectionLabel)).getText().toString());
        assertEquals("44–59 min", ((TextView) cards(activity).get(1).findViewById(R.id.etaLabel)).getText().toString());
        assertEquals("0150", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        // The log is passed as the message so a failure shows every request that did arrive.
        assertTrue(backend.received().toString(), backend.received().contains("GET /restaurants?q=0150"));
    }

    @Test
    public void sortAndNameFilterReorderTheList() throws Exception {
        SearchResultsActivity activity = open("0150");

        // clickMenuItem calls the options-menu handler directly, so the menu need not be opened
        // first.
        shadowOf(activity).clickMenuItem(R.id.menu_sort_submenu_rating);
        // The reorder may be posted rather than done at once, so wait for the first card to change
        // before asserting.
        waitFor(() -> names(activity).get(0).equals("Sushi Corner"));
        assertEquals(Arrays.asList("Sushi Corner", "Pizza Palace"), names(activity));
        assertEquals("Rating", ((Toolbar) activity.findViewById(R.id.toolbar)).getSubtitle().toString());

        SearchView search = (SearchView) shadowOf(activity).getOptionsMenu()
                .findItem(R.id.menu_filter_by_name).getActionView();
        // With submit false only the text-change listener runs, so the filter must act on typing,
        // and "pizza" must match "Pizza Palace" regardless of case.
        search.setQuery("pizza", false);
        waitFor(() -> names(activity).size() == 1);
        assertEquals(Arrays.asList("Pizza Palace"), names(activity));
    }

    @Test
    public void tappingACardOpensTheRestaurantAndTracksTheView() throws Exception {
        SearchResultsActivity activity = open("0150");

        cards(activity).get(0).performClick();
        // Runs the click's posted work so the started activity is recorded before
        // getNextStartedActivity reads it.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        // toUri(0) flattens data and extras into one string, so the check passes wherever the name
        // appears.
        assertTrue(String.valueOf(next), next.toUri(0).contains("pizza-palace"));
        // The view-tracking POST goes out asynchronously after the click, so wait for it before
        // asserting.
        waitFor(() -> backend.received().stream().anyMatch(r -> r.endsWith("/1201/menu-views")));
        assertTrue(backend.received().toString(),
                backend.received().stream().anyMatch(r -> r.startsWith("POST /restaurants/") && r.endsWith("/1201/menu-views")));
    }

    @Test
    public void offlineAndClosedWithoutPreorderAreDroppedAndAnEmptyAreaSaysSo() throws Exception {
        // These edits must come before open, since the screen reads the data only when it fetches.
        backend.state().restaurants.get("1202").addProperty("IsOpenNow", false);
        backend.state().restaurants.get("1202").addProperty("IsTemporarilyOffline", true);
        backend.state().restaurants.get("1203").addProperty("IsOpenNowForPreorder", false);

        assertEquals(Arrays.asList("Pizza Palace"), names(open("0150")));

        SearchResultsActivity bergen = open("5003");
        waitFor(() -> bergen.findViewById(R.id.serp_empty_or_error).getVisibility() == View.VISIBLE);
        assertEquals("No restaurants found",
                ((TextView) bergen.findViewById(R.id.serp_empty_or_error_text)).getText().toString());
    }

    @Test
    public void aRestaurantWithoutCuisinesIsStillListed() throws Exception {
        backend.state().restaurants.get("1202").add("CuisineTypes", new JsonArray());

        assertEquals(Arrays.asList("Pizza Palace", "Sushi Corner"), names(open("0150")));
    }

    @Test
    public void unreachableBackendShowsTheConnectionError() throws Exception {
        // Stopped before the screen starts, so its request cannot connect; tearDown then calls
        // stop a second time.
        backend.stop();
        Context app = ApplicationProvider.getApplicationContext();
        // Built directly rather than through open, whose wait for a logged GET could never succeed
        // with the server stopped.
        SearchResultsActivity activity = Robolectric.buildActivity(SearchResultsActivity.class, new SerpDispatcher()
                .createSerpIntent(app, new Dispatcher.Serp.Args.Postcode("0150", null, null, null))).setup().get();
        waitFor(() -> activity.findViewById(R.id.serp_empty_or_error).getVisibility() == View.VISIBLE);

        assertEquals("No connection. Check your internet and try again.",
                ((TextView) activity.findViewById(R.id.serp_empty_or_error_text)).getText().toString());
    }

    @Test
    public void aNewSearchOnTheShownListShowsItsRestaurants() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        ActivityController<SearchResultsActivity> controller = Robolectric.buildActivity(SearchResultsActivity.class,
                new SerpDispatcher().createSerpIntent(app, new Dispatcher.Serp.Args.Postcode("0150", null, null, null))).setup();
        waitFor(() -> names(controller.get()).size() == 2);

        // newIntent hands the intent to the live activity through onNewIntent instead of creating
        // a new one.
        controller.newIntent(new SerpDispatcher().createSerpIntent(app, new Dispatcher.Serp.Args.Postcode("5003", null, null, null)));
        // Waiting on the exact list also rules out leftover cards from the first search.
        waitFor(() -> names(controller.get()).equals(Arrays.asList("Burger Barn")));
        assertEquals(Arrays.asList("Burger Barn"), names(controller.get()));
    }

    private SearchResultsActivity open(String postcode) throws Exception {
        return open(backend, postcode);
    }

    static SearchResultsActivity open(LocalBackend backend, String postcode) throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        Intent intent = new SerpDispatcher().createSerpIntent(app,
                new Dispatcher.Serp.Args.Postcode(postcode, null, null, null));
        // buildActivity launches the named class whatever the intent says, so this check proves
        // the intent itself resolves to the screen.
        assertEquals(SearchResultsActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        SearchResultsActivity activity = Robolectric.buildActivity(SearchResultsActivity.class, intent).setup().get();
        // The GET check comes first, because not loading would already hold if the empty/error
        // view were visible before any request.
        waitFor(() -> backend.received().stream().anyMatch(r -> r.startsWith("GET /restaurants?")) && !loading(activity));
        return activity;
    }

    /**
     * A search that ended in the empty or error view counts as finished, just as one that shows
     * cards.
     */
    private static boolean loading(SearchResultsActivity activity) {
        return activity.findViewById(R.id.serp_empty_or_error).getVisibility() != View.VISIBLE && cards(activity).isEmpty();
    }

    public static List<View> cards(SearchResultsActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_serp);
        // Forces a 1080×5000 px layout so the RecyclerView creates child rows; cards beyond that
        // height are not counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        List<View> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            // Only children with a non-empty name view count as cards.
            if (name != null && name.getText().length() > 0) cards.add(list.getChildAt(i));
        }
        return cards;
    }

    public static List<String> names(SearchResultsActivity activity) {
        List<String> names = new ArrayList<>();
        for (View card : cards(activity)) names.add(((TextView) card.findViewById(R.id.name)).getText().toString());
        return names;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times with a 10 ms sleep each, about 5 s, then returns without
        // failing; the caller's assertion reports the timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
