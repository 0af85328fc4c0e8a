/*
 * Robolectric test that opens the map screen with an address, coordinates and a restaurant name.
 * It checks the title, that a map fragment fills the content and that Up finishes the screen.
 */
package com.renvalio.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.gms.maps.SupportMapFragment;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.backend.LocalBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The restaurant's map: titled with its address, a map in the screen, and Up goes back. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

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
    public void showsTheRestaurantOnAMapAndGoesBack() {
        // The arguments are the address, latitude 59.91, longitude 10.75 and the name; the title
        // check below shows that the address, not the name, becomes the title.
        MapActivity map = Robolectric.buildActivity(MapActivity.class, JEBaseApplication.get(context)
                .getApplicationComponent().intentCreator()
                .newMapActivityIntent(context, "Karl Johans gate 1, Oslo", 59.91, 10.75, "Pizza Palace")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Karl Johans gate 1, Oslo", map.getSupportActionBar().getTitle().toString());
        assertTrue(map.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof SupportMapFragment);

        // Clicking the home menu item, which is the Up arrow, must finish the screen.
        shadowOf(map).clickMenuItem(android.R.id.home);
        assertTrue(map.isFinishing());
    }
}
