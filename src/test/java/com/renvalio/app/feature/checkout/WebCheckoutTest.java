package com.renvalio.app.feature.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEApplication;
import com.renvalio.app.R;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.ui.ReorderActivity;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.di.TestGraph;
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

/** Checkout in the web page: the basket's checkout page loads; once the order is placed the basket is emptied. */
@RunWith(RobolectricTestRunner.class)
public class WebCheckoutTest {

    private final LocalBackend backend = new LocalBackend();
    private final JEApplication app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        TestJEApplication.switchOff(Flag.GLOBAL_MENU);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void placingTheOrderInThePageConfirmsItAndEmptiesTheBasket() throws Exception {
        logIn("anna@example.com", "Secret123");
        IntentCreator intents = app.getApplicationComponent().intentCreator();
        BasketManager basket = app.getApplicationComponent().basketManager();
        reorder(intents, "104001");
        String basketId = basket.getActiveBasketRecord().getBasketJeid();

        // the customer details step (NativeCheckoutTest) hands over to the web checkout
        Intent toPayment = intents.newWebCheckoutIntentFromNativeCustomerDetails(app, basket.getActiveBasketId());
        assertEquals(ResponsiveWebCheckoutActivity.class.getName(), toPayment.getComponent().getClassName());
        WebCheckoutActivity activity = Robolectric.buildActivity(ResponsiveWebCheckoutActivity.class, toPayment).setup().get();
        WebView page = activity.getWebView();
        String checkoutPage = shadowOf(page).getLastLoadedUrl();
        assertTrue(checkoutPage, checkoutPage.endsWith("/checkout?basketId=" + basketId));
        assertEquals(app.getString(R.string.title_activity_checkout), activity.getSupportActionBar().getTitle());

        // the user presses "Place order" in the page: the browser posts its form and follows the redirect
        String confirmation = TestGraph.offMain(() -> placeOrder(basketId));
        shadowOf(page).getWebViewClient().onPageStarted(page, confirmation, null);
        shadowOf(page).getWebViewClient().onPageFinished(page, confirmation);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, backend.state().orders.size());
        assertEquals(app.getString(R.string.title_activity_checkout_order_complete), activity.getSupportActionBar().getTitle());
        assertFalse(basket.hasBasket());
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
