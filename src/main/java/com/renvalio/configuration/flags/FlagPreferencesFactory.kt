/*
 * Builds one ListPreference per flag key configured for the given country, each titled with its
 * key in upper case and starting at the disabled choice.
 */
package com.renvalio.configuration.flags

import android.content.Context
import android.preference.ListPreference
import android.preference.Preference

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.api.R

import java.util.Locale

class FlagPreferencesFactory(
    private val countryCode: CountryCode,
    private val featureFlags: FlagValues?
) {
    fun createPreferences(context: Context): List<Preference> {
        // A null FlagValues, a null map or an unknown country each yield an empty list; the
        // Boolean values are never read, only the keys.
        val flags = featureFlags?.countryFeatureFlags?.get(countryCode.toString())
        val preferences = mutableListOf<Preference>()
        flags?.entries?.forEach { featureFlagEntry ->
            val listPreference = ListPreference(context).apply {
                key = featureFlagEntry.key
                title = featureFlagEntry.key.uppercase(Locale.getDefault())
                setEntries(R.array.flag_entries)
                setEntryValues(R.array.flag_entry_values)
                setValue(context.getString(R.string.disabled_value))
                // ListPreference fills %s with the selected entry's label.
                summary = "%s"
            }

            preferences.add(listPreference)
        }
        return preferences
    }
}
