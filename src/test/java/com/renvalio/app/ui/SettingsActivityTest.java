/*
 * Robolectric test of the settings screen against a local backend with no user logged in. It
 * checks the title, that no notification entry is shown, that the Legal row opens the legal pages
 * list and that Up finishes the screen.
 */
package com.renvalio.app.ui;

import static com.renvalio.app.Screen.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.backend.LocalBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings, opened from the drawer: logged out it offers no account entries, its Legal entry opens the legal pages list, and Up goes back. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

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
    public void legalEntryOpensTheLegalPages() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, JEBaseApplication.get(context)
                .getApplicationComponent().intentCreator().newSettingsActivityIntent(context)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drains the application's recorded intents so the check below reads only the one the
        // Legal click starts.
        while (shadowOf((Application) context).getNextStartedActivity() != null) {
            // the forced update behind which the screen runs
        }

        assertEquals("Settings", settings.getSupportActionBar().getTitle().toString());
        // find returns null when no view shows the text, so this passes only while the
        // notification entry is absent.
        assertNull(find(settings.getWindow().getDecorView(), "Notification preferences"));
        ((View) find(settings.getWindow().getDecorView(), "Legal").getParent().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LegalActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // Up must finish the screen instead of starting another.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
    }
}
