/*
 * Hosts OptimizelyExperimentsFragment as the whole content view of a PreferenceActivity and seeds
 * default values from the experiment preferences XML.
 */
package com.renvalio.configuration.experiment

import android.os.Bundle
import android.preference.PreferenceActivity
import android.preference.PreferenceManager
import com.renvalio.configuration.ui.R

class OptimizelyExperimentsActivity : PreferenceActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentManager.beginTransaction()
                .replace(android.R.id.content, OptimizelyExperimentsFragment.newInstance()).commit()

        // With readAgain false, defaults are written only the first time, and later launches keep
        // edited values.
        PreferenceManager.setDefaultValues(this, R.xml.debug_optimizely_experiment_preferences, false)
    }
}
