/*
 * Supplies the cuisines feature's objects to Dagger. The Retrofit-created service feeds the
 * repository, and the repository backs both the use case and the legacy view model factory. The
 * tracker wraps the event logger and is passed, with six other dependencies, into the carousel
 * view holder factory. None of these provider methods is scoped, so each injection builds new
 * instances.
 */
package com.renvalio.cuisines.di

import com.renvalio.analytics.EventLogger
import com.renvalio.configuration.CountryCode
import com.renvalio.cuisines.CuisinesRepository
import com.renvalio.cuisines.PopularCuisinesTracker
import com.renvalio.cuisines.api.CuisineService
import com.renvalio.cuisines.home.GetPopularCuisinesUseCase
import com.renvalio.cuisines.home.PopularCuisinesViewHolderFactory
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.experiment.fullstack.RecommendedRestaurantsFeature
import com.renvalio.location.util.ProductionSuggestionSourceChecker
import com.renvalio.network.AuthStateProvider
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class CuisinesModule {

    @Provides
    fun providesCuisinesRepository(cuisineService: CuisineService): CuisinesRepository {
        return CuisinesRepository(cuisineService)
    }

    @Provides
    fun providesCuisinesService(retrofit: Retrofit): CuisineService {
        // Retrofit generates the CuisineService implementation from the interface, using the base
        // URL and converters configured on the injected Retrofit.
        return retrofit.create(CuisineService::class.java)
    }

    @Provides
    fun providesCuisinesCarouselViewHolderFactory(
        sourceChecker: ProductionSuggestionSourceChecker,
        picasso: Picasso,
        tracker: PopularCuisinesTracker,
        countryCode: CountryCode,
        serpDispatcher: Dispatcher.Serp,
        authStateProvider: AuthStateProvider,
        recommendedRestaurantsFeature: RecommendedRestaurantsFeature
    ): PopularCuisinesViewHolderFactory {
        return PopularCuisinesViewHolderFactory(
            sourceChecker,
            picasso,
            tracker,
            countryCode,
            serpDispatcher,
            authStateProvider,
            recommendedRestaurantsFeature
        )
    }

    @Provides
    fun providesGetPopularCuisinesUseCase(cuisinesRepository: CuisinesRepository): GetPopularCuisinesUseCase {
        return GetPopularCuisinesUseCase(cuisinesRepository)
    }

    /**
     * The return type is inferred as LegacyPopularCuisinesViewModelFactory, whose internal
     * constructor can be reached from here because this provider is in the same module.
     */
    @Provides
    fun providesPopularCuisinesViewModelFactory(cuisinesRepository: CuisinesRepository) = LegacyPopularCuisinesViewModelFactory(cuisinesRepository)

    @Provides
    fun providesPopularCuisinesTracker(eventLogger: EventLogger) = PopularCuisinesTracker(eventLogger)

}
