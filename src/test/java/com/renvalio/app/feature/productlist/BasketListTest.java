/*
 * Robolectric tests that reorder an earlier order against a local backend and then inspect the
 * basket screen it fills. Each test gets its basket from reorderedBasket, which waits for the
 * reorder screen to finish and then opens the basket activity named by the app's intent creator.
 * Screen content is read through texts as the depth-first list of visible TextView strings. settle
 * drives the main looper and the app's services until a condition holds or 300 rounds pass, after
 * which the assertions report any failure.
 */
package com.renvalio.app.feature.productlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEApplication;
import com.renvalio.app.R;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.ui.ReorderActivity;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The basket screen (after a reorder) lists the basket's products and the order summary lines. */
@RunWith(RobolectricTestRunner.class)
public class BasketListTest {

    /**
     * JUnit creates a new instance per test, so each test gets its own LocalBackend, started on
     * the fixed LocalBackend.PORT and stopped afterwards.
     */
    private final LocalBackend backend = new LocalBackend();
    private final JEApplication app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        TestJEApplication.switchOff(Flag.GLOBAL_MENU);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void basketShowsItsProductsAndTotals() throws Exception {
        Activity basket = reorderedBasket();

        List<String> shown = texts(basket.findViewById(android.R.id.content));
        // Joining with "|" keeps view order, so "Cola 0.5l|kr 35.00" matches only when the price
        // is the next visible text after the name.
        String rows = String.join("|", shown);
        assertTrue(rows, rows.contains("3 items") && rows.contains("Margherita") && rows.contains("Cola 0.5l|kr 35.00"));
        assertTrue(rows, rows.contains("Subtotal|kr 293.00|Delivery fee|kr 49.00"));
    }

    @Test
    public void aRemovedPizzaLeavesTheOrderSummary() throws Exception {
        Activity basket = reorderedBasket();

        // Edit, remove one of the two pizzas, done: the summary lists the one pizza left.
        View edit = basket.findViewById(R.id.basket_header).findViewById(R.id.button_edit);
        // The edit button toggles: the first click shows the remove buttons and the second ends
        // editing, after which the test waits until one Margherita remains.
        edit.performClick();
        settle(() -> complexRemoveButton(basket) != null);
        complexRemoveButton(basket).performClick();
        edit.performClick();
        settle(() -> pizzas(basket) == 1);

        // The message lists every visible text, so a failure shows what the basket held.
        assertEquals(String.join("|", texts(basket.findViewById(android.R.id.content))), 1, pizzas(basket));
    }

    /** Reorders order 104001 and opens the basket it fills. */
    private Activity reorderedBasket() throws Exception {
        IntentCreator intents = app.getApplicationComponent().intentCreator();
        // Reorders order 104001 at restaurant 1201; settle then waits until the reorder screen is
        // finishing.
        Activity reorder = Robolectric.buildActivity(ReorderActivity.class,
                intents.newReorderActivity(app, "104001", 1201, "pizza-palace", null)).setup().get();
        settle(() -> reorder.isFinishing());
        // The basket activity class is loaded by name from the component of the intent creator's
        // basket intent, and the same intent is built a second time to launch it.
        Activity basket = Robolectric.buildActivity(Class.forName(intents.newBasketActivityIntent(app, 1201, true)
                .getComponent().getClassName()).asSubclass(Activity.class), intents.newBasketActivityIntent(app, 1201, true)).setup().get();
        // The screen counts as ready once "Subtotal" appears among its visible texts.
        settle(() -> texts(basket.findViewById(android.R.id.content)).contains("Subtotal"));
        return basket;
    }

    private static long pizzas(Activity basket) {
        // Counts visible texts that begin with "Margherita", so a name with more after it still
        // counts.
        return texts(basket.findViewById(android.R.id.content)).stream().filter(t -> t.startsWith("Margherita")).count();
    }

    /** The remove button of the first complex item in the basket's edit list. */
    private static View complexRemoveButton(Activity basket) {
        RecyclerView list = basket.findViewById(R.id.products_list);
        // measure(0, 0) passes UNSPECIFIED specs and layout forces a 1000 × 5000 box, making the
        // RecyclerView bind rows as far as that height reaches; rows beyond it are not searched.
        // Returns null when no bound row has both buttons.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.button_edit) != null && row.findViewById(R.id.button_remove) != null) return row.findViewById(R.id.button_remove);
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only the view's own visibility is checked, so a visible TextView under a hidden parent
        // is still listed.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private void settle(java.util.function.BooleanSupplier done) throws Exception {
        // At most 300 rounds with a 20 ms sleep each, about 6 s in all, and startServices receives
        // the round number starting at 1. Returns quietly if the condition never holds.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TestJEApplication.startServices(i + 1);
            Thread.sleep(20);
        }
    }
}
