package com.renvalio.app.feature.rateorder.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonObject;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEApplication;
import com.renvalio.app.R;
import com.renvalio.api.clients.api.OrderHistoryService;
import com.renvalio.api.data.order.OrderHistoryResult;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.data.orders.OrderHistoryUtils;
import com.renvalio.app.di.JEApplicationComponent;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.di.TestGraph;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rate a past order (stored by the order history): three bars and a review are sent, and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class RateOrderTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        TestJEApplication.switchOff(Flag.GLOBAL_ORDERS);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void ratingAPastOrderSendsItAndCloses() throws Exception {
        JEApplication app = ApplicationProvider.getApplicationContext();
        logIn(app, "anna@example.com", "Secret123");
        IntentCreator intents = app.getApplicationComponent().intentCreator();
        // the order history screen stores the user's past orders on the device; do the same

        JEApplicationComponent component = app.getApplicationComponent();
        OrderHistoryResult history = TestGraph.offMain(() -> component.restAdapter().create(OrderHistoryService.class)
                .getOrderHistory("Bearer " + app.peekAuthToken(), null, "10").toBlocking().first());
        new OrderHistoryUtils(component.contentResolver()).save(history);

        Intent intent = intents.newRateOrderActivity(app, "ord4001", "104001", 1201, true);
        RateOrderActivity activity = Robolectric.buildActivity(RateOrderActivity.class, intent).setup().get();
        activity.findViewById(R.id.submit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.rate_order_toast_please_rate_before_submit), ShadowToast.getTextOfLatestToast());

        ((RatingBar) activity.findViewById(R.id.rating_bar_food_quality_rate)).setRating(5);
        ((RatingBar) activity.findViewById(R.id.rating_bar_delivery_time_rate)).setRating(4);
        ((RatingBar) activity.findViewById(R.id.rating_bar_takeaway_service_rate)).setRating(6);
        ((EditText) activity.findViewById(R.id.review_edit_text)).setText("Hot and quick");
        activity.findViewById(R.id.submit_button).performClick();
        waitFor("POST /ratings");

        assertEquals(app.getString(R.string.order_rating_sent_message), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject review = backend.state().orders.get(0).getAsJsonObject("review");
        assertEquals(review.toString(), "Hot and quick", review.get("comments").getAsString());
    }

    private void waitFor(String request) throws InterruptedException {
        for (int i = 0; i < 500 && !backend.received().contains(request); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(backend.received().toString(), backend.received().contains(request));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static void logIn(JEApplication app, String email, String password) throws InterruptedException {
        TestJEApplication.switchOff(Flag.GLOBAL_AUTH);
        app.getApplicationComponent().jeAccountManager().login(email, password, null, false);
        for (int i = 0; i < 500 && !app.isUserLoggedIn(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(app.isUserLoggedIn());
    }
}
