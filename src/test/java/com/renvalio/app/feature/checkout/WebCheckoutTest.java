package com.renvalio.app.feature.checkout;

import static com.renvalio.app.TestJEApplication.logIn;
import static com.renvalio.helpcentre.HelpCentreTest.texts;
import static com.renvalio.helpcentre.HelpCentreTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonObject;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEApplication;
import com.renvalio.app.R;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.ui.ReorderActivity;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.di.TestGraph;
import com.renvalio.dispatcher.OrdersDispatcher;
import com.renvalio.orders.ui.OrdersActivity;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Checkout in the web page: the basket's checkout page loads; once the order is placed the confirmation shows it, or without global orders the page confirms it and the basket is emptied. */
@RunWith(RobolectricTestRunner.class)
public class WebCheckoutTest {

    private final LocalBackend backend = new LocalBackend();
    private final JEApplication app = ApplicationProvider.getApplicationContext();
    private BasketManager basket;
    private WebCheckoutActivity activity;
    private WebView page;

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        TestJEApplication.switchOff(Flag.GLOBAL_MENU);
        basket = app.getApplicationComponent().basketManager();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void placingTheOrderInThePageConfirmsItAndEmptiesTheBasket() throws Exception {
        TestJEApplication.switchOff(Flag.GLOBAL_ORDERS);
        String confirmation = placeOrderInThePage();
        shadowOf(page).getWebViewClient().onPageStarted(page, confirmation, null);
        shadowOf(page).getWebViewClient().onPageFinished(page, confirmation);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, backend.state().orders.size());
        assertEquals(app.getString(R.string.title_activity_checkout_order_complete), activity.getSupportActionBar().getTitle());
        assertFalse(basket.hasBasket());
    }

    @Test
    public void theConfirmationShowsThePlacedOrder() throws Exception {
        String confirmation = placeOrderInThePage();
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, confirmation));

        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertTrue(shown.getBooleanExtra(OrdersDispatcher.EXTRA_ORDER_CONFIRMATION, false));
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class, shown).setup().get();
        JsonObject placed = backend.state().orders.get(0);
        waitFor(() -> texts(orders.getWindow().getDecorView()).contains(placed.get("friendlyId").getAsString()));
        assertTrue(backend.received().contains("GET /consumer/me/orders/" + placed.get("id").getAsString()));
        assertTrue(texts(orders.getWindow().getDecorView()).contains("Pizza Palace"));
    }

    /** Logs in, fills the basket, opens the web checkout as the customer details step does, and places the order in the page. */
    private String placeOrderInThePage() throws Exception {
        TestJEApplication.switchOff(Flag.GLOBAL_AUTH);
        logIn("anna@example.com", "Secret123");
        IntentCreator intents = app.getApplicationComponent().intentCreator();
        reorder(intents, "104001");
        String basketId = basket.getActiveBasketRecord().getBasketJeid();

        Intent toPayment = intents.newWebCheckoutIntentFromNativeCustomerDetails(app, basket.getActiveBasketId());
        assertEquals(ResponsiveWebCheckoutActivity.class.getName(), toPayment.getComponent().getClassName());
        activity = Robolectric.buildActivity(ResponsiveWebCheckoutActivity.class, toPayment).setup().get();
        page = activity.getWebView();
        String checkoutPage = shadowOf(page).getLastLoadedUrl();
        assertTrue(checkoutPage, checkoutPage.endsWith("/checkout?basketId=" + basketId));
        assertEquals(app.getString(R.string.title_activity_checkout), activity.getSupportActionBar().getTitle());

        // the user presses "Place order" in the page: the browser posts its form and is sent to the confirmation
        return TestGraph.offMain(() -> placeOrder(basketId));
    }

    private String placeOrder(String basketId) throws Exception {
        Request form = new Request.Builder().url("http://localhost:9999/checkout/" + basketId)
                .post(new FormBody.Builder().add("token", app.peekAuthToken()).build()).build();
        try (Response response = new OkHttpClient.Builder().followRedirects(false).build().newCall(form).execute()) {
            return "http://localhost:9999" + response.header("Location");
        }
    }

    /** Reorders a past order, as the order details screen does, which fills the basket. */
    private void reorder(IntentCreator intents, String orderNumber) throws Exception {
        Activity activity = Robolectric.buildActivity(ReorderActivity.class,
                intents.newReorderActivity(app, orderNumber, 1201, "pizza-palace", null)).setup().get();
        for (int i = 0; i < 300 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TestJEApplication.startServices(i + 1);
            Thread.sleep(20);
        }
        assertTrue(app.getApplicationComponent().basketManager().hasBasket());
    }
}
