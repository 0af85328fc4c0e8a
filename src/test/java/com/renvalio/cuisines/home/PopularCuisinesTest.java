/*
 * Opens the home screen with a local backend and three feature flags switched off, then waits for
 * the popular-cuisines button. It checks that no view is described as Pizza, that the button reads
 * "Use my location", and that clicking it requests the fine location permission. waitFor polls the
 * main looper for up to 300 rounds of 10 ms sleep, at least 3000 ms. It returns without asserting,
 * so the checks after each wait carry the failure.
 */
package com.renvalio.cuisines.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.ui.HomeActivity;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.cuisines.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Popular cuisines without a known address: in a postcode country the tiles offer the device position, which asks for the location permission. */
@RunWith(RobolectricTestRunner.class)
public class PopularCuisinesTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        // Switched off before the home activity is built, so the screen starts without these
        // features.
        TestJEApplication.switchOff(Flag.LOCATION_SELECTION_FEATURE, Flag.HOME_PERSONALISED_CUISINES, Flag.RECOMMENDED_RESTAURANTS);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void withoutAnAddressTheTilesOfferTheDevicePosition() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        JEBaseApplication app = JEBaseApplication.get(context);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                app.getApplicationComponent().intentCreator().newHomeActivityIntent(context)).setup().get();
        // findViewById returns null until the button is inflated, so the wait ends once it exists.
        waitFor(() -> home.findViewById(R.id.popular_cuisine_geolocate_or_enter_address_or_area) != null);
        // The local find matches content descriptions rather than text, so this checks that no
        // view is described with "Pizza".
        assertNull(find(home, "Pizza"));
        Button button = home.findViewById(R.id.popular_cuisine_geolocate_or_enter_address_or_area);
        assertEquals("Use my location", button.getText().toString());

        button.performClick();
        // The shadow records permission requests, so this waits until any request is present.
        waitFor(() -> shadowOf(home).getLastRequestedPermission() != null);

        // The request may list several permissions; only fine location is required to be among
        // them.
        assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    private static View find(HomeActivity home, String description) {
        ArrayList<View> found = new ArrayList<>();
        // Android matches content descriptions case-insensitively as substrings, so a description
        // such as "Pizza and pasta" would also match "Pizza"; only the first match is returned.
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
