/*
 * Declares the feature-scoped Dagger graph for cuisines, built on the app component plus the
 * cuisines and dispatcher modules, which exposes the application and preferences and injects the
 * popular-cuisines description provider.
 */
package com.renvalio.cuisines.di

import android.app.Application
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.cuisines.home.PopularCuisinesContentDescriptionProvider
import com.renvalio.di.AppComponent
import com.renvalio.di.FeatureScope
import com.renvalio.dispatcher.DispatcherModule
import dagger.Component

@Component(
    dependencies = [AppComponent::class],
    modules = [CuisinesModule::class, DispatcherModule::class]
)
@FeatureScope
internal interface CuisinesComponent {
    fun application(): Application
    fun preferences(): RenvaLioPreferences
    fun inject(provider: PopularCuisinesContentDescriptionProvider)

    @Component.Builder
    interface Builder {
        // The app component must be set before build, because the graph depends on it.
        fun appComponent(appComponent: AppComponent): Builder

        fun build(): CuisinesComponent
    }
}
