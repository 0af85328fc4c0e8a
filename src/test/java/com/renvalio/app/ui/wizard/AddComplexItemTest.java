package com.renvalio.app.ui.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.renvalio.app.R;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.ui.ProductListActivity;
import com.renvalio.app.ui.restaurant.ProductListTest;
import com.renvalio.app.ui.restaurant.RestaurantTest;
import com.renvalio.backend.LocalBackend;
import com.norterex.mechanoid.db.SQuery;
import com.renvalio.configuration.flags.Flag;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Customise a complex item: a pizza with extras opens the wizard, an extra is picked and the pizza goes to the basket with it. */
@RunWith(RobolectricTestRunner.class)
public class AddComplexItemTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        TestJEApplication.switchOff(Flag.OFFLINE_MEAL_ITEMS);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /** The row of a list on the wizard's current page whose R.id.title reads this text. */
    private static View rowWithTitle(View view, String title) {
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.title);
                if (text != null && title.equals(text.getText().toString())) {
                    return list.getChildAt(i);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = rowWithTitle(((ViewGroup) view).getChildAt(i), title);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    @Test
    public void pizzaWithExtraCheeseGoesToTheBasket() throws Exception {
        ProductListActivity products = Robolectric.buildActivity(ProductListActivity.class,
                RestaurantTest.openCategory(RestaurantTest.openMenu(), "Pizza")).setup().get();
        RestaurantTest.settle();
        RecyclerView list = products.findViewById(R.id.products_list);
        ProductListTest.row(list, "Margherita").findViewById(R.id.item_product_layout).performClick();
        Intent customise = shadowOf(products).getNextStartedActivity();
        while (!AddComplexItemWizard.class.getName().equals(customise.getComponent().getClassName())) {
            customise = shadowOf(products).getNextStartedActivity();
        }

        AddComplexItemWizard wizard = Robolectric.buildActivity(AddComplexItemWizard.class, customise).setup().get();
        RestaurantTest.settle();
        View root = wizard.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        rowWithTitle(root, "Extra cheese").findViewById(R.id.accessory_container).performClick();
        RestaurantTest.settle();
        wizard.findViewById(R.id.button_finish).performClick();
        RestaurantTest.settle();

        assertEquals(1, SQuery.newQuery().count(RenvaLioContract.BasketItems.CONTENT_URI));
        assertEquals(1, SQuery.newQuery().count(RenvaLioContract.BasketItemAccessories.CONTENT_URI));
        assertTrue(backend.received().toString(), backend.received().contains("GET /menus/11201/products/1")
                && backend.received().stream().anyMatch(r -> r.matches("POST /baskets/\\w+/orderitems")));
    }
}
