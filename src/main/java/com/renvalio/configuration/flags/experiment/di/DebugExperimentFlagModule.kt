/*
 * Dagger module that creates a FlagPreferencesFactory from the injected CountryCode and the
 * features flag values. The flag values are loaded through the shared FlagsFactory cache using the
 * Application's resources.
 */
package com.renvalio.configuration.flags.experiment.di

import android.app.Application

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.flags.FlagPreferencesFactory
import com.renvalio.configuration.flags.FlagsFactory
import com.renvalio.configuration.ui.R

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
object DebugExperimentFlagModule {

    @JvmStatic
    @Provides
    fun provideFlagPreferenceFactory(countryCode: CountryCode, application: Application) =
            FlagPreferencesFactory(countryCode, FlagsFactory.getFlagValues(application.resources, R.raw.features))
}
