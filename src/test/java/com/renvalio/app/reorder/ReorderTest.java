package com.renvalio.app.reorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEApplication;
import com.renvalio.app.R;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.ui.ReorderActivity;
import com.renvalio.appsupport.version.ui.VersionForcedUpgradeActivity;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reorder from a past order: the restaurant's status is checked first; an open one fills the basket again. */
@RunWith(RobolectricTestRunner.class)
public class ReorderTest {

    private final LocalBackend backend = new LocalBackend();
    private final JEApplication app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        TestJEApplication.switchOff(Flag.GLOBAL_MENU);
        logIn("anna@example.com", "Secret123");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void reorderFromAnOpenRestaurantOpensTheFilledBasket() throws Exception {
        IntentCreator intents = app.getApplicationComponent().intentCreator();
        Activity activity = Robolectric.buildActivity(ReorderActivity.class,
                intents.newReorderActivity(app, "104001", 1201, "pizza-palace", null)).setup().get();
        Intent next = settle(activity);

        assertTrue(backend.received().toString(), backend.received().contains("GET /restaurants/1201/status"));
        assertTrue(backend.received().toString(), backend.received().contains("POST /orders/104001/reorder"));
        assertEquals(intents.newBasketActivityIntent(app, 1201, true).getComponent(), next.getComponent());
        BasketManager basket = app.getApplicationComponent().basketManager();
        assertEquals(1201, basket.getRestaurantIdForActiveBasket());
        assertEquals(3, basket.getItemCountForActiveBasket());
    }

    @Test
    public void reorderFromAClosedRestaurantGoesBackToTheOrder() throws Exception {
        IntentCreator intents = app.getApplicationComponent().intentCreator();
        Activity activity = Robolectric.buildActivity(ReorderActivity.class,
                intents.newReorderActivity(app, "104001", 1203, "burger-barn", null)).setup().get();
        Intent next = settle(activity);

        assertEquals(app.getString(R.string.snack_bar_tr_offline), ShadowToast.getTextOfLatestToast());
        assertEquals(intents.newOrderDetailsActivityIntent(app, null, "104001").getData(), next.getData());
        assertTrue(backend.received().toString(), !backend.received().toString().contains("reorder"));
    }

    /** Runs the looper, the network and the app's started services until the screen opens the next one. */
    private Intent settle(Activity activity) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TestJEApplication.startServices(i + 1);
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() == null || !VersionForcedUpgradeActivity.class.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    private void logIn(String email, String password) throws InterruptedException {
        TestJEApplication.switchOff(Flag.GLOBAL_AUTH);
        app.getApplicationComponent().jeAccountManager().login(email, password, null, false);
        for (int i = 0; i < 500 && !app.isUserLoggedIn(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(app.isUserLoggedIn());
    }
}
