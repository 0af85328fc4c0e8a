package com.renvalio.app.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.material.navigation.NavigationView;
import com.renvalio.app.R;
import com.renvalio.app.offers.ui.OfferListActivity;
import com.renvalio.appsupport.version.ui.VersionForcedUpgradeActivity;
import com.renvalio.backend.LocalBackend;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** "Help" in the navigation drawer contacts customer care through the help centre. */
@RunWith(RobolectricTestRunner.class)
public class ContactCustomerCareTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void helpInTheDrawerOpensTheHelpCentre() {
        Context app = ApplicationProvider.getApplicationContext();
        OfferListActivity activity = Robolectric.buildActivity(OfferListActivity.class,
                OfferListActivity.getIntent(app)).setup().get();
        NavigationView drawer = activity.findViewById(R.id.navigation_view);

        drawer.getMenu().performIdentifierAction(R.id.help, 0);
        shadowOf(Looper.getMainLooper()).idle();

        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() != null
                && next.getComponent().getClassName().equals(VersionForcedUpgradeActivity.class.getName())) {
        }
        String screen = next.getComponent() != null ? next.getComponent().getClassName()
                : app.getPackageManager().resolveActivity(next, 0).activityInfo.name;
        assertEquals(HelpCentreActivity.class.getName(), screen);
    }
}
