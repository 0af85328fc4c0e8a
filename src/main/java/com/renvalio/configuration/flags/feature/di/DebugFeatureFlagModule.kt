/*
 * Supplies the feature-flag component's FlagPreferencesFactory by reading flag values from the raw
 * features resource and pairing them with the current country code.
 */
package com.renvalio.configuration.flags.feature.di

import android.app.Application
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.flags.FlagPreferencesFactory
import com.renvalio.configuration.flags.FlagsFactory
import com.renvalio.configuration.ui.R
import dagger.Module
import dagger.Provides

@Module
internal object DebugFeatureFlagModule {
    @Provides
    @JvmStatic
    fun provideFlagPreferenceFactory(
        countryCode: CountryCode, application: Application
    ): FlagPreferencesFactory {
        // Unscoped, so the raw resource is parsed again on each request; CountryCode and
        // Application must come from AppComponent.
        return FlagPreferencesFactory(
            countryCode,
            FlagsFactory.getFlagValues(application.resources, R.raw.features)
        )
    }
}
