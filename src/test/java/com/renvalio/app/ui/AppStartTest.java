/*
 * Starts the splash screen in Robolectric against a local backend and checks that it opens home
 * and then the forced-upgrade screen on top of it.
 */
package com.renvalio.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.renvalio.appsupport.version.ui.VersionForcedUpgradeActivity;
import com.renvalio.backend.LocalBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher: the splash screen opens home, and the build-date check asks for the update over it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The backend is started before each test and stopped after it, so the requests the splash
     * makes reach a server.
     */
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
    public void splashOpensHomeBehindTheForcedUpdate() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the tasks queued on the main thread, so any launches the splash posts rather than
        // makes at once have happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedActivity hands out the most recently started intent first, so the
        // forced-upgrade screen, read first, was started after home.
        Intent first = shadowOf(splash).getNextStartedActivity();
        Intent second = shadowOf(splash).getNextStartedActivity();
        assertEquals(VersionForcedUpgradeActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), second.getComponent().getClassName());
    }
}
