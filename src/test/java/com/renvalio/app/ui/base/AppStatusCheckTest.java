/*
 * Checks the status check a screen makes on start, against a local backend whose appStatus object
 * the tests edit. Each scenario writes fields into appStatus and opens SettingsActivity through
 * start(). It then polls with awaitStarts for intents of the expected screen, or polls for a
 * dialog fragment. start() drains the intents already recorded, so only starts made by the new
 * screen are counted.
 */
package com.renvalio.app.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.R;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.ui.JEIsClosedActivity;
import com.renvalio.app.ui.SettingsActivity;
import com.renvalio.appsupport.version.ui.VersionForcedUpgradeActivity;
import com.renvalio.appsupport.version.ui.VersionRecommendedUpgradeActivity;
import com.renvalio.backend.LocalBackend;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The online/version check every screen makes on resume: offline, forced or recommended update, killed. */
@RunWith(RobolectricTestRunner.class)
public class AppStatusCheckTest {

    private final LocalBackend backend = new LocalBackend();
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        // the preferences object lives on from earlier tests in this sandbox: the last check is long ago
        RenvaLioPreferences.getInstance().updateLastVersionCheckTime(0);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void offlineBackendOpensTheClosedScreenWithItsText() throws Exception {
        backend.state().appStatus.addProperty("IsOnline", false);
        // Reason and IsOnline together are expected to produce the closed screen's header and the
        // matching sub-text resource checked below.
        backend.state().appStatus.addProperty("Reason", "ForChristmas");

        JEActivity screen = start();

        Intent closed = awaitStarts(JEIsClosedActivity.class, 1).get(0);
        assertEquals("Closed for Christmas",
                closed.getStringExtra("com.renvalio.app.extras.HEADER_TEXT"));
        assertEquals(context.getString(R.string.label_app_offline_sub_text_xmas),
                closed.getStringExtra("com.renvalio.app.extras.SUB_TEXT"));
        // Polls for at most 50 rounds of 20 ms for the screen to finish after it has opened the
        // closed screen.
        for (int i = 0; i < 50 && !screen.isFinishing(); i++) {
            idle();
        }
        assertTrue(screen.isFinishing());
        // The first request recorded is the version-status GET, whose path carries the app's
        // package name.
        assertTrue(backend.received().get(0).startsWith("GET /application/" + context.getPackageName()
                + "/platform/android/version/"));
    }

    @Test
    public void versionRequirementsKillOrAskForUpdates() throws Exception {
        // appStatus keeps its fields across the three starts in this test, since addProperty
        // replaces a key's value. Each step overwrites only what it changes.
        backend.state().appStatus.addProperty("RequiredVersion", "-1");
        JEActivity killed = start();
        // The killed dialog is looked up with the string form of its id resource as the tag.
        String killedTag = String.valueOf(R.id.dialog_killed);
        for (int i = 0; i < 250 && killed.getSupportFragmentManager().findFragmentByTag(killedTag) == null; i++) {
            idle();
        }
        assertNotNull(killed.getSupportFragmentManager().findFragmentByTag(killedTag));

        backend.state().appStatus.addProperty("RequiredVersion", "99999999");
        start();
        // Exactly two forced-upgrade starts are expected. awaitStarts stops once two are found,
        // but a third drained in the same round would make this equality fail.
        assertEquals(2, awaitStarts(VersionForcedUpgradeActivity.class, 2).size());

        backend.state().appStatus.addProperty("RequiredVersion", "0");
        backend.state().appStatus.addProperty("RecommendedVersion", "99999999");
        start();
        assertEquals(1, awaitStarts(VersionRecommendedUpgradeActivity.class, 1).size());
    }

    private JEActivity start() {
        IntentCreator intents = JEBaseApplication.get(context).getApplicationComponent().intentCreator();
        // Draining the application's queue first keeps awaitStarts from counting starts made
        // before this screen opened.
        while (shadowOf((Application) context).getNextStartedActivity() != null) {
            // earlier screens' intents
        }
        return Robolectric.buildActivity(SettingsActivity.class, intents.newSettingsActivityIntent(context))
                .setup().get();
    }

    /**
     * Polls for up to 250 rounds of idle(). Each round drains every started intent, keeps those
     * whose component class is the given screen and discards the rest. It stops once count are
     * found. It may return fewer on timeout, or more if several arrive in one round.
     */
    private List<Intent> awaitStarts(Class<?> screen, int count) throws Exception {
        List<Intent> found = new ArrayList<>();
        for (int i = 0; i < 250 && found.size() < count; i++) {
            idle();
            Intent next;
            while ((next = shadowOf((Application) context).getNextStartedActivity()) != null) {
                if (screen.getName().equals(next.getComponent().getClassName())) {
                    found.add(next);
                }
            }
        }
        return found;
    }

    /**
     * Sleeps 20 ms first, so background work such as the network reply can post to the main looper
     * before it is idled.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
