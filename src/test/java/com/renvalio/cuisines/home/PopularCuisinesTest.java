package com.renvalio.cuisines.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.ui.HomeActivity;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.cuisines.R;
import com.renvalio.location.ui.autocomplete.ChooseAddressActivity;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Popular cuisines without a known address: "enter address" opens the chooser, the chosen area fills the tiles. */
@RunWith(RobolectricTestRunner.class)
public class PopularCuisinesTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        TestJEApplication.switchOff(Flag.LOCATION_SELECTION_FEATURE, Flag.HOME_PERSONALISED_CUISINES, Flag.RECOMMENDED_RESTAURANTS);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void enterAddressThenTheTilesOfThatArea() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        JEBaseApplication app = JEBaseApplication.get(context);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                app.getApplicationComponent().intentCreator().newHomeActivityIntent(context)).setup();
        HomeActivity home = controller.get();
        waitFor(() -> home.findViewById(R.id.popular_cuisine_geolocate_or_enter_address_or_area) != null);
        assertNull(find(home, "Pizza"));

        home.findViewById(R.id.popular_cuisine_geolocate_or_enter_address_or_area).performClick();
        ShadowActivity.IntentForResult chooser;
        while ((chooser = shadowOf(home).getNextStartedActivityForResult()) != null
                && !ChooseAddressActivity.class.getName().equals(chooser.intent.getComponent().getClassName())) {
        }
        assertEquals(102, chooser.requestCode);

        controller.pause().stop();
        app.getRecentSearchManager().saveMostRecentSearch(null, null, "0150, Oslo", "0150", null, 0, 0);
        waitFor(() -> app.getRecentSearchManager().getMostRecentSearch() != null);
        shadowOf(home).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        controller.restart().resume();
        waitFor(() -> find(home, "Sushi") != null);

        assertEquals(true, find(home, "Pizza").isShown());
        assertEquals(true, backend.received().contains("GET /restaurants?q=0150"));
    }

    private static View find(HomeActivity home, String description) {
        ArrayList<View> found = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
