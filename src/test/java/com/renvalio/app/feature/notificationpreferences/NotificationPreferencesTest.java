/*
 * Opens notification preferences the way a user would, from the Settings screen, and reads its
 * switches by their preference keys. The test flips two switches, waits for each save to reach the
 * backend, reopens the screen and expects both values reversed. The counts given to waitFor add up
 * over the whole test, so each click waits for its own save before the next one, and the reopen
 * waits for the second load.
 */
package com.renvalio.app.feature.notificationpreferences;

import static com.renvalio.app.Screen.find;
import static com.renvalio.app.TestJEApplication.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.preference.TwoStatePreference;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.R;
import com.renvalio.app.ui.SettingsActivity;
import com.renvalio.backend.LocalBackend;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Settings > notification preferences, for a logged-in user: the switches show the stored choices (news by e-mail is
 * the newsletter consent given at sign-up) and every change is kept when the screen is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPreferencesTest {

    /**
     * Request lines compared exactly with the entries in backend.received().
     */
    private static final String LOAD = "GET /consumer/me/communication-preferences";
    private static final String SAVE = "POST /consumer/me/communication-preferences/update";

    private final LocalBackend backend = new LocalBackend();
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void changesMadeFromSettingsAreKept() throws Exception {
        logIn("ola@example.com", "Passord1");
        NotificationPreferencesFragment preferences = openFromSettings();
        // The first opening of the screen loads the stored choices once.
        waitFor(LOAD, 1);
        assertTrue(newsByEmail(preferences).isChecked());
        assertFalse(orderUpdatesByText(preferences).isChecked());

        orderUpdatesByText(preferences).performClick();
        // Waiting for the first save before the second click lets the counts 1 and 2 tell the two
        // saves apart.
        waitFor(SAVE, 1);
        newsByEmail(preferences).performClick();
        waitFor(SAVE, 2);

        NotificationPreferencesFragment reopened = openFromSettings();
        // Reopening must cause a second load; the count includes the first one.
        waitFor(LOAD, 2);
        assertTrue(orderUpdatesByText(reopened).isChecked());
        assertFalse(newsByEmail(reopened).isChecked());
    }

    private NotificationPreferencesFragment openFromSettings() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, JEBaseApplication.get(app)
                .getApplicationComponent().intentCreator().newSettingsActivityIntent(app)).setup().get();
        // Runs the Settings screen's start-up work so the row can be found.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes as it reads, so this loop empties the application's queue
        // of started activities.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the forced update behind which the screen runs
        }
        ((View) find(settings.getWindow().getDecorView(), "Notification preferences").getParent().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the row starts the preferences screen from the Settings activity.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(NotificationPreferencesActivity.class.getName(), next.getComponent().getClassName());

        NotificationPreferencesActivity activity = Robolectric.buildActivity(NotificationPreferencesActivity.class, next)
                .setup().get();
        // The fragment is found by its container id and cast; null if nothing is in that
        // container.
        return (NotificationPreferencesFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.notification_preferences_container);
    }

    private TwoStatePreference newsByEmail(NotificationPreferencesFragment preferences) {
        // Looks the switch up by the key string from resources, so the test follows the resource
        // value.
        return preferences.getTwoStatePreference(app.getString(R.string.notification_preferences_key_get_news_and_offers_by_email));
    }

    private TwoStatePreference orderUpdatesByText(NotificationPreferencesFragment preferences) {
        return preferences.getTwoStatePreference(
                app.getString(R.string.notification_preferences_key_get_order_updates_by_text_message));
    }

    /** Runs the screen until the backend has received the request the given number of times and the answer is shown. */
    private void waitFor(String request, int times) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s, stopping once the request has arrived the given
        // number of times.
        for (int i = 0; i < 500 && Collections.frequency(backend.received(), request) < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // An exact count, so an extra request fails too; the message lists every request received.
        assertEquals(backend.received().toString(), times, Collections.frequency(backend.received(), request));
        // About 200 ms more so the answer is shown before the test reads the switches.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
