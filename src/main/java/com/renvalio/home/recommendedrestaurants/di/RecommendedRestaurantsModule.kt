package com.renvalio.home.recommendedrestaurants.di

import com.renvalio.analytics.EventLogger
import com.renvalio.home.tracking.RecommendationsTracker
import dagger.Module
import dagger.Provides

/**
 * The DI Module for Recommended Restaurants.
 *
 * Defines the objects that are provided by this component.
 */
@Module
class RecommendedRestaurantsModule {

    /**
     * Unscoped, so each injection point gets its own tracker built around the shared EventLogger.
     */
    @Provides
    fun provideRecommendedRestaurantsTracker(
        eventLogger: EventLogger
    ): RecommendationsTracker = RecommendationsTracker(eventLogger)
}
