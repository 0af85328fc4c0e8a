/*
 * Dagger component for the reviews feature that pulls bindings from the app-wide AppComponent and
 * ReviewsNetworkModule, holds FeatureScope instances, and injects both reviews activities.
 */
package com.renvalio.reviews.di

import com.renvalio.di.AppComponent
import com.renvalio.di.FeatureScope
import com.renvalio.reviews.network.api.ReviewsNetworkModule
import com.renvalio.reviews.ui.ReviewsActivity
import com.renvalio.reviews.ui.ReviewsDeepLinkActivity
import dagger.Component

@Component(
    dependencies = [AppComponent::class],
    modules = [ReviewsNetworkModule::class]
)
@FeatureScope
interface ReviewsComponent {

    fun inject(reviewsActivity: ReviewsActivity)

    fun inject(deepLinkActivity: ReviewsDeepLinkActivity)

    /**
     * The generated build() throws if appComponent was never supplied, so callers must set it
     * first.
     */
    @Component.Builder
    interface Builder {

        fun appComponent(appComponent: AppComponent): Builder
        fun build(): ReviewsComponent

    }
}
