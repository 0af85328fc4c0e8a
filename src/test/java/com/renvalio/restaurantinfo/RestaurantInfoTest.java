/*
 * Opens RestaurantInfoActivity from RestaurantInfoDispatcher intents in two ways: with a
 * restaurant id, address and coordinates, or with only an SEO name. Each test runs the main looper
 * for a fixed time through settle, then checks the first request the backend logged and that the
 * expected texts are on screen.
 */
package com.renvalio.restaurantinfo;

import static com.renvalio.app.Screen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.backend.LocalBackend;
import com.renvalio.dispatcher.RestaurantInfoDispatcher;
import com.renvalio.restaurantinfo.ui.RestaurantInfoActivity;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Restaurant info opened from the menu: address, about text and opening times. */
@RunWith(RobolectricTestRunner.class)
public class RestaurantInfoTest {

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
    public void infoShowsAddressAboutAndOpeningTimes() throws Exception {
        Intent intent = new RestaurantInfoDispatcher().createRestaurantInfoIntent(ApplicationProvider.getApplicationContext(),
                "1201", "Karl Johans gate 1", "0150", "Oslo", 59.911, 10.748);
        RestaurantInfoActivity activity = Robolectric.buildActivity(RestaurantInfoActivity.class, intent).setup().get();
        // A fixed settle instead of a condition, because the test checks several texts at once
        // after loading.
        settle();
        // With an id, the first request must be the details lookup for that id.
        assertEquals("GET /restaurants/1201/details", backend.received().get(0));
        // Postcode and city appear joined as "Oslo, 0150".
        assertTrue(shown(activity.getWindow().getDecorView()).containsAll(List.of("Karl Johans gate 1", "Oslo, 0150",
                "Stone-baked pizza in the city centre.", "Monday", "11:00 - 23:00", "Sunday")));
    }

    @Test
    public void deepLinkFindsTheRestaurantBySeoName() throws Exception {
        Intent intent = new RestaurantInfoDispatcher().createRestaurantInfoIntent(ApplicationProvider.getApplicationContext(),
                "sushi-corner");
        RestaurantInfoActivity activity = Robolectric.buildActivity(RestaurantInfoActivity.class, intent).setup().get();
        settle();
        // With only an SEO name, the first request looks the restaurant up by seonames.
        assertEquals("GET /restaurants/?seonames=sushi-corner", backend.received().get(0));
        assertTrue(shown(activity.getWindow().getDecorView()).containsAll(List.of("Storgata 10", "Oslo, 0450",
                "Sushi made to order.", "Monday", "11:00 - 23:00")));
    }

    private static void settle() throws Exception {
        // 60 rounds of 50 ms of looper time plus 20 ms of real sleep: 3 s on the main looper and
        // about 1.2 s of wall time for background calls to post their results.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
