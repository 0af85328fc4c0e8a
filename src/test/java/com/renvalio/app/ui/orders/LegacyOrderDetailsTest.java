/*
 * Walks from the legacy order history to an order's details and on to the reorder screen, with the
 * global orders flag off. tapFirstOrder logs in, builds the history screen from the dispatcher's
 * orders intent, clicks the first row and returns the details intent. tapReorder builds the
 * details screen from that intent, clicks reorder and returns the ReorderActivity intent. The
 * order history test reuses both helpers under the same backend and flag setup.
 */
package com.renvalio.app.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.R;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.ui.ReorderActivity;
import com.renvalio.app.ui.restaurant.RestaurantTest;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.OrdersDispatcher;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Legacy order details (dispatcher://legacy-order-details): tapping a past order shows it, and "reorder" starts the reorder. */
@RunWith(RobolectricTestRunner.class)
public class LegacyOrderDetailsTest {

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

    /** Logs in, opens the legacy order history and taps the first order; returns the intent it starts. */
    public static Intent tapFirstOrder() throws Exception {
        TestJEApplication.switchOff(Flag.GLOBAL_AUTH);
        TestJEApplication.logIn("anna@example.com", "Secret123");
        AppComponent app = AppComponent.Companion.getInstance();
        // With global orders off, the dispatcher yields a legacy-orders intent, which the history
        // test asserts.
        Intent intent = new OrdersDispatcher(app.globalOrdersFeature()).createOrdersIntent(
                ApplicationProvider.getApplicationContext(), null, null, app.countryCode(), app.environment(), false, false);
        OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class, intent).setup().get();
        RestaurantTest.settle();
        ListView list = history.findViewById(R.id.list);
        // A ListView creates no child rows until it is measured and laid out, so the 1000 by 2000
        // layout is needed before getChildAt(0) returns the first order's row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The adapter's id for row 0 is passed so that click listeners reading the id get the real
        // value.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        Intent next = shadowOf(history).getNextStartedActivity();
        // Other activities may start first, so started intents are skipped until one whose data
        // host is legacy-order-details; intents without data count as non-matching.
        while (!"legacy-order-details".equals(next.getData() == null ? null : next.getData().getHost())) {
            next = shadowOf(history).getNextStartedActivity();
        }
        return next;
    }

    static Intent tapReorder() throws Exception {
        // Robolectric does not start the intent from tapFirstOrder, so it is fed straight into the
        // details screen.
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class, tapFirstOrder()).setup().get();
        RestaurantTest.settle();

        activity.findViewById(R.id.button_reorder).performClick();
        Intent reorder = shadowOf(activity).getNextStartedActivity();
        // Skips any other starts until the ReorderActivity intent turns up.
        while (!ReorderActivity.class.getName().equals(reorder.getComponent().getClassName())) {
            reorder = shadowOf(activity).getNextStartedActivity();
        }
        return reorder;
    }

    @Test
    public void orderDetailsShowTheOrderAndStartTheReorder() throws Exception {
        Intent reorder = tapReorder();

        // The order number is carried as a string and the restaurant id as a long; the default 0
        // makes a missing id fail.
        assertEquals("104001", reorder.getStringExtra("com.renvalio.app.extras.ORDER_NUMBER"));
        assertEquals(1201L, reorder.getLongExtra("com.renvalio.app.extras.RESTAURANT_JEID", 0));
    }
}
