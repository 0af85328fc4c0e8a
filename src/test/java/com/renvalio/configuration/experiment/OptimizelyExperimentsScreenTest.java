package com.renvalio.configuration.experiment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.configuration.ui.R;
import com.renvalio.di.AppComponent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Optimizely debug screen: it lists one choice per experiment of the bundled datafile. */
@RunWith(RobolectricTestRunner.class)
public class OptimizelyExperimentsScreenTest {

    @Test
    public void screenListsTheDatafileExperiments() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OptimizelyExperimentsActivity.class);

        PreferenceActivity activity = Robolectric.buildActivity(OptimizelyExperimentsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        PreferenceCategory category = (PreferenceCategory) fragment.findPreference(
                activity.getString(R.string.optimizely_experiments_category_key));
        assertEquals("Optimizely experiments", category.getTitle().toString());
        assertEquals(AppComponent.Companion.getInstance().experimentManager().getAllExperiments().size(),
                category.getPreferenceCount());
    }
}
