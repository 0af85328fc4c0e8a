/*
 * Sends the receiver a wrong and then a right password broadcast and checks that only the right
 * one enables the debug switcher, shows its toast, clears the debug environment and is recorded as
 * killing the process; then a freshly built home screen must show the drawer's debug settings, and
 * choosing them must start DebugActivity.
 */
package com.renvalio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.content.DebugPreferences;
import com.renvalio.app.ui.DebugActivity;
import com.renvalio.app.ui.HomeActivity;
import com.renvalio.backend.LocalBackend;
import com.google.android.material.navigation.NavigationView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The hidden unlock: the broadcast with the password turns on the drawer's debug settings and restarts the app. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentSettingsReceiverTest {

    private final LocalBackend backend = new LocalBackend();
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        // The local backend runs for each test and is stopped in tearDown.
        backend.start(LocalBackend.PORT);
    }

    @After
    public void tearDown() throws Exception {
        // the preferences object outlives this test in the sandbox: back to the tests' environment
        DebugPreferences.getInstance().edit().putDebugEnvironmentSwitcherEnabled(false).putDebugEnvironment("LOCAL").commit();
        backend.stop();
    }

    @Test
    public void passwordUnlocksTheDebugSettings() {
        unlock("wrong");
        assertFalse(DebugPreferences.getInstance().getDebugEnvironmentSwitcherEnabled());
        // A wrong password must change nothing and must not kill the process.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        unlock("JEswitcherPASS");
        assertEquals("DEBUG.MODE=ON; LIVE", ShadowToast.getTextOfLatestToast());
        assertTrue(DebugPreferences.getInstance().getDebugEnvironmentSwitcherEnabled());
        // The unlock clears any chosen environment, so none is stored afterwards.
        assertNull(DebugPreferences.getInstance().getDebugEnvironment());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // The home screen is built from the app's own intent, after the unlock, so it reads the
        // enabled setting.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, JEBaseApplication.get(context)
                .getApplicationComponent().intentCreator().newHomeActivityIntent(context)).setup().get();
        NavigationView drawer = home.findViewById(R.id.navigation_view);
        // The debug entry is only checked after the unlock has enabled it.
        assertTrue(drawer.getMenu().findItem(R.id.debug_settings).isVisible());
        drawer.getMenu().performIdentifierAction(R.id.debug_settings, 0);
        Intent next;
        boolean debug = false;
        // Drains every activity the home screen started; the test passes if any of them is
        // DebugActivity, whatever else was started.
        while ((next = shadowOf(home).getNextStartedActivity()) != null) {
            debug |= DebugActivity.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue(debug);
    }

    private void unlock(String password) {
        // Addressed to the receiver by component, so only it gets the broadcast, with the password
        // under the PASS extra.
        context.sendBroadcast(new Intent().setComponent(new ComponentName(context, EnvironmentSettingsReceiver.class))
                .putExtra("PASS", password));
        // Delivery runs on the main looper, so it is drained before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
