/*
 * Robolectric tests that open RestaurantActivity on its info tab through
 * GlobalRestaurantDispatcher, with a LocalBackend started before each test and stopped after it.
 * Both tests turn off GLOBAL_MENU, build the same intent and call RestaurantTest.settle() before
 * reading the texts shown by the restaurant_info fragment. The first test also taps the map
 * section and checks the view intent it starts. The second recreates the activity and checks that
 * the times come back.
 */
package com.renvalio.app.ui;

import static com.renvalio.app.Screen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.R;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.ui.restaurant.RestaurantTest;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.GlobalRestaurantDispatcher;
import com.renvalio.dispatcher.MenuDispatcher;
import com.renvalio.dispatcher.RestaurantInfoDispatcher;
import com.renvalio.dispatcher.ReviewsDispatcher;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The legacy restaurant page's info tab: address and opening times, and the map of the restaurant's place. */
@RunWith(RobolectricTestRunner.class)
public class RestaurantInfoTabTest {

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
    public void infoTabShowsTheOpeningTimesAndTheMap() throws Exception {
        TestJEApplication.switchOff(Flag.GLOBAL_MENU);
        Intent intent = new GlobalRestaurantDispatcher(new MenuDispatcher(), new RestaurantInfoDispatcher(),
                new ReviewsDispatcher(), AppComponent.Companion.getInstance().globalMenuFeature())
                .createRestaurantInfoIntent(ApplicationProvider.getApplicationContext(), 1201, "pizza-palace", "0150", null, null, null, null);
        RestaurantActivity activity = Robolectric.buildActivity(RestaurantActivity.class, intent).setup().get();
        RestaurantTest.settle();

        View info = activity.getSupportFragmentManager().findFragmentByTag("restaurant_info").getView();
        List<String> shown = shown(info);
        // containsAll checks membership only, so order and extra texts do not matter; the message
        // argument prints the whole list when the check fails.
        assertTrue(shown.toString(), shown.containsAll(List.of("Karl, Johans gate 1\nOslo, 0150", "Monday", "11:00 - 23:00", "Sunday")));
        info.findViewById(R.id.section_map).performClick();
        // Robolectric's shadow records the intent the click started, or null if none was started.
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // Only the start of the q parameter is checked, so further digits or a longitude after it
        // still pass.
        assertTrue(map.getData().toString(), map.getData().getQueryParameter("q").startsWith("59.911"));
    }

    @Test
    public void infoTabShowsTheOpeningTimesAgainAfterARotation() throws Exception {
        TestJEApplication.switchOff(Flag.GLOBAL_MENU);
        Intent intent = new GlobalRestaurantDispatcher(new MenuDispatcher(), new RestaurantInfoDispatcher(),
                new ReviewsDispatcher(), AppComponent.Companion.getInstance().globalMenuFeature())
                .createRestaurantInfoIntent(ApplicationProvider.getApplicationContext(), 1201, "pizza-palace", "0150", null, null, null, null);
        ActivityController<RestaurantActivity> controller = Robolectric.buildActivity(RestaurantActivity.class, intent).setup();
        RestaurantTest.settle();
        // Robolectric has no Play services: their error dialog goes before the rotation
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        // commitNow removes the dialog at once, so it is gone before recreate runs; remove needs
        // the dialog to be present under that tag.
        fragments.beginTransaction().remove(fragments.findFragmentByTag("GooglePlayServicesErrorDialog")).commitNow();
        // Destroys the activity and rebuilds it from saved state; settle runs again so the rebuilt
        // info fragment can load.
        controller.recreate();
        RestaurantTest.settle();

        // The fragment is looked up on the controller's new activity, since the instance from
        // before the rotation was destroyed.
        List<String> shown = shown(controller.get().getSupportFragmentManager().findFragmentByTag("restaurant_info").getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Monday", "11:00 - 23:00")));
    }
}
