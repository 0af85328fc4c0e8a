/*
 * Dagger component, scoped to FeatureScope, that builds DebugExperimentFlagModule on top of
 * AppComponent and exposes the FlagPreferencesFactory it provides. The builder needs appComponent
 * set before build is called.
 */
package com.renvalio.configuration.flags.experiment.di

import com.renvalio.configuration.flags.FlagPreferencesFactory
import com.renvalio.di.AppComponent
import com.renvalio.di.FeatureScope

import dagger.Component

@FeatureScope
@Component(
        dependencies = [AppComponent::class],
        modules = [DebugExperimentFlagModule::class]
)
interface DebugExperimentFlagComponent {
    @Component.Builder
    interface Builder {
        fun build(): DebugExperimentFlagComponent
        fun appComponent(appComponent: AppComponent): Builder
    }

    fun flagPreferenceFactory(): FlagPreferencesFactory
}
