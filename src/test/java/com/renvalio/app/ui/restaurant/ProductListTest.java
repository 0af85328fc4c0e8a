/*
 * Opens the Drinks category of the restaurant menu, clicks a drink's row, and checks both sides of
 * the add: one row in the app's basket items table, and backend requests that create a basket and
 * post an order item into it. row is shared with BasketTest to find a product row by its title.
 */
package com.renvalio.app.ui.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.renvalio.app.R;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.ui.ProductListActivity;
import com.renvalio.backend.LocalBackend;
import com.norterex.mechanoid.db.SQuery;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Browse a menu category and add a simple item: the product list shows it and the basket holds it. */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /** The row of the product list whose R.id.title reads this text. */
    public static View row(RecyclerView list, String title) {
        // A RecyclerView binds no children until it is measured and laid out; the 5000 px height
        // lets more rows be bound at once.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        // Only bound rows are searched, so a product below the laid-out height is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.title);
            if (text != null && title.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // Gives null when no bound row matches, so a caller chaining findViewById fails there.
        return null;
    }

    @Test
    public void addingADrinkPutsItInTheBasket() throws Exception {
        Intent intent = RestaurantTest.openCategory(RestaurantTest.openMenu(), "Drinks");
        ProductListActivity activity = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        RestaurantTest.settle();
        RecyclerView list = activity.findViewById(R.id.products_list);

        row(list, "Cola 0.5l").findViewById(R.id.item_product_layout).performClick();
        RestaurantTest.settle();

        // Counts rows through the content provider's basket items URI.
        assertEquals(1, SQuery.newQuery().count(RenvaLioContract.BasketItems.CONTENT_URI));
        // "POST /baskets" must match a received request exactly, while the order item path matches
        // any word-character basket id.
        assertTrue(backend.received().toString(), backend.received().contains("POST /baskets")
                && backend.received().stream().anyMatch(r -> r.matches("POST /baskets/\\w+/orderitems")));
    }
}
