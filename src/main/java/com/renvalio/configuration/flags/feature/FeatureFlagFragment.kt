/*
 * Settings fragment that shows feature flag preferences. onCreate inflates the preference XML into
 * a named SharedPreferences file. onActivityCreated then injects a FlagPreferencesFactory through
 * Dagger and appends the preferences it builds to the flags category.
 */
package com.renvalio.configuration.flags.feature

import android.os.Bundle
import android.preference.PreferenceCategory
import android.preference.PreferenceFragment

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.flags.FlagPreferencesFactory
import com.renvalio.configuration.flags.feature.di.DaggerDebugFeatureFlagComponent
import com.renvalio.configuration.ui.R
import com.renvalio.di.AppComponent

import javax.inject.Inject

class FeatureFlagFragment : PreferenceFragment() {

    @Inject
    lateinit var flagPreferenceFactory: FlagPreferencesFactory

    companion object {
        fun newInstance(countryCode: CountryCode): FeatureFlagFragment {
            val fragment = FeatureFlagFragment()
            val arguments = Bundle()
            // The country code is stored in the fragment arguments, so it survives the fragment
            // being recreated.
            arguments.putSerializable("countryCode", countryCode)
            fragment.arguments = arguments
            return fragment
        }
    }

    private fun injectDependencies() {
        val appComponent = AppComponent.instance

        DaggerDebugFeatureFlagComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before addFlagPreferences, because reading the lateinit factory earlier throws
        // UninitializedPropertyAccessException.
        injectDependencies()

        // The XML must contain a category with this key, because a missing one makes the cast
        // throw.
        val category = findPreference(getString(R.string.flags_category_key)) as PreferenceCategory

        addFlagPreferences(category)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val preferenceManager = preferenceManager
        // The file name has to be set before the XML is added, or the preferences bind to the
        // default file.
        preferenceManager.sharedPreferencesName = getString(R.string.debug_feature_flags_file_name)
        addPreferencesFromResource(R.xml.debug_feature_flag_preferences)
    }

    private fun addFlagPreferences(category: PreferenceCategory) {
        val context = activity
        flagPreferenceFactory.createPreferences(context).forEach({
            category.addPreference(it)
        })
    }
}
