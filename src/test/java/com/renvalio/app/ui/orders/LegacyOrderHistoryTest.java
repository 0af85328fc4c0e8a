/*
 * Places an order on the local backend over HTTP, then logs in and opens the legacy order history
 * built by the orders dispatcher. It checks that the history request reached the backend and that
 * the first row names the restaurant. It then reuses the order details helper to reorder that
 * order, and lets the reorder screen run until it finishes. The reordered basket must end up with
 * one item and the expected subtotal.
 */
package com.renvalio.app.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.ListFragment;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvalio.app.JEApplication;
import com.renvalio.app.R;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.ui.ReorderActivity;
import com.renvalio.app.ui.restaurant.RestaurantTest;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.OrdersDispatcher;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The legacy order history (dispatcher://legacy-orders): a logged-in user sees her past orders, one with an extra among them, and reorders it. */
@RunWith(RobolectricTestRunner.class)
public class LegacyOrderHistoryTest {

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
    public void loggedInUserSeesHerOrders() throws Exception {
        // The order is placed before logging in, so the history fetched afterwards already
        // contains it.
        String placed = placeOrderWithAnExtra();
        TestJEApplication.switchOff(Flag.GLOBAL_AUTH);
        TestJEApplication.logIn("anna@example.com", "Secret123");
        AppComponent app = AppComponent.Companion.getInstance();
        Intent intent = new OrdersDispatcher(app.globalOrdersFeature()).createOrdersIntent(
                ApplicationProvider.getApplicationContext(), null, null, app.countryCode(), app.environment(), false, false);
        // With global orders off, the dispatcher must choose the legacy history.
        assertEquals("legacy-orders", intent.getData().getHost());

        OrderHistoryActivity activity = Robolectric.buildActivity(OrderHistoryActivity.class, intent).setup().get();
        RestaurantTest.settle();

        // The full list of received requests is the failure message, so a miss shows what was
        // actually called.
        assertTrue(backend.received().toString(), backend.received().stream().anyMatch(r -> r.startsWith("GET /consumer/me/orderhistory")));
        ListView list = activity.findViewById(R.id.list);
        // Measured and laid out so the ListView builds its rows before getChildAt(0).
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView name = list.getChildAt(0).findViewById(R.id.restaurant_name);
        assertEquals("Pizza Palace", name.getText().toString());

        // the newest order, Pepperoni + Extra cheese, opens and its reorder fills the app's own (legacy) basket
        TestJEApplication.switchOff(Flag.GLOBAL_MENU);
        // tapReorder switches the auth flag off and logs in again before opening the first row.
        Intent reorder = LegacyOrderDetailsTest.tapReorder();
        assertEquals(placed, reorder.getStringExtra("com.renvalio.app.extras.ORDER_NUMBER"));
        // Robolectric does not start the returned intent, so the reorder screen is built from it
        // directly.
        Activity reordering = Robolectric.buildActivity(ReorderActivity.class, reorder).setup().get();
        // Runs up to 300 rounds of about 20 ms each, roughly six seconds, until the screen
        // finishes. Each round idles the main looper and calls startServices with the 1-based
        // round number.
        for (int i = 0; i < 300 && !reordering.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TestJEApplication.startServices(i + 1);
            Thread.sleep(20);
        }
        BasketManager basket = ((JEApplication) ApplicationProvider.getApplicationContext()).getApplicationComponent().basketManager();
        assertEquals(1, basket.getItemCountForActiveBasket());
        // The subtotal is compared within 0.001 to absorb floating-point error.
        assertEquals(169.0, basket.getActiveBasketRecord().getSubTotal(), 0.001);
    }

    /** Places Anna's order of a Pepperoni with Extra cheese through the stand-in's basket and checkout; returns its number. */
    private String placeOrderWithAnExtra() throws Exception {
        // A plain OkHttp client talks to the local backend directly, without going through the
        // app.
        OkHttpClient http = new OkHttpClient();
        // One product p2 with quantity 1 and modifier m1 of group mg1, for the restaurant whose
        // SEO name is pizza-palace.
        String basket = "{\"RestaurantSeoName\":\"pizza-palace\",\"User\":{\"Email\":\"anna@example.com\"},"
                + "\"OrderDetails\":{\"Address\":[\"Karl Johans gate 20\"],\"Location\":{\"ZipCode\":\"0150\"}},\"Products\":[{\"ProductId\":\"p2\","
                + "\"Quantity\":1,\"ModifierGroups\":[{\"ModifierGroupId\":\"mg1\",\"Modifiers\":[{\"ModifierId\":\"m1\",\"Quantity\":1}]}]}]}";
        String basketId;
        try (Response created = http.newCall(new Request.Builder().url("http://localhost:9999/basket")
                .post(RequestBody.create(MediaType.get("application/json"), basket)).build()).execute()) {
            // The basket id is read from the BasketId field of the JSON reply and used in the
            // checkout path.
            basketId = JsonParser.parseString(created.body().string()).getAsJsonObject().get("BasketId").getAsString();
        }
        // The checkout is posted with an empty form body; a non-2xx status fails with the response
        // body as the message.
        try (Response checkout = http.newCall(new Request.Builder().url("http://localhost:9999/checkout/" + basketId)
                .post(new FormBody.Builder().build()).build()).execute()) {
            assertTrue(checkout.body().string(), checkout.isSuccessful());
        }
        // placed a day ago: the details offer the reorder only for orders older than 12 hours
        JsonObject order = backend.state().orders.get(0);
        // createdAt is parsed as an ISO offset date-time, moved back one day with its offset kept,
        // and written back in the same format.
        order.addProperty("createdAt", OffsetDateTime.parse(order.get("createdAt").getAsString()).minusDays(1)
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        // This friendlyId is what the reorder intent must carry as its order number.
        return order.get("friendlyId").getAsString();
    }
}
