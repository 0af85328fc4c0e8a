/*
 * Shows debug experiment preferences. onCreate points the preference manager at a dedicated
 * shared-preferences file and inflates the XML. onActivityCreated then injects the factory through
 * Dagger and adds the preferences it creates to the category found by key. This order matters: the
 * category lookup needs the inflated XML, and the factory is set only after injection.
 */
package com.renvalio.configuration.experiment

import android.os.Bundle
import android.preference.PreferenceCategory
import android.preference.PreferenceFragment
import com.renvalio.configuration.experiment.di.DaggerDebugOptimizelyExperimentComponent
import com.renvalio.configuration.flags.OptimizelyPreferencesFactory
import com.renvalio.configuration.ui.R
import com.renvalio.di.AppComponent
import javax.inject.Inject

class OptimizelyExperimentsFragment : PreferenceFragment() {

    @Inject
    lateinit var optimizelyPreferenceFactory: OptimizelyPreferencesFactory

    companion object {
        fun newInstance(): OptimizelyExperimentsFragment =
                OptimizelyExperimentsFragment()
    }

    private fun injectDependencies() =
            DaggerDebugOptimizelyExperimentComponent
                    .builder()
                    .appComponent(AppComponent.instance)
                    .build().inject(this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        injectDependencies()

        // The cast throws if the key is missing or names a preference that is not a category.
        val category: PreferenceCategory = findPreference(getString(R.string.optimizely_experiments_category_key)) as PreferenceCategory

        addPreferencesToCategory(category)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before inflating, so the inflated preferences read and write this file rather than
        // the default one.
        preferenceManager.sharedPreferencesName = getString(R.string.debug_optimizely_experiments_file_name)
        addPreferencesFromResource(R.xml.debug_optimizely_experiment_preferences)
    }

    private fun addPreferencesToCategory(category: PreferenceCategory) = with(category) {
        for (preference in optimizelyPreferenceFactory.createPreferences(activity)) {
            addPreference(preference)
        }
    }
}
