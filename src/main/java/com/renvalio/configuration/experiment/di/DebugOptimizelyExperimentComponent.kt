/*
 * Dagger component in feature scope that takes AppComponent as its dependency and
 * DebugOptimizelyExperimentModule as its module; it injects OptimizelyExperimentsFragment and
 * exposes OptimizelyPreferencesFactory, and its builder needs appComponent set before build.
 */
package com.renvalio.configuration.experiment.di

import com.renvalio.configuration.experiment.OptimizelyExperimentsFragment
import com.renvalio.configuration.flags.OptimizelyPreferencesFactory
import com.renvalio.di.AppComponent
import com.renvalio.di.FeatureScope

import dagger.Component

@FeatureScope
@Component(
    dependencies = [AppComponent::class],
    modules = [DebugOptimizelyExperimentModule::class]
)
interface DebugOptimizelyExperimentComponent {

    fun inject(optimizelyExperimentsFragment: OptimizelyExperimentsFragment)

    fun optimizelyPreferencesFactory(): OptimizelyPreferencesFactory

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): DebugOptimizelyExperimentComponent
    }
}
