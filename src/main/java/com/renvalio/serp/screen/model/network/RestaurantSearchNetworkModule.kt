/*
 * Dagger module that wires up restaurant search. It chooses a country-specific mapper that turns
 * API responses into domain models. It then builds the API client from a Retrofit-created service,
 * that mapper, the common shared preferences and the experiment manager. Dagger resolves the
 * mapper before the API provider runs, because that provider takes the mapper as a parameter.
 */
package com.renvalio.serp.screen.model.network

import android.content.SharedPreferences
import com.renvalio.configuration.CountryCode
import com.renvalio.experiment.ExperimentApiManager
import com.renvalio.serp.screen.model.mapper.api.ApiToDomainMapper
import com.renvalio.serp.screen.model.mapper.api.IntlApiToDomainMapper
import com.renvalio.serp.screen.model.mapper.api.UkApiToDomainMapper
import com.renvalio.serp.screen.model.network.api.RestaurantSearchApi
import com.renvalio.serp.screen.model.network.api.RestaurantSearchApiClient
import com.renvalio.serp.screen.model.network.api.RestaurantSearchService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import org.threeten.bp.Clock
import retrofit2.Retrofit

@Module
object RestaurantSearchNetworkModule {
    @Provides
    @JvmStatic
    fun provideApiToDomainMapper(
            countryCode: CountryCode,
            clock: Clock
    ): ApiToDomainMapper =
            when (countryCode) {
                // Only UK gets UkApiToDomainMapper; every other country code falls through to
                // IntlApiToDomainMapper, so adding a country needs no new branch here.
                CountryCode.UK -> UkApiToDomainMapper(clock)
                else -> IntlApiToDomainMapper(clock)
            }

    @Provides
    @JvmStatic
    fun providesRestaurantSearchApi(
            retrofit: Retrofit,
            mapper: ApiToDomainMapper,
            @Named("CommonSharedPreferences") sharedPreferences: SharedPreferences,
            experimentApiManager: ExperimentApiManager): RestaurantSearchApi {

        // retrofit.create builds a runtime implementation of the RestaurantSearchService interface
        // from its annotated methods.
        val service = retrofit.create(RestaurantSearchService::class.java)
        return RestaurantSearchApiClient(service, mapper,
                sharedPreferences, experimentApiManager)
    }
}
