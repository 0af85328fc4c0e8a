package com.renvalio.orders.ui.orderdetails.ordertracking.drivermap;

import static com.renvalio.helpcentre.HelpCentreTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.TestJEApplication;
import com.renvalio.backend.LocalBackend;
import com.renvalio.di.AppComponent;
import com.renvalio.experiment.fullstack.GlobalAuthFeature;
import com.renvalio.orders.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Full-screen order tracking: it asks for the order's status and shows the delivered banner. */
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
    public void trackingShowsTheOrderStatus() throws Exception {
        AppComponent app = AppComponent.Companion.getInstance();
        Intent intent = OrderTrackingActivity.newIntent(ApplicationProvider.getApplicationContext(), "ord4001",
                "tracking-ord4001", "sub-key", null, null, 10, 0, 59.9101, 10.749, 59.9112, 10.7456,
                app.countryCode(), app.environment());

        OrderTrackingActivity activity = Robolectric.buildActivity(OrderTrackingActivity.class, intent).setup().get();
        TextView banner = activity.findViewById(R.id.order_tracking_banner);
        waitFor(() -> banner.getVisibility() == View.VISIBLE);

        assertTrue(backend.received().contains("GET /consumer/me/orders/ord4001/status"));
        assertEquals(activity.getString(R.string.orders_tracking_order_delivered), banner.getText().toString());
    }
}
