/*
 * Dagger component for the feature-flag screen: it combines bindings exported by AppComponent with
 * DebugFeatureFlagModule to inject FeatureFlagFragment and expose a FlagPreferencesFactory.
 */
package com.renvalio.configuration.flags.feature.di

import com.renvalio.configuration.flags.FlagPreferencesFactory
import com.renvalio.configuration.flags.feature.FeatureFlagFragment
import com.renvalio.di.AppComponent
import com.renvalio.di.FeatureScope
import dagger.Component

@FeatureScope
@Component(
    modules = [DebugFeatureFlagModule::class],
    dependencies = [AppComponent::class]
)
interface DebugFeatureFlagComponent {
    fun flagPreferenceFactory(): FlagPreferencesFactory

    fun inject(featureFlagFragment: FeatureFlagFragment)

    @Component.Builder
    interface Builder {
        fun build(): DebugFeatureFlagComponent

        // Required before build(), since AppComponent is a declared dependency.
        fun appComponent(appComponent: AppComponent): Builder
    }
}
