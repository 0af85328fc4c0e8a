package com.renvalio.orders.ui.orderdetails.ordertracking.drivermap;

import static com.renvalio.helpcentre.HelpCentreTest.texts;
import static com.renvalio.helpcentre.HelpCentreTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.TestJEApplication;
import com.renvalio.backend.LocalBackend;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.OrdersDispatcher;
import com.renvalio.experiment.fullstack.GlobalAuthFeature;
import com.renvalio.orders.R;
import com.renvalio.orders.ui.OrdersActivity;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Live tracking: the details of an order out for delivery open the full-screen map, which follows the order's status and its PubNub channels. */
@RunWith(RobolectricTestRunner.class)
public class OrderTrackingTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        AppComponent.Companion.getInstance().experimentManager().forceFeature(GlobalAuthFeature.KEY, true);
        TestJEApplication.logIn("anna@example.com", "Secret123");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void anOrderOutForDeliveryOpensItsLiveTracking() throws Exception {
        // the restaurant has handed the order to the driver
        backend.state().orders.get(0).addProperty("status", "OnItsWay");
        AppComponent app = AppComponent.Companion.getInstance();
        Intent intent = new OrdersDispatcher(app.globalOrdersFeature()).createOrdersIntent(ApplicationProvider.getApplicationContext(),
                "ord4001", "104001", app.countryCode(), app.environment(), false, false);
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class, intent).setup().get();
        waitFor(() -> details(orders) != null && texts(details(orders)).contains("Pizza Palace"));

        details(orders).findViewById(R.id.order_status_view).performClick();
        Intent tracking = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderTrackingActivity.class.getName(), tracking.getComponent().getClassName());
        OrderTrackingActivity activity = Robolectric.buildActivity(OrderTrackingActivity.class, tracking).setup().get();
        waitFor(() -> backend.received().contains("GET /consumer/me/orders/ord4001/status"));

        assertEquals(new HashSet<>(Arrays.asList("notifications-ord4001")),
                new HashSet<>(activity.pubNubOrderStatusProvider.getPubNub().getSubscribedChannels()));
    }

    private static View details(OrdersActivity activity) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container_orders_content);
        return shown == null ? null : shown.getView();
    }
}
