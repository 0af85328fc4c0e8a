/*
 * Opens one restaurant's menu three times against a local backend and checks the basket requests.
 * The first visit adds a cola, which creates a basket. The second visit reloads that basket by id.
 * After the backend forgets every basket, the third visit adds again and must create a new basket
 * rather than update the vanished id. The choreographer is paused, and every open and click ends
 * with settle(), which advances the main looper by hand so later lookups see the updated screen.
 */
package com.renvalio.basketapi;

import static com.renvalio.app.Screen.find;
import static com.renvalio.app.Screen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.backend.LocalBackend;
import com.renvalio.dispatcher.MenuDispatcher;
import com.renvalio.menu.R;
import com.renvalio.menu.ui.MenuActivity;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The menu's basket calls: a saved basket comes back on the next visit; one the server no longer knows is replaced. */
@RunWith(RobolectricTestRunner.class)
public class BasketTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        // With the choreographer paused, frame callbacks run only as settle() moves the main
        // looper's clock forward.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void savedBasketIsReloadedAndAGoneOneIsStartedAgain() throws Exception {
        MenuActivity first = openAndAddCola();
        // Exactly one basket exists after the first add, so the first key is its id.
        String basketId = backend.state().baskets.keySet().iterator().next();
        first.finish();

        MenuActivity second = open();
        // The reopened menu asks for the saved basket by the same id, so the app kept that id
        // across activities.
        assertTrue(backend.received().contains("GET /basket/" + basketId));
        // The tray shows the same texts as after the first add, so the reloaded basket matches the
        // saved one.
        assertTrue(shown(second.findViewById(R.id.basketTray)).containsAll(List.of("1", "Spend kr 115 more", "kr 35")));
        second.finish();

        // Emptying the server's baskets makes the saved id unknown, which is the case the rest of
        // the test checks.
        backend.state().baskets.clear();
        // Records the request count so that only the third visit's calls are inspected.
        int before = backend.received().size();
        MenuActivity third = openAndAddCola();
        List<String> calls = backend.received().subList(before, backend.received().size());
        assertTrue(calls.contains("GET /basket/" + basketId));
        assertTrue(calls.contains("POST /basket"));
        // No PUT goes to the old id: the client started a fresh basket with POST instead of
        // writing to the vanished one.
        assertFalse(calls.contains("PUT /basket/" + basketId));
        // Exactly one basket on the server means the new one replaced the cleared one, with no
        // duplicate.
        assertEquals(1, backend.state().baskets.size());
        assertTrue(shown(third.findViewById(R.id.basketTray)).containsAll(List.of("1", "Spend kr 115 more", "kr 35")));
    }

    private MenuActivity openAndAddCola() throws Exception {
        MenuActivity activity = open();
        click(activity.getWindow().getDecorView(), "Drinks");
        click(activity.getWindow().getDecorView(), "Cola 0.5l");
        // The add button lives in a dialog window, outside the activity's view tree, so the
        // dialog's decor view is searched.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add to basket");
        return activity;
    }

    private static MenuActivity open() throws Exception {
        Intent intent = new MenuDispatcher().createMenuIntentFromSerpOrHome(ApplicationProvider.getApplicationContext(),
                "pizza-palace", "Pizza Palace", null, "Pizza", 5.0, 2, "0150", 59.91, 10.75, false);
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static void settle() throws Exception {
        // 100 rounds of 50 ms looper time plus a 20 ms real sleep move the looper 5000 ms and take
        // at least 2000 ms of wall time, giving background work room to finish.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static void click(View root, String text) throws Exception {
        View view = find(root, text);
        // On failure, the message lists every text shown under the root.
        assertNotNull(text + " not in " + shown(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        // The loop above climbs from the matched view to the nearest ancestor with a click
        // listener, since the match may be a label inside a clickable row; if none has one, the
        // topmost View ancestor is clicked.
        view.performClick();
        settle();
    }
}
