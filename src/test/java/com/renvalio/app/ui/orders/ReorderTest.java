package com.renvalio.app.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.ui.BasketActivity;
import com.renvalio.app.ui.ReorderActivity;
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

/** Reorder a past order: the server copies it into a new basket and the basket screen opens with its items. */
@RunWith(RobolectricTestRunner.class)
public class ReorderTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        TestJEApplication.switchOff(Flag.GLOBAL_ORDERS, Flag.GLOBAL_MENU);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void reorderFillsTheBasketAndOpensIt() throws Exception {
        ReorderActivity activity = Robolectric.buildActivity(ReorderActivity.class, LegacyOrderDetailsTest.tapReorder())
                .setup().get();
        for (int i = 0; i < 10 && !activity.isFinishing(); i++) {
            RestaurantTest.settle();
        }

        assertTrue(backend.received().toString(), backend.received().contains("POST /orders/104001/reorder"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && !BasketActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(1201L, next.getLongExtra("com.renvalio.app.extras.RESTAURANT_JEID", 0));
        assertEquals(3, SQuery.newQuery().count(RenvaLioContract.BasketItems.CONTENT_URI));
    }
}
