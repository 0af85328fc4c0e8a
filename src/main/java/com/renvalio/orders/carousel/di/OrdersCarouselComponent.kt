/*
 * Dagger component that takes its bindings from AppComponent and OrdersCarouselModule to inject
 * OrdersCarouselContentDescriptionProvider.
 */
package com.renvalio.orders.carousel.di

import com.renvalio.di.AppComponent
import com.renvalio.di.FeatureScope
import com.renvalio.orders.carousel.OrdersCarouselContentDescriptionProvider
import dagger.Component

@Component(
    dependencies = [AppComponent::class],
    modules = [OrdersCarouselModule::class]
)
@FeatureScope
interface OrdersCarouselComponent {

    fun inject(contentDescriptionProvider: OrdersCarouselContentDescriptionProvider)

    @Component.Builder
    interface Builder {
        // build fails if appComponent was not supplied first, since it is a required dependency.
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): OrdersCarouselComponent
    }
}
