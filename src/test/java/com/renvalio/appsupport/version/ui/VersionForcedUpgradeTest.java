package com.renvalio.appsupport.version.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.appsupport.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The forced update: it shows, leads to the store or the web site, and back leaves the app instead of passing it. */
@RunWith(RobolectricTestRunner.class)
public class VersionForcedUpgradeTest {

    @Test
    public void forcedUpdateLeadsToStoreOrWebsiteOnly() {
        Intent intent = VersionForcedUpgradeActivity.Companion.getIntent(ApplicationProvider.getApplicationContext());
        VersionForcedUpgradeActivity activity = Robolectric.buildActivity(VersionForcedUpgradeActivity.class, intent)
                .setup().get();

        assertEquals("Update required", ((TextView) activity.findViewById(R.id.version_upgrade_title)).getText().toString());
        activity.findViewById(R.id.version_upgrade_button).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());

        TextView website = activity.findViewById(R.id.version_upgrade_secondary_button);
        assertEquals("Go to website", website.getText().toString());
        website.performClick();
        assertEquals("https://www.renvalio.example", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
