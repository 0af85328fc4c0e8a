/*
 * Robolectric tests of OfferListActivity, run against a LocalBackend that is started on its fixed
 * port before each test and stopped after it. The first test reaches the screen through
 * OfferListDispatcher, waits for the list to fill, then checks the single offer and that tapping
 * it fills the clipboard. The second logs in, flips a feature flag in shared preferences while the
 * screen is open, and checks that logging out leaves the screen running.
 */
package com.renvalio.app.offers.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.JEApplication;
import com.renvalio.app.R;
import com.renvalio.app.TestJEApplication;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.dispatcher.OfferListDispatcher;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Offers from the menu: the voucher offer that Braze holds for the user is listed, and tapping it copies its code. */
@RunWith(RobolectricTestRunner.class)
public class OfferListTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        // Both flags are off for every test; the second test turns one of them back on through the
        // debug flags file after the screen is open.
        TestJEApplication.switchOff(Flag.BRAZE_CONTENT_CARDS, Flag.OFFERS_FIRST_TIME_CUSTOMER);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void tappingAVoucherOfferCopiesItsCode() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new OfferListDispatcher().createOfferListIntent(home);
        // The dispatcher's intent is resolved to an activity class name through the package
        // manager and then set explicitly, so the activity built below is the one the intent
        // names.
        String screen = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;

        OfferListActivity activity = Robolectric.buildActivity(OfferListActivity.class,
                intent.setClassName(app, screen)).setup().get();
        ListView offers = null;
        // Polls at most 300 times with a 10 ms sleep, about 3 seconds in all, idling the main
        // looper each time so backend responses are delivered; it stops once the list has items.
        for (int i = 0; i < 300 && (offers == null || offers.getAdapter().getCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            offers = activity.findViewById(R.id.offerListLv);
        }

        assertEquals(1, offers.getAdapter().getCount());
        android.view.View card = offers.getAdapter().getView(0, null, offers);
        assertEquals("10% off pizza", ((TextView) card.findViewById(R.id.line_1)).getText().toString());
        assertEquals("PIZZA10", ((TextView) card.findViewById(R.id.voucher_code)).getText().toString());
        // Idling after the click lets its handler run before the clipboard is read.
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("PIZZA10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void loggingOutAfterContentCardsWereSwitchedOnKeepsTheOffers() throws Exception {
        JEApplication app = ApplicationProvider.getApplicationContext();
        TestJEApplication.switchOff(Flag.GLOBAL_AUTH);
        TestJEApplication.logIn("anna@example.com", "Secret123");
        OfferListActivity activity = Robolectric.buildActivity(OfferListActivity.class, OfferListActivity.getIntent(app)).setup().get();
        // the remote config switches content cards on while the offers are shown
        app.getSharedPreferences(app.getString(com.renvalio.configuration.api.R.string.debug_feature_flags_file_name), Context.MODE_PRIVATE)
                .edit().putString(Flag.BRAZE_CONTENT_CARDS.getKey(), app.getString(com.renvalio.configuration.api.R.string.true_value)).commit();

        // Logout goes through the application's account manager rather than the screen, and idling
        // the looper delivers its effects before the checks.
        app.getApplicationComponent().jeAccountManager().logout();
        shadowOf(Looper.getMainLooper()).idle();
        // The activity must still be running, so logging out with the flag switched on did not
        // close the offer list.
        assertFalse(activity.isFinishing());
        assertFalse(app.isUserLoggedIn());
    }
}
