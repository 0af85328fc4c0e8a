package com.renvalio.home.recommendedrestaurants.di

import android.app.Application
import com.renvalio.di.AppComponent
import com.renvalio.di.FeatureScope
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.home.recommendedrestaurants.RecommendedRestaurantsContentDescriptionProvider
import dagger.Component

/**
 * The DI Component for Recommended Restaurants.
 *
 * Exposes the objects that are required from other components.
 *
 * Injects the objects that are required by this component.
 */
@FeatureScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        RecommendedRestaurantsModule::class,
        DispatcherModule::class
    ]
)
/**
 * Requires an AppComponent from the builder, because AppComponent is a declared dependency and
 * supplies objects this component needs, such as the EventLogger for the module.
 */
interface RecommendedRestaurantsComponent {
    fun inject(provider: RecommendedRestaurantsContentDescriptionProvider)
    fun application(): Application

    /**
     * Dagger generates the builder; build() fails if appComponent() was not called first.
     */
    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): RecommendedRestaurantsComponent
    }
}
