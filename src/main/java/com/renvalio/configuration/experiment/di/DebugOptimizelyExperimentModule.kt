/*
 * Provides OptimizelyPreferencesFactory from an ExperimentManager, which Dagger has to find
 * elsewhere in the graph since this module does not bind it.
 */
package com.renvalio.configuration.experiment.di

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.OptimizelyPreferencesFactory

import dagger.Module
import dagger.Provides

@Module
object DebugOptimizelyExperimentModule {

    @JvmStatic
    @Provides
    fun provideOptimizelyPreferencesFactory(experimentManager: ExperimentManager) =
        OptimizelyPreferencesFactory(
            experimentManager
        )
}
