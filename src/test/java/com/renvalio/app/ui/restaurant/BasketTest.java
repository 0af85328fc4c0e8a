package com.renvalio.app.ui.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.R;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.feature.checkout.NativeCheckoutActivity;
import com.renvalio.app.ui.BasketActivity;
import com.renvalio.app.ui.ProductListActivity;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** View the basket and go to checkout: a logged-in user with five drinks in the basket is sent to the checkout. */
@RunWith(RobolectricTestRunner.class)
public class BasketTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /** Logs in through the app's own (legacy) account manager, as the legacy login screen does. */
    public static void logIn(String email, String password) throws Exception {
        TestJEApplication.switchOff(Flag.GLOBAL_AUTH);
        JEAccountManager accounts = JEBaseApplication.get(ApplicationProvider.getApplicationContext())
                .getApplicationComponent().jeAccountManager();
        accounts.login(email, password, null, false);
        for (int i = 0; i < 10 && (!accounts.isLoggedIn() || accounts.hasUserTokenExpired()); i++) {
            RestaurantTest.settle();
        }
    }

    @Test
    public void basketShowsTheItemsAndGoesToCheckout() throws Exception {
        logIn("anna@example.com", "Secret123");
        ProductListActivity products = Robolectric.buildActivity(ProductListActivity.class,
                RestaurantTest.openCategory(RestaurantTest.openMenu(), "Drinks")).setup().get();
        RestaurantTest.settle();
        RecyclerView list = products.findViewById(R.id.products_list);
        for (int i = 0; i < 5; i++) {
            ProductListTest.row(list, "Cola 0.5l").findViewById(R.id.item_product_layout).performClick();
            RestaurantTest.settle();
        }
        shadowOf(products).getOptionsMenu().findItem(R.id.menu_basket).getActionView()
                .findViewById(R.id.menu_basket).performClick();
        Intent basketIntent = shadowOf(products).getNextStartedActivity();
        while (!BasketActivity.class.getName().equals(basketIntent.getComponent().getClassName())) {
            basketIntent = shadowOf(products).getNextStartedActivity();
        }

        BasketActivity basket = Robolectric.buildActivity(BasketActivity.class, basketIntent).setup().get();
        RestaurantTest.settle();
        TextView items = basket.findViewById(R.id.text_items_in_basket);
        TextView total = basket.findViewById(R.id.text_total_basket_sum);
        assertTrue(items.getText().toString(), items.getText().toString().startsWith("5"));
        assertTrue(total.getText().toString(), total.getText().toString().contains("224"));
        basket.findViewById(R.id.button_go_to_checkout).performClick();
        RestaurantTest.settle();

        Intent next = shadowOf(basket).getNextStartedActivity();
        while (next != null && !NativeCheckoutActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(basket).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(5, backend.state().baskets.values().iterator().next().getAsJsonArray("Lines").size());
    }
}
