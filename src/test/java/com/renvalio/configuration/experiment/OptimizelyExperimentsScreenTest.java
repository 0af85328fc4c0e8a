/*
 * Builds the experiments debug screen from the intent that the debug screen's drawer entry yields.
 * It reads the preference category from the hosted fragment and checks the category title, the
 * four experiment titles in order, and the last experiment's choices and selected value.
 */
package com.renvalio.configuration.experiment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import com.renvalio.app.ui.DebugActivityTest;
import com.renvalio.configuration.ui.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Optimizely debug screen, from the debug screen's entry: it lists each experiment of the bundled datafile, set to the user's variation. */
@RunWith(RobolectricTestRunner.class)
public class OptimizelyExperimentsScreenTest {

    @Test
    public void screenListsTheDatafileExperiments() {
        // The activity is built from the intent the debug-screen helper returns for that entry,
        // not from a hand-made intent.
        Intent intent = DebugActivityTest.openDrawerDebugEntry("Optimizely experiments");

        PreferenceActivity activity = Robolectric.buildActivity(OptimizelyExperimentsActivity.class, intent).setup().get();
        // Idling lets the fragment attach and build its preferences before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // The preference fragment is hosted in android.R.id.content, so it is found by that id.
        PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        PreferenceCategory category = (PreferenceCategory) fragment.findPreference(
                activity.getString(R.string.optimizely_experiments_category_key));
        assertEquals("Optimizely experiments", category.getTitle().toString());
        List<String> shown = new ArrayList<>();
        // Titles are collected by index, so the list assertion below also fixes their order.
        for (int i = 0; i < category.getPreferenceCount(); i++) shown.add(category.getPreference(i).getTitle().toString());
        assertEquals(Arrays.asList("feature_cross_sell_no_test", "feature_cuisine_see_more_test",
                "feature_growth_vouchers_no_test", "feature_open_home_test"), shown);
        // Index 3 is the fourth title in the list above.
        ListPreference openHome = (ListPreference) category.getPreference(3);
        assertEquals(Arrays.asList("floating_button", "static_button", "no_button"), Arrays.asList(openHome.getEntries()));
        // The current value is checked against the entries asserted on the line above.
        assertEquals("static_button", openHome.getValue());
    }
}
