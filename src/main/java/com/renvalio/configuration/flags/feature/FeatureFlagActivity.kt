/*
 * Settings screen that hosts FeatureFlagFragment in its content area and passes on the country
 * code it receives in the countryCode intent extra.
 */
package com.renvalio.configuration.flags.feature

import android.os.Bundle
import android.preference.PreferenceActivity
import android.preference.PreferenceManager

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.ui.R

class FeatureFlagActivity : PreferenceActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val countryCode = CountryCode.valueOfIgnoreCase(intent.getSerializableExtra("countryCode").toString())
        fragmentManager.beginTransaction().replace(android.R.id.content, FeatureFlagFragment.newInstance(countryCode)).commit()
        // With readAgain false, the XML defaults are applied only if defaults have not been set
        // before.
        PreferenceManager.setDefaultValues(this, R.xml.debug_feature_flag_preferences, false)
    }

}
