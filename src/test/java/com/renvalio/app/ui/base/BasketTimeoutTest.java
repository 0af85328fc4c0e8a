/*
 * Checks the basket timeout that runs when a screen opens. A basket is switched to, its last
 * modification time is back-dated through the preferences, and the settings screen is built and
 * run to idle. At 29 minutes old the basket survives and no home screen is started; at 31 minutes
 * it is gone and a home start is recorded, so the limit lies between the two.
 */
package com.renvalio.app.ui.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.ui.HomeActivity;
import com.renvalio.app.ui.SettingsActivity;
import com.renvalio.backend.LocalBackend;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A basket left alone longer than the timeout is dropped when a screen resumes, which goes home. */
@RunWith(RobolectricTestRunner.class)
public class BasketTimeoutTest {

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
    public void oldBasketIsDroppedAndHomeOpens() {
        // The basket manager comes from the application's component, so the test asserts on the
        // same instance the activities use.
        BasketManager baskets = JEBaseApplication.get(context).getApplicationComponent().basketManager();
        baskets.switchBasket(1201, 11201);
        // commit() writes synchronously, so the back-dated time is in place before the screen
        // resumes.
        RenvaLioPreferences.getInstance().edit()
                .putLastBasketModificationTime(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(29)).commit();
        open();
        assertTrue(baskets.hasBasket());
        assertFalse(startedHome());

        RenvaLioPreferences.getInstance().edit()
                .putLastBasketModificationTime(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(31)).commit();
        open();
        assertFalse(baskets.hasBasket());
        assertTrue(startedHome());
    }

    private void open() {
        // setup() takes the activity through create, start and resume, which is where the timeout
        // is checked.
        Robolectric.buildActivity(SettingsActivity.class, JEBaseApplication.get(context).getApplicationComponent()
                .intentCreator().newSettingsActivityIntent(context)).setup();
        // Runs posted main-thread work so that any start of the home screen is recorded before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean startedHome() {
        boolean home = false;
        Intent next;
        // Drains every started intent, so a later call sees only starts that happen after this
        // one; a home start anywhere in the queue counts.
        while ((next = shadowOf((Application) context).getNextStartedActivity()) != null) {
            home |= HomeActivity.class.getName().equals(next.getComponent().getClassName());
        }
        return home;
    }
}
