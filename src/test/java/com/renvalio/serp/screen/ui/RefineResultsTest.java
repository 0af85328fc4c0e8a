package com.renvalio.serp.screen.ui;

import static com.renvalio.serp.screen.ui.SearchResultsTest.names;
import static com.renvalio.serp.screen.ui.SearchResultsTest.open;
import static com.renvalio.serp.screen.ui.SearchResultsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.renvalio.app.TestJEApplication;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.serp.R;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Refine the results: cuisine tiles and the cuisine screen, and the global filters screen. */
@RunWith(RobolectricTestRunner.class)
public class RefineResultsTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void cuisineTileAndCuisineScreenFilterTheList() throws Exception {
        SearchResultsActivity activity = open(backend, "0150");
        RecyclerView carousel = activity.findViewById(R.id.serp_cuisines_carousel);

        child(carousel, "Sushi").findViewById(R.id.top_cuisine_card).performClick();
        waitFor(() -> names(activity).size() == 1);
        assertEquals(Arrays.asList("Sushi Corner"), names(activity));

        child(carousel, null).findViewById(R.id.seeMoreCard).performClick();
        waitFor(() -> activity.findViewById(R.id.serp_refine_view_restaurants_button) != null);
        Button view = activity.findViewById(R.id.serp_refine_view_restaurants_button);
        RecyclerView cuisines = activity.findViewById(R.id.serp_refine_list_cuisines);
        layout(cuisines);
        assertEquals("View 1 restaurant", view.getText().toString());
        child(cuisines, "Pizza").performClick();
        waitFor(() -> view.getText().toString().equals("View 2 restaurants"));
        assertEquals("View 2 restaurants", view.getText().toString());

        view.performClick();
        waitFor(() -> names(activity).size() == 2);
        assertEquals(Arrays.asList("Pizza Palace", "Sushi Corner"), names(activity));
    }

    @Test
    public void openNowFilterHidesPreorderRestaurants() throws Exception {
        TestJEApplication.switchOff(Flag.SERP_REFINE_WIDGET);
        backend.state().restaurants.get("1202").addProperty("IsOpenNow", false);
        SearchResultsActivity activity = open(backend, "0150");
        assertEquals(Arrays.asList("Pizza Palace", "Sushi Corner"), names(activity));

        shadowOf(activity).clickMenuItem(R.id.menu_refine);
        waitFor(() -> activity.findViewById(R.id.globalFilterOpenNow) != null);
        activity.findViewById(R.id.globalFilterOpenNow).performClick();
        Button view = activity.findViewById(R.id.serp_refine_view_restaurants_button);
        waitFor(() -> view.getText().toString().equals("View 1 restaurant"));
        assertEquals("View 1 restaurant", view.getText().toString());

        view.performClick();
        waitFor(() -> names(activity).size() == 1);
        assertEquals(Arrays.asList("Pizza Palace"), names(activity));
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
    }

    /** The item showing the given text, or (null) the item without text views: the "see more" card. */
    private static View child(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            if (text != null) item.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (text != null ? !found.isEmpty() : item.findViewById(R.id.seeMoreCard) != null) return item;
        }
        throw new AssertionError("no item " + text);
    }
}
