/*
 * Opens the reviews screens under Robolectric against a LocalBackend and checks both the requests
 * the backend records and what the screen shows. The list tests build ReviewsActivity from the
 * dispatcher's reviews intent for restaurant 1201. The deep-link test builds
 * ReviewsDeepLinkActivity from an seo name. It then checks that the activity looks the restaurant
 * up, forwards to ReviewsActivity with the found id and name, and closes itself. settle() must
 * follow each build or tap, because loading and expanding only happen as the main looper and other
 * threads run.
 */
package com.renvalio.reviews;

import static com.renvalio.app.Screen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.backend.LocalBackend;
import com.renvalio.dispatcher.ReviewsDispatcher;
import com.renvalio.reviews.R;
import com.renvalio.reviews.ui.ReviewsActivity;
import com.renvalio.reviews.ui.ReviewsDeepLinkActivity;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A restaurant's reviews, opened from the menu's reviews button or by a deep link with the seo name. */
@RunWith(RobolectricTestRunner.class)
public class ReviewsTest {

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
    public void reviewsListShowsTheRestaurantsReviews() throws Exception {
        Intent intent = new ReviewsDispatcher().createReviewsIntent(ApplicationProvider.getApplicationContext(),
                1201L, "Pizza Palace", 2L, 4.75, false);
        ReviewsActivity activity = Robolectric.buildActivity(ReviewsActivity.class, intent).setup().get();
        settle();
        assertEquals("Pizza Palace", activity.getTitle().toString());
        // Because the whole list is compared, opening the screen must make this one request and no
        // other.
        assertEquals(List.of("GET /restaurants/1201/reviews?p=0&s=10"), backend.received());
        assertTrue(shown(activity.getWindow().getDecorView()).containsAll(List.of("Kari", "Great pizza, hot on arrival",
                "Thank you!", "Per", "A bit late")));
    }

    @Test
    public void showingMoreOfASecondReviewShowsLessOfTheFirst() throws Exception {
        Intent intent = new ReviewsDispatcher().createReviewsIntent(ApplicationProvider.getApplicationContext(),
                1201L, "Pizza Palace", 2L, 4.75, false);
        ReviewsActivity activity = Robolectric.buildActivity(ReviewsActivity.class, intent).setup().get();
        settle();
        RecyclerView list = activity.findViewById(R.id.reviewsRecyclerView);
        // The first review is expanded, then the second. The second tap must collapse the first,
        // as the two asserts below check.
        showMore(list, 0).performClick();
        settle();
        showMore(list, 1).performClick();
        settle();
        assertEquals("Show more", showMore(list, 0).getText().toString());
        assertEquals("Show less", showMore(list, 1).getText().toString());
    }

    private static TextView showMore(RecyclerView list, int position) {
        // shown(list) runs first. findViewHolderForAdapterPosition returns null for a position
        // with no bound row, and the next line would then throw.
        shown(list);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.showMoreButton);
    }

    @Test
    public void deepLinkOpensTheReviewsOfTheRestaurantWithThatSeoName() throws Exception {
        Intent intent = new ReviewsDispatcher().createReviewsDeepLinkIntent(ApplicationProvider.getApplicationContext(),
                "sushi-corner");
        ReviewsDeepLinkActivity activity = Robolectric.buildActivity(ReviewsDeepLinkActivity.class, intent).setup().get();
        settle();
        // The forward is an activity start, so it is read from the deep-link activity's shadow.
        Intent reviews = shadowOf(activity).getNextStartedActivity();
        assertEquals(List.of("GET /restaurants/?seonames=sushi-corner"), backend.received());
        assertEquals(ReviewsActivity.class.getName(), ApplicationProvider.getApplicationContext().getPackageManager()
                .resolveActivity(reviews, 0).activityInfo.name);
        // The id and name found by the seo-name lookup travel as query parameters of the forwarded
        // intent's data URI.
        assertEquals("1202", reviews.getData().getQueryParameter("restaurantId"));
        assertEquals("Sushi Corner", reviews.getData().getQueryParameter("restaurantName"));
        assertTrue(reviews.getBooleanExtra("Dispatcher.DeepLink", false));
        // The deep-link activity finishes itself once it has forwarded.
        assertTrue(activity.isFinishing());
    }

    private static void settle() throws Exception {
        // 60 rounds of 50 ms give 3 seconds of looper time, with a 20 ms real sleep each round for
        // work on other threads.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
