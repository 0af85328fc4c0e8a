/*
 * Robolectric tests of the debug screen against a local backend. One test picks the LIVE API
 * server and then the LOCAL one through the server dialog. For each choice it checks the stored
 * environment and the API URL of the rebuilt application component, and for LIVE it also checks
 * the home restart that clears the task. The other test opens the feature-flag screen through the
 * entry the drawer uses and changes the global-menu flag in its dialog. It then loads search
 * results and checks which activity a tapped card resolves to. openDrawerDebugEntry is public and
 * static so that other tests can reach the debug entries the same way.
 */
package com.renvalio.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.widget.ListView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.content.DebugPreferences;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.configuration.flags.feature.FeatureFlagActivity;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.serp.screen.ui.SearchResultsActivity;
import com.renvalio.serp.screen.ui.SearchResultsTest;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Debug settings: picking an API server stores it, rebuilds the app against it and restarts at home; the screen that
 * the drawer opens leads to the feature flags, where a feature switched off takes the app's other path.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    private final LocalBackend backend = new LocalBackend();
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void switchingTheApiServerRebuildsTheAppAgainstIt() {
        DebugActivity debug = pickApiServer("LIVE");
        assertEquals("LIVE", DebugPreferences.getInstance().getDebugEnvironment());
        // LIVE must not point at the local backend, while the LOCAL case below must.
        assertNotEquals("http://localhost:9999", apiUrl());
        Intent home = shadowOf(debug).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // assertEquals compares the whole flag set, so any extra flag on the restart intent fails
        // the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());

        // Obtains the image loader from the graph built for LIVE, so the call at the end checks
        // that the graph rebuilt for LOCAL can create it again.
        AppComponent.Companion.getInstance().imageLoader();
        pickApiServer("LOCAL");
        assertEquals("LOCAL", DebugPreferences.getInstance().getDebugEnvironment());
        assertEquals("http://localhost:9999", apiUrl());
        AppComponent.Companion.getInstance().imageLoader(); // the rebuilt graph sets up the image service again
    }

    @Test
    public void globalMenuSwitchedOffOnTheFlagScreenOpensTheLegacyRestaurant() throws Exception {
        Intent flags = openDrawerDebugEntry("Feature flags");
        PreferenceActivity flagScreen = Robolectric.buildActivity(FeatureFlagActivity.class, flags).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceScreen screen = ((PreferenceFragment) flagScreen.getFragmentManager()
                .findFragmentById(android.R.id.content)).getPreferenceScreen();
        ListPreference globalMenu = (ListPreference) screen.findPreference(Flag.GLOBAL_MENU.getKey());
        // Finds the flag's position in the root adapter and clicks it there, which is how a
        // PreferenceScreen opens a ListPreference's choice dialog.
        for (int i = 0; i < screen.getRootAdapter().getCount(); i++) {
            if (screen.getRootAdapter().getItem(i) == globalMenu) {
                screen.onItemClick(null, null, i, i);
            }
        }
        AlertDialog states = ShadowAlertDialog.getLatestAlertDialog();
        // Picks the second of the flag's states; dismissing the dialog and idling the looper let
        // its posted work finish before the results screen is built.
        shadowOf(states).clickOnItem(1);
        states.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        SearchResultsActivity results = Robolectric.buildActivity(SearchResultsActivity.class, new SerpDispatcher()
                .createSerpIntent(context, new Dispatcher.Serp.Args.Postcode("0150", null, null, null))).setup().get();
        // Results load over the network, so this polls up to 500 times with 10 ms sleeps (about
        // five seconds), idling the main looper each round until cards appear; on timeout the
        // get(0) below fails.
        for (int i = 0; i < 500 && SearchResultsTest.cards(results).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        SearchResultsTest.cards(results).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent restaurant = shadowOf(results).getNextStartedActivity();
        // The intent is resolved through the package manager instead of being read with
        // getComponent, so the check holds whether the card names its target class or uses an
        // implicit intent.
        assertEquals(RestaurantActivity.class.getName(),
                context.getPackageManager().resolveActivity(restaurant, 0).activityInfo.name);
    }

    /** Opens the debug screen as the drawer does (its item is shown with the environment switcher) and taps an entry. */
    public static Intent openDrawerDebugEntry(String title) {
        Context context = ApplicationProvider.getApplicationContext();
        // Turns the environment switcher on before the screen is built, which is the state in
        // which the drawer shows this entry.
        DebugPreferences.getInstance().updateDebugEnvironmentSwitcherEnabled(true);
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, JEBaseApplication.get(context)
                .getApplicationComponent().intentCreator().newDebugActivityIntent(context)).setup().get();
        ListView list = debug.findViewById(android.R.id.list);
        // Clicks every preference whose title equals the given text. With no match nothing is
        // clicked and the method returns null; with several matches it returns the last intent
        // started.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(((Preference) list.getAdapter().getItem(i)).getTitle()))) {
                shadowOf(list).performItemClick(i);
            }
        }
        return shadowOf(debug).getNextStartedActivity();
    }

    private DebugActivity pickApiServer(String environment) {
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, JEBaseApplication.get(context)
                .getApplicationComponent().intentCreator().newDebugActivityIntent(context)).setup().get();
        ListView list = debug.findViewById(android.R.id.list);
        // Position 1, the second preference, is taken to be the API server entry; the server is
        // then chosen by its label, so the order of servers in the dialog does not matter.
        shadowOf(list).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog servers = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(servers).clickOnItem(Arrays.asList(shadowOf(servers).getItems()).indexOf(environment));
        shadowOf(Looper.getMainLooper()).idle();
        return debug;
    }

    /**
     * Read from the current application component on each call, so after a rebuild it reflects the
     * new graph.
     */
    private String apiUrl() {
        return JEBaseApplication.get(context).getApplicationComponent().networkConfiguration().getApiUrl();
    }
}
