package com.renvalio.app.feature.notificationpreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import androidx.preference.TwoStatePreference;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.JEApplication;
import com.renvalio.app.R;
import com.renvalio.app.TestJEApplication;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.dispatcher.NotificationPreferencesDispatcher;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Account > notification preferences: the switches show the stored choices and a toggle is saved. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPreferencesTest {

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
    public void togglingOrderUpdatesByTextMessageIsSaved() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        logIn("anna@example.com", "Secret123");
        Activity account = Robolectric.buildActivity(Activity.class).setup().get();
        new NotificationPreferencesDispatcher().goToNotificationPreferencesScreen(account);
        Intent intent = shadowOf(account).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(NotificationPreferencesActivity.class.getName(), target.activityInfo.name);

        NotificationPreferencesActivity activity = Robolectric.buildActivity(NotificationPreferencesActivity.class,
                intent.setClassName(app, target.activityInfo.name)).setup().get();
        waitFor("GET /consumer/me/communication-preferences");
        NotificationPreferencesFragment fragment = (NotificationPreferencesFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.notification_preferences_container);
        TwoStatePreference email = fragment.getTwoStatePreference(
                app.getString(R.string.notification_preferences_key_get_order_updates_by_email));
        TwoStatePreference sms = fragment.getTwoStatePreference(
                app.getString(R.string.notification_preferences_key_get_order_updates_by_text_message));
        assertTrue(email.isChecked());
        assertFalse(sms.isChecked());

        sms.performClick();
        waitFor("POST /consumer/me/communication-preferences/update");

        assertTrue(sms.isChecked());
        JsonObject saved = backend.state().usersByEmail.get("anna@example.com").getAsJsonObject("preferences");
        assertTrue(saved.toString(), saved.getAsJsonObject("transactional").getAsJsonObject("channel").get("sms").getAsBoolean());
    }

    private void waitFor(String request) throws InterruptedException {
        for (int i = 0; i < 500 && !backend.received().contains(request); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(backend.received().toString(), backend.received().contains(request));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private void logIn(String email, String password) throws InterruptedException {
        TestJEApplication.switchOff(Flag.GLOBAL_AUTH);
        JEApplication app = ApplicationProvider.getApplicationContext();
        app.getApplicationComponent().jeAccountManager().login(email, password, null, false);
        for (int i = 0; i < 500 && !app.isUserLoggedIn(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(app.isUserLoggedIn());
    }
}
