/*
 * Exercises the home screen against a local backend, with three feature flags switched off in
 * setUp. With a saved recent search for postcode 0150, the home feed shows cuisine tiles, and the
 * Sushi tile's search results intent is followed into the results screen. With nothing saved, the
 * locate-me dialog shows until a device fix is used. The third test checks the geocoder postcode
 * lookup on its own. find, locateMe and nextSerp read the view tree, the fragment managers and the
 * recorded intents that the tests assert on.
 */
package com.renvalio.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.ui.HomeActivity;
import com.renvalio.autogeolocate.LocateMeDialogFragment;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.location.GeocoderLocationFinder;
import com.renvalio.serp.screen.ui.SearchResultsActivity;
import com.renvalio.serp.screen.ui.SearchResultsTest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home feed for the last searched postcode: popular cuisine tiles open the results filtered by that cuisine; with no known location home offers locate-me. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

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
    public void cuisineTileOpensResultsForThatCuisine() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        JEBaseApplication app = JEBaseApplication.get(context);
        // The search is saved before home is built, so home reads postcode 0150 and asks the
        // backend for restaurants there.
        app.getRecentSearchManager().saveMostRecentSearch(null, null, "Oslo", "0150", null, 0, 0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                app.getApplicationComponent().intentCreator().newHomeActivityIntent(context)).setup().get();
        waitFor(() -> find(home, "Sushi") != null);

        // The received requests are the failure message, so a failure shows what home asked for
        // instead.
        assertTrue(backend.received().toString(), backend.received().contains("GET /restaurants?q=0150"));
        assertTrue(find(home, "Pizza").isShown());
        find(home, "Sushi").performClick();

        // Home may start other activities first; nextSerp skips them.
        Intent serp = nextSerp(home);
        assertEquals("0150", serp.getData().getQueryParameter("postcode"));
        assertEquals("Sushi", serp.getData().getQueryParameter("cuisines"));
        SearchResultsActivity results = Robolectric.buildActivity(SearchResultsActivity.class, serp).setup().get();
        // Waits until the results load, then expects only the Sushi restaurant to be listed.
        waitFor(() -> SearchResultsTest.names(results).size() == 1);
        assertEquals(Arrays.asList("Sushi Corner"), SearchResultsTest.names(results));
    }

    @Test
    public void withNoKnownLocationHomeOffersLocateMeUntilADeviceFix() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        JEBaseApplication app = JEBaseApplication.get(context);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                app.getApplicationComponent().intentCreator().newHomeActivityIntent(context)).setup().get();
        waitFor(() -> locateMe(home) != null);
        assertNull(find(home, "Sushi"));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(59.9101);
        fix.setLongitude(10.749);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        // The fix is handed straight to the dialog's locator, with the current time and 5 m
        // accuracy, before the use-location button is pressed.
        locateMe(home).geoLocator.setLocation(fix);
        locateMe(home).requireView().findViewById(com.renvalio.location.R.id.useLocationButton).performClick();
        // This waitFor does not assert, so the explicit assertNull below is what fails the test if
        // the dialog is still there.
        waitFor(() -> locateMe(home) == null);

        assertNull(locateMe(home));
    }

    @Test
    public void locateMeFindsThePostcodeAlsoWhenTheFirstAddressHasNone() throws Exception {
        Geocoder geocoder = new Geocoder(ApplicationProvider.getApplicationContext());
        Address street = new Address(Locale.ROOT);
        Address area = new Address(Locale.ROOT);
        area.setPostalCode("0150");
        // The shadow geocoder returns two addresses. The first has no postal code, so the finder
        // must look past it to the second to return 0150.
        shadowOf(geocoder).setFromLocation(Arrays.asList(street, area));
        assertEquals("0150", new GeocoderLocationFinder(geocoder, false).findPostcode(59.9101, 10.749).postcode);
    }

    private static LocateMeDialogFragment locateMe(HomeActivity home) {
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        // Returns null once the dialog has been dismissed, which is what the second test waits
        // for.
        return (LocateMeDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("LocateMeDialog");
    }

    private static Intent nextSerp(HomeActivity home) {
        Intent next;
        while ((next = shadowOf(home).getNextStartedActivity()) != null) {
            Uri data = next.getData();
            // Intents with no data or with another host are dropped; an empty queue ends in the
            // AssertionError.
            if (data != null && "serp".equals(data.getHost())) return next;
        }
        throw new AssertionError("no serp intent");
    }

    private static View find(HomeActivity home, String description) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views by content description, not by visible text; the first match is returned,
        // and null means none is found.
        home.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Up to 300 passes of 10 ms, about 3 s; unlike HelpCentreTest.waitFor it returns silently on
     * timeout, so callers assert afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
