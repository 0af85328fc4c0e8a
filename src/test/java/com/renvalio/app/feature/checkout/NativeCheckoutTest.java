package com.renvalio.app.feature.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEApplication;
import com.renvalio.app.R;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.data.customerdetails.CustomerDetailsData;
import com.renvalio.app.ui.ReorderActivity;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.dispatcher.CheckoutDispatcher;
import com.renvalio.menu.model.CheckoutDispatcherData;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Checkout from the menu's basket: the customer details step is filled from the account; Continue checks the address with the basket and goes on to pay. */
@RunWith(RobolectricTestRunner.class)
public class NativeCheckoutTest {

    private final LocalBackend backend = new LocalBackend();
    private final JEApplication app = ApplicationProvider.getApplicationContext();
    private String basketId;

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        TestJEApplication.switchOff(Flag.GLOBAL_MENU);
        CustomerDetailsData.getInstance().clear(); // a process-wide holder: start as a fresh process does
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void continueWithTheAccountDetailsGoesOnToPayment() throws Exception {
        NativeCheckoutActivity activity = openCustomerDetails("0150");
        assertEquals("Anna Berg", text(activity, R.id.customer_details_input_your_name));
        assertEquals("+4791234567", text(activity, R.id.customer_details_input_phone));
        activity.findViewById(R.id.customer_details_continue).performClick();
        settle(3);

        assertTrue(started(activity).contains(ResponsiveWebCheckoutActivity.class.getName()));
        assertTrue(backend.received().toString(), backend.received().contains("POST /consumer/me/basket/" + basketId + "/address"));
    }

    /** Anna, with one saved address in this area, checks out her reordered basket from the menu. */
    private NativeCheckoutActivity openCustomerDetails(String zip) throws Exception {
        JsonArray addresses = new JsonArray();
        addresses.add(JsonParser.parseString("{\"AddressId\":1,\"Line1\":\"Karl Johans gate 20\",\"City\":\"Oslo\","
                + "\"ZipCode\":\"" + zip + "\",\"PostCode\":\"" + zip + "\"}"));
        backend.state().usersByEmail.get("anna@example.com").add("addresses", addresses);
        logIn("anna@example.com", "Secret123");
        IntentCreator intents = app.getApplicationComponent().intentCreator();
        basketId = reorder(intents, "104001");
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new CheckoutDispatcher().createCheckoutIntentFromGlobalBasket(menu, new CheckoutDispatcherData(basketId,
                "Karl Johans gate 1", "Pizza Palace", "pizza-palace", 1201, 3, 342, 293, 0, 49, 0, true, "11201"));
        String screen = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        NativeCheckoutActivity activity = Robolectric.buildActivity(NativeCheckoutActivity.class,
                intent.setClassName(app, screen)).setup().get();
        settle(3);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private static java.util.List<String> started(Activity activity) {
        java.util.List<String> screens = new java.util.ArrayList<>();
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) screens.add(next.getComponent().getClassName());
        }
        return screens;
    }

    /** Runs the looper, the network and the app's started services for a while. */
    private void settle(int seconds) throws Exception {
        for (int i = 0; i < seconds * 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TestJEApplication.startServices(i + 1);
            Thread.sleep(20);
        }
    }

    /** Reorders a past order, as the order details screen does, which fills a basket on the server. */
    private String reorder(IntentCreator intents, String orderNumber) throws Exception {
        Activity reorder = Robolectric.buildActivity(ReorderActivity.class,
                intents.newReorderActivity(app, orderNumber, 1201, "pizza-palace", null)).setup().get();
        for (int i = 0; i < 10 && !reorder.isFinishing(); i++) {
            settle(1);
        }
        return app.getApplicationComponent().basketManager().getActiveBasketRecord().getBasketJeid();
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
