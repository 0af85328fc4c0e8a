/*
 * Checks that the package-replaced broadcast removes the kept baskets, both the active basket in
 * memory and every basket row stored through the content provider.
 */
package com.renvalio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.backend.LocalBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An app update (MY_PACKAGE_REPLACED) drops the baskets kept from the old version. */
@RunWith(RobolectricTestRunner.class)
public class PackageReplacedReceiverTest {

    private final LocalBackend backend = new LocalBackend();
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void updateClearsTheBaskets() {
        BasketManager baskets = JEBaseApplication.get(context).getApplicationComponent().basketManager();
        // Making a basket active for restaurant 1201 gives the update something to clear.
        baskets.switchBasket(1201, 11201);
        assertTrue(baskets.hasBasket());

        // Limited to this app's package, as the system sends this action only to the updated app.
        context.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(context.getPackageName()));
        // Drains the main looper so the receiver has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(baskets.hasBasket());
        // Zero stands for no active basket here.
        assertEquals(0, baskets.getActiveBasketId());
        // A null projection and selection returns every stored basket row; try-with-resources
        // closes the cursor.
        try (Cursor stored = context.getContentResolver().query(RenvaLioContract.Baskets.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, stored.getCount());
        }
    }
}
