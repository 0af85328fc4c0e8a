/*
 * Starts from a reorder that fills the active basket, then checks that an added item marks the
 * basket as syncing and that running the sync job posts it to the server basket, and that an item
 * from another restaurant is refused until the basket is switched.
 */
package com.renvalio.app.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.JEApplication;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.ops.net.SyncBasketOperation;
import com.renvalio.app.ui.ReorderActivity;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.di.TestGraph;
import java.lang.reflect.Method;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The basket kept on the device: an added item is queued for sync, and the sync job adds it to the server basket. */
@RunWith(RobolectricTestRunner.class)
public class BasketSyncTest {

    private final LocalBackend backend = new LocalBackend();
    private final JEApplication app = ApplicationProvider.getApplicationContext();
    private BasketManager basket;

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        // The flag is switched off before the app's screens run, so the reorder takes the legacy
        // path.
        TestJEApplication.switchOff(Flag.GLOBAL_MENU);
        basket = app.getApplicationComponent().basketManager();
        // a reorder of Anna's past Pizza Palace order: the menu is on the device and the basket holds its items
        Robolectric.buildActivity(ReorderActivity.class, app.getApplicationComponent().intentCreator()
                .newReorderActivity(app, "104001", 1201, "pizza-palace", null)).setup();
        // Each settle takes about a second; up to ten rounds wait for the reorder to fill the
        // basket, and one more lets its remaining work finish.
        for (int i = 0; i < 10 && basket.getItemCountForActiveBasket() == 0; i++) {
            settle();
        }
        settle();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void addedItemIsSyncedToTheServerBasket() throws Exception {
        // The server basket id is read first; the later checks look for requests to and contents
        // of that basket.
        String serverId = basket.getActiveBasketRecord().getBasketJeid();
        int items = basket.getItemCountForActiveBasket();
        // Runs the sync that the reorder queued, so the next run carries only the added item.
        runSyncJob(); // the reorder's sync

        basket.addItem(1201, 11201, 2, 149.0, "Pepperoni", false);
        settle();
        // Adding marks the basket as syncing while the job is still pending.
        assertEquals(BasketManager.BasketSyncState.SYNCING, basket.getSyncState()); // the sync job is queued
        runSyncJob();

        // The message shows the backend's received requests when the check fails.
        assertTrue(backend.received().toString(), backend.received().contains("POST /baskets/" + serverId + "/orderitems"));
        assertTrue(backend.state().baskets.get(serverId).toString(), backend.state().baskets.get(serverId).toString().contains("\"ProductId\":\"p2\""));
        // The device's count grows by one, the same as the server basket.
        assertEquals(items + 1, basket.getItemCountForActiveBasket());
    }

    @Test
    public void anItemOfAnotherMenuIsRefusedUntilTheBasketIsSwitched() throws Exception {
        // The active basket belongs to restaurant 1201, so an item of restaurant 1202 must throw
        // BasketChangedException instead of being added.
        try {
            basket.addItem(1202, 11202, 1, 99.0, "Salmon roll", false);
            fail("added to the basket of another restaurant");
        } catch (BasketChangedException expected) {
        }
        // The refused item leaves the active basket unchanged.
        assertEquals(1201, basket.getRestaurantIdForActiveBasket());
        basket.switchBasket(1202, 11202);
        assertEquals(1202, basket.getRestaurantIdForActiveBasket());
        // The switched-to basket starts empty.
        assertEquals(0, basket.getItemCountForActiveBasket());
    }

    /** Runs the looper, the network and the services that the app started, for a while. */
    private void settle() throws Exception {
        // Each round advances the looper by 20 ms, starts any services the app asked for, and
        // sleeps so background threads can progress; the round number is the start id.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            TestJEApplication.startServices(i + 1);
            Thread.sleep(20);
        }
    }

    /** Does what JobScheduler does with the queued sync job. */
    private void runSyncJob() throws Exception {
        ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancel(10001);
        // The sync service is built and created by Robolectric; its work runs directly below.
        SyncBasketOperation job = Robolectric.buildService(SyncBasketOperation.class).create().get();
        // Reflection reaches onHandleWork because it is not public on SyncBasketOperation.
        Method work = SyncBasketOperation.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        // The work is run through TestGraph.offMain with an empty intent.
        TestGraph.offMain(() -> work.invoke(job, new Intent()));
        // Drains the main looper so results posted back by the job apply before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
