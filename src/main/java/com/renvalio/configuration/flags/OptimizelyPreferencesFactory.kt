/*
 * Builds one ListPreference per experiment known to ExperimentManager. Each one lists the
 * experiment's variation keys, starts on the forced or active variant, and passes a new choice to
 * setForceVariant.
 */
package com.renvalio.configuration.flags

import android.content.Context
import android.preference.ListPreference
import android.preference.Preference

import com.renvalio.configuration.experiment.ExperimentManager

class OptimizelyPreferencesFactory(private val experimentManager: ExperimentManager) {
    fun createPreferences(context: Context): List<Preference> {
        return experimentManager.allExperiments.map { experiment ->

            val values = experiment.variations.map {
                it.key
            }.toTypedArray()

            val preference = ListPreference(context).apply {
                key = experiment.key
                title = experiment.key
                entries = values
                entryValues = values
                value = experimentManager.getForcedOrActiveVariantForExperimentKey(experiment.key)
                // ListPreference replaces %s with the selected entry, so the summary shows the
                // current variant.
                summary = "%s"
                onPreferenceChangeListener = object : Preference.OnPreferenceChangeListener {
                    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
                        // Returning false makes the preference reject the change and keep its old
                        // value.
                        return experimentManager.setForceVariant(preference.key, newValue.toString())
                    }
                }
            }

            preference
        }
    }
}
