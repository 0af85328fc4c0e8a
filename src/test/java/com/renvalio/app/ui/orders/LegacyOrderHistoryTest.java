package com.renvalio.app.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.ListFragment;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.R;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.ui.restaurant.BasketTest;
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

/** The legacy order history (dispatcher://legacy-orders): a logged-in user sees her past orders. */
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
        BasketTest.logIn("anna@example.com", "Secret123");
        AppComponent app = AppComponent.Companion.getInstance();
        Intent intent = new OrdersDispatcher(app.globalOrdersFeature()).createOrdersIntent(
                ApplicationProvider.getApplicationContext(), null, null, app.countryCode(), app.environment(), false, false);
        assertEquals("legacy-orders", intent.getData().getHost());

        OrderHistoryActivity activity = Robolectric.buildActivity(OrderHistoryActivity.class, intent).setup().get();
        RestaurantTest.settle();

        assertTrue(backend.received().toString(), backend.received().stream().anyMatch(r -> r.startsWith("GET /consumer/me/orderhistory")));
        ListView list = activity.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView name = list.getChildAt(0).findViewById(R.id.restaurant_name);
        assertEquals("Pizza Palace", name.getText().toString());
    }
}
