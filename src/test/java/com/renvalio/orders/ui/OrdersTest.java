package com.renvalio.orders.ui;

import static com.renvalio.app.TestJEApplication.logIn;
import static com.renvalio.helpcentre.HelpCentreTest.texts;
import static com.renvalio.helpcentre.HelpCentreTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.backend.LocalBackend;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.OrdersDispatcher;
import com.renvalio.experiment.fullstack.GlobalAuthFeature;
import com.renvalio.orders.R;
import com.renvalio.orders.ui.orderdetails.OrderDetailsFragment;
import com.renvalio.orders.ui.reviews.ReviewOrderActivity;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Orders: a signed-in user opens dispatcher://orders, sees her orders and opens one, or opens an order's details directly; signed out or without orders she is told so. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    private final LocalBackend backend = new LocalBackend();
    private AppComponent app;

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        app = AppComponent.Companion.getInstance();
        app.experimentManager().forceFeature(GlobalAuthFeature.KEY, true);
        app.experimentManager().forceFeature(app.globalOrdersFeature().getOptimizelyFeatureKey(), true);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void orderHistoryListsTheOrdersAndOpensOne() throws Exception {
        logIn("anna@example.com", "Secret123");
        OrdersActivity activity = open(null);
        RecyclerView list = activity.findViewById(R.id.recycler_orders_history);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        texts(list);

        assertTrue(backend.received().contains("GET /consumer/me/orders?pagination="));
        assertEquals("Pizza Palace", ((TextView) list.getChildAt(0).findViewById(R.id.restaurant_name)).getText().toString());
        list.getChildAt(0).findViewById(R.id.order_container).performClick();
        waitFor(() -> details(activity) != null && details(activity).getView() != null);
        waitFor(() -> backend.received().contains("GET /consumer/me/orders/ord4001"));
    }

    @Test
    public void orderDetailsShowTheOrder() throws Exception {
        logIn("anna@example.com", "Secret123");
        OrdersActivity activity = open("ord4001");
        waitFor(() -> details(activity) != null && details(activity).getView() != null
                && texts(details(activity).getView()).contains("Pizza Palace"));
        List<String> shown = texts(details(activity).getView());

        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Delivered", "Pizza Palace", "Ring the bell", "104001",
                "Margherita", "2 x 129.0", "Cola 0.5l", "Total", "kr 342")));
        details(activity).getView().findViewById(R.id.review_order_button).performClick();
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReviewOrderActivity.class.getName(), review.getComponent().getClassName());
    }

    @Test
    public void historyAsksToLogInAndOffersRestaurantsWhenEmpty() throws Exception {
        OrdersActivity signedOut = open(null);
        waitFor(() -> texts(signedOut.getWindow().getDecorView()).contains("Log in to see your orders."));
        assertFalse(backend.received().toString().contains("/consumer/me/orders"));

        logIn("ola@example.com", "Passord1");
        OrdersActivity noOrders = open(null);
        View root = noOrders.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("Find restaurants"));
        assertTrue(backend.received().contains("GET /consumer/me/orders?pagination="));
        click(root, "Find restaurants");
        assertEquals("global_home", shadowOf(noOrders).getNextStartedActivity().getData().getHost());
    }

    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private OrdersActivity open(String orderId) {
        Intent intent = new OrdersDispatcher(app.globalOrdersFeature()).createOrdersIntent(
                ApplicationProvider.getApplicationContext(), orderId, orderId == null ? null : "104001",
                app.countryCode(), app.environment(), false, false);
        return Robolectric.buildActivity(OrdersActivity.class, intent).setup().get();
    }

    private static OrderDetailsFragment details(OrdersActivity activity) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container_orders_content);
        return shown instanceof OrderDetailsFragment ? (OrderDetailsFragment) shown : null;
    }
}
