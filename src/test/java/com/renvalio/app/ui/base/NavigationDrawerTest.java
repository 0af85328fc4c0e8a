/*
 * Drives the home screen's navigation drawer with the global auth and orders flags off. Each
 * drawer entry is found by its title, its row is clicked and the started intent is checked. Login
 * goes through the activity's account manager and is polled until it completes; a pause and resume
 * then comes before the drawer header and items are read. setUp leaves the started-activity queue
 * empty, so each assertion sees only what a tap started.
 */
package com.renvalio.app.ui.base;

import static com.renvalio.app.Screen.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.R;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.ui.HomeActivity;
import com.renvalio.app.ui.SettingsActivity;
import com.renvalio.app.ui.orders.OrderHistoryActivity;
import com.renvalio.app.ui.recentrestaurants.RecentRestaurantsActivity;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The navigation drawer of every screen: its items open their screens ("Help" contacts customer care through the help centre), and it logs the user in and out. */
@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerTest {

    private final LocalBackend backend = new LocalBackend();
    /**
     * Kept so the login test can pause and resume the same home screen.
     */
    private ActivityController<HomeActivity> controller;
    private JEActivity home;

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        // The flags are switched off before the activity is built, so the screen is created with
        // them already off.
        TestJEApplication.switchOff(Flag.GLOBAL_AUTH, Flag.GLOBAL_ORDERS);
        Context context = ApplicationProvider.getApplicationContext();
        controller = Robolectric.buildActivity(HomeActivity.class, JEBaseApplication.get(context)
                .getApplicationComponent().intentCreator().newHomeActivityIntent(context)).setup();
        home = controller.get();
        idle();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the forced update behind which the screen runs
        }
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void itemsOpenTheirScreens() {
        // items and screens are parallel arrays: the title at index i must open the class at index
        // i.
        String[] items = {"Recent orders", "Recently viewed", "Settings", "Help"};
        Class<?>[] screens = {OrderHistoryActivity.class, RecentRestaurantsActivity.class, SettingsActivity.class,
                HelpCentreActivity.class};
        for (int i = 0; i < items.length; i++) {
            tap(items[i]);
            // Each tap must start exactly one activity; an extra start would shift the comparisons
            // for every later item.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        assertFalse(home.isFinishing());
    }

    @Test
    public void logsInAndOut() throws Exception {
        tap("Log in");
        // Tapping "Log in" leaves an add-account request on the shadow account manager.
        assertNotNull(shadowOf(AccountManager.get(home)).peekNextAddAccountOptions());

        home.mAccountManager.login("anna@example.com", "Secret123", null, false);
        // Polls up to 200 times with 20 ms sleeps, about four seconds in all, while the login runs
        // and its main-thread callbacks are idled through.
        for (int i = 0; i < 200 && !home.mAccountManager.isLoggedIn(); i++) {
            Thread.sleep(20);
            idle();
        }
        // The header and item checks that follow rely on this pause and resume to show the
        // logged-in state.
        controller.pause().resume();
        idle();
        assertNull(item("Log in"));
        View header = home.mNavView.getHeaderView(0);
        assertEquals("Anna Berg", ((TextView) header.findViewById(R.id.header_name)).getText().toString());
        assertEquals("anna@example.com", ((TextView) header.findViewById(R.id.header_email)).getText().toString());

        tap("Log out");
        // Logging out is confirmed by a toast carrying the dialog's OK text.
        assertEquals(home.getString(R.string.dialog_logout_ok), ShadowToast.getTextOfLatestToast());
        assertFalse(home.mAccountManager.isLoggedIn());
        assertNull(item("Log out"));
        assertNotNull(item("Log in"));
    }

    private void tap(String title) {
        ((View) item(title).getParent()).performClick();
        idle();
    }

    private View item(String title) {
        // Opens without animation, and again on every lookup, so the search never depends on the
        // drawer's earlier state.
        home.mDrawerLayout.openDrawer(home.mNavView, false);
        idle();
        // find gives null when no view has the title, which the null assertions use to show an
        // item is hidden.
        return find(home.mNavView, title);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
