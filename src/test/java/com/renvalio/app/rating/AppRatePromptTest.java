/*
 * Tests the app-rating prompt on an offer list screen. After each simulated order, the test asks
 * JEAppRate whether to prompt, with 14 days and 2 launches as limits, and looks for the dialog
 * fragment. With one order there is no prompt; with two the dialog shows, and its positive button
 * opens the store page for the app's own package. A further order then gives no prompt.
 */
package com.renvalio.app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.offers.ui.OfferListActivity;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.appsupport.version.ui.VersionForcedUpgradeActivity;
import com.renvalio.backend.LocalBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** After an order the app may ask for a Play Store rating: from the second order on, and never again once rated. */
@RunWith(RobolectricTestRunner.class)
public class AppRatePromptTest {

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
    public void secondOrderAsksForARatingAndRatingOpensThePlayStore() {
        JEActivity activity = Robolectric.buildActivity(OfferListActivity.class,
                OfferListActivity.getIntent(ApplicationProvider.getApplicationContext())).setup().get();

        // Counts the first order, which must not bring the prompt.
        JEAppRate.updateOrderCount(activity);
        assertNull(promptAfterOrder(activity));

        // Counts the second order, after which the prompt must appear.
        JEAppRate.updateOrderCount(activity);
        JERateDialogFragment prompt = promptAfterOrder(activity);
        AlertDialog dialog = (AlertDialog) prompt.getDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the button click posted before the started intents are read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent store = shadowOf(activity).getNextStartedActivity();
        // Skips forced-upgrade screens queued ahead of the store intent; if the store intent is
        // missing, store becomes null and this line throws.
        while (store.getComponent() != null && store.getComponent().getClassName().equals(VersionForcedUpgradeActivity.class.getName())) {
            store = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        // Counts a third order, after rating, which must not bring the prompt back.
        JEAppRate.updateOrderCount(activity);
        assertNull(promptAfterOrder(activity));
    }

    /** What the checkout does once an order is confirmed. */
    private static JERateDialogFragment promptAfterOrder(JEActivity activity) {
        // The setters return the same JEAppRate, so the limits apply to this check.
        new JEAppRate(activity).setMinDaysUntilPrompt(14).setMinLaunchesUntilPrompt(2).checkShouldShowReviewPrompt();
        shadowOf(Looper.getMainLooper()).idle();
        JERateDialogFragment prompt = (JERateDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(JERateDialogFragment.TAG);
        // A fragment that is being removed or is not added counts as no prompt, so a dialog left
        // from an earlier check is ignored.
        return prompt == null || prompt.isRemoving() || !prompt.isAdded() ? null : prompt;
    }
}
