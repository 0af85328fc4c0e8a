/*
 * Robolectric tests of the home screen against a local backend. Three tests enter search results
 * in different ways: through a result from the address chooser, through a postcode typed with
 * location selection off, and through a place picked in the location selection screen. Each uses
 * nextSerp to find the results intent among everything home started and to read its postcode
 * parameter. The last test logs a user in and checks that resuming home sends the device language
 * to the backend once, not on every resume. Flags are switched off through TestJEApplication at
 * the start of the tests that need it.
 */
package com.renvalio.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.home.HomeFragment;
import com.renvalio.location.ui.autocomplete.LocationRefinementFragment;
import com.renvalio.location.ui.autocomplete.SelectLocationActivity;
import java.util.Collections;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Home: the feed fragment shows, an address chosen in the chooser (request 101) or a postcode typed in the search box opens the results, the search box opens the location selection, and a logged-in user's language is sent. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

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
    public void chosenAddressOpensRestaurantResults() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        IntentCreator intents = JEBaseApplication.get(context).getApplicationComponent().intentCreator();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intents.newHomeActivityIntent(context))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The feed fragment is looked up by its tag, and the popular-cuisines header text shows
        // that its content has rendered.
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG));
        TextView header = home.findViewById(com.renvalio.cuisines.R.id.popular_cuisines_header);
        assertEquals("Popular cuisines near you", header.getText().toString());

        Intent chooser = intents.newChooseAddressActivityIntent(home);
        home.startActivityForResult(chooser, 101);
        // The result below carries no data, so the postcode expected in the results intent can
        // only come from this saved recent search, which must be stored before the result arrives.
        home.recentSearchManager.saveMostRecentSearch(null, null, "Oslo", "0150", null, 0, 0);
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, null);

        assertEquals("0150", nextSerp(home).getQueryParameter("postcode"));
    }

    @Test
    public void postcodeTypedInTheSearchBoxOpensTheResultsAndBecomesTheRecentSearch() throws Exception {
        // With location selection off, the box takes typed text and the search button starts the
        // search directly.
        TestJEApplication.switchOff(Flag.LOCATION_SELECTION_FEATURE);
        Context context = ApplicationProvider.getApplicationContext();
        JEBaseApplication app = JEBaseApplication.get(context);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                app.getApplicationComponent().intentCreator().newHomeActivityIntent(context)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        EditText box = home.findViewById(com.renvalio.location.R.id.location_input_edit_text);
        box.setText("0151");
        home.findViewById(com.renvalio.location.R.id.location_search_button).performClick();

        assertEquals("0151", nextSerp(home).getQueryParameter("postcode"));
        // The recent search is saved off the main thread, so this polls up to 100 times every 20
        // ms before reading it.
        for (int i = 0; i < 100 && app.getRecentSearchManager().getMostRecentSearch() == null; i++) Thread.sleep(20);
        assertEquals("0151", app.getRecentSearchManager().getMostRecentSearch().getPostcode());
    }

    @Test
    public void withLocationSelectionTheSearchBoxOpensTheSelectionAndSearchesTheChosenPlace() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        JEBaseApplication app = JEBaseApplication.get(context);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                app.getApplicationComponent().intentCreator().newHomeActivityIntent(context)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        EditText box = home.findViewById(com.renvalio.location.R.id.location_input_edit_text);
        // A down event followed by an up event makes a tap; with location selection on, the tap
        // starts the selection screen for a result instead of taking input.
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowActivity.IntentForResult selection = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SelectLocationActivity.class.getName(), selection.intent.getComponent().getClassName());

        SelectLocationActivity select = Robolectric.buildActivity(SelectLocationActivity.class, selection.intent).setup().get();
        View chooser = select.findViewById(com.renvalio.location.R.id.auto_complete_search_box);
        // The search-box id may belong to the text view itself or to a container whose first child
        // is the text view.
        AutoCompleteTextView search = (AutoCompleteTextView) (chooser instanceof AutoCompleteTextView ? chooser : ((ViewGroup) chooser).getChildAt(0));
        search.setText("storgata");
        // Suggestions come from the backend, so this polls up to 200 times with 10 ms sleeps,
        // idling the main looper, until the first suggestion starts with the typed street.
        for (int i = 0; i < 200 && !(search.getAdapter().getCount() > 0 && search.getAdapter().getItem(0).toString().startsWith("Storgata")); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Storgata 10, 0450 Oslo", search.getAdapter().getItem(0).toString());
        // Calls the item listener directly for position 0, since there is no dropdown list view to
        // click; the view arguments are null.
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // Choosing a suggestion adds the refinement fragment asynchronously, and its save button
        // exists only once that fragment is present.
        for (int i = 0; i < 200 && select.getSupportFragmentManager().findFragmentByTag(LocationRefinementFragment.TAG) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        select.findViewById(com.renvalio.location.R.id.refine_location_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // The two activities were built separately, so the result is handed to home by hand with
        // null data after select has set RESULT_OK.
        shadowOf(home).receiveResult(selection.intent, Activity.RESULT_OK, null);
        assertEquals("0450", nextSerp(home).getQueryParameter("postcode"));
        // After the result, the box shows the chosen address without its postcode.
        assertEquals("Storgata 10, Oslo", box.getText().toString());
    }

    /**
     * Polls for up to 100 rounds, sleeping 20 ms and idling the main looper each round, and drains
     * every intent home has started. It returns the data Uri of the first intent whose host is
     * "serp" and discards the rest; if none appears within about two seconds it throws.
     */
    private static Uri nextSerp(HomeActivity home) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(home).getNextStartedActivity()) != null) {
                if (next.getData() != null && "serp".equals(next.getData().getHost())) return next.getData();
            }
        }
        throw new AssertionError("no serp intent");
    }

    @Test
    public void loggedInUserSendsTheDeviceLanguageOnce() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // the preferences object lives on from earlier tests in this sandbox: no language sent yet
        RenvaLioPreferences.getInstance().updatePreferredLanguage(null);
        // Global auth is switched off before home is built, as the account tests do before logging
        // in with email and password.
        TestJEApplication.switchOff(Flag.GLOBAL_AUTH);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                JEBaseApplication.get(context).getApplicationComponent().intentCreator().newHomeActivityIntent(context)).setup();
        HomeActivity home = controller.get();
        home.mAccountManager.login("anna@example.com", "Secret123", null, false);
        for (int i = 0; i < 200 && !home.mAccountManager.isLoggedIn(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // A pause and resume after login is what prompts home to send the language; the loop then
        // waits up to 200 times 20 ms for the PATCH to arrive.
        controller.pause().resume();
        for (int i = 0; i < 200 && !backend.received().contains("PATCH /consumer/me"); i++) {
            Thread.sleep(20);
        }
        // A second pause and resume, followed by a 300 ms wait, gives a repeated send time to
        // arrive, so the count below would catch it.
        controller.pause().resume();
        Thread.sleep(300);

        // The backend must store Locale.getDefault().toString(), a value in the language_COUNTRY
        // form such as en_US.
        assertEquals(Locale.getDefault().toString(),
                backend.state().usersByEmail.get("anna@example.com").get("preferredLanguage").getAsString());
        assertEquals(1, Collections.frequency(backend.received(), "PATCH /consumer/me"));
    }
}
