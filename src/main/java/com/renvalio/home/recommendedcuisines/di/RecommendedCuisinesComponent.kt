/*
 * Dagger component for the recommended-cuisines feature, built on AppComponent plus
 * DispatcherModule. It injects the content description provider and exposes the Application. The
 * builder must be given the AppComponent before build() is called.
 */
package com.renvalio.home.recommendedcuisines.di

import android.app.Application
import com.renvalio.di.AppComponent
import com.renvalio.di.FeatureScope
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.home.recommendedcuisines.RecommendedCuisinesContentDescriptionProvider
import dagger.Component

@FeatureScope
@Component(
    modules = [
        DispatcherModule::class
    ],
    dependencies = [
        AppComponent::class
    ]
)
interface RecommendedCuisinesComponent {
    fun inject(provider: RecommendedCuisinesContentDescriptionProvider)
    fun application(): Application

    @Component.Builder
    interface Builder {

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): RecommendedCuisinesComponent
    }
}
