package com.renvalio.app.feature.productlist;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEApplication;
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

    private final LocalBackend backend = new LocalBackend();
    private final JEApplication app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        // Switched off before any screen is built, so both the reorder and the basket below run
        // with the flag off.
        TestJEApplication.switchOff(Flag.GLOBAL_MENU);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void basketShowsItsProductsAndTotals() throws Exception {
        IntentCreator intents = app.getApplicationComponent().intentCreator();
        Activity reorder = Robolectric.buildActivity(ReorderActivity.class,
                intents.newReorderActivity(app, "104001", 1201, "pizza-palace", null)).setup().get();
        // The reorder screen fills the basket for restaurant 1201 and then finishes. Finishing is
        // the sign it is done.
        settle(() -> reorder.isFinishing());

        // The basket screen's class is read from the intent itself, so the test opens whichever
        // activity the intent creator names.
        Activity basket = Robolectric.buildActivity(Class.forName(intents.newBasketActivityIntent(app, 1201, true)
                .getComponent().getClassName()).asSubclass(Activity.class), intents.newBasketActivityIntent(app, 1201, true)).setup().get();
        // Waits until "Subtotal" is visible, which means the summary lines have been drawn.
        settle(() -> texts(basket.findViewById(android.R.id.content)).contains("Subtotal"));

        List<String> shown = texts(basket.findViewById(android.R.id.content));
        // The texts are joined with "|" so that "Cola 0.5l|kr 35.00" checks that the price text
        // comes directly after the name in view order.
        String rows = String.join("|", shown);
        assertTrue(rows, rows.contains("3 items") && rows.contains("Margherita") && rows.contains("Cola 0.5l|kr 35.00"));
        assertTrue(rows, rows.contains("Subtotal|kr 293.00|Delivery fee|kr 49.00"));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only visible TextViews count. Children are visited depth-first in their own order.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private void settle(java.util.function.BooleanSupplier done) throws Exception {
        // Stops after 300 rounds of 20 ms (about 6 s) without failing. The assertions that follow
        // report a timeout.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TestJEApplication.startServices(i + 1);
            Thread.sleep(20);
        }
    }
}
