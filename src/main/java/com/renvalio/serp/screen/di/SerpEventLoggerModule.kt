/*
 * Builds the event-logging chain for the search screen. Two resource regexes feed a
 * PostcodeConverter, which backs both the country-chosen Outcode and the SerpEventLogger. The
 * tracker API is created from a copy of the shared Retrofit, pointed at its own base URL. Dagger
 * orders these providers from their parameters, and none of them calls another directly.
 */
package com.renvalio.serp.screen.di

import android.app.Application
import android.content.SharedPreferences
import android.content.res.Resources

import com.renvalio.analytics.EventLogger
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.kirk.Kirk
import com.renvalio.serp.R
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.logger.SerpEventLogger
import com.renvalio.serp.screen.model.tracker.Outcode
import com.renvalio.serp.screen.model.tracker.OutcodeInt
import com.renvalio.serp.screen.model.tracker.OutcodeUK
import com.renvalio.serp.screen.model.tracker.RestaurantTrackerApi
import com.renvalio.serp.screen.model.tracker.RestaurantTrackerApiService
import com.renvalio.utilities.PostcodeConverter

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

@Module
internal object SerpEventLoggerModule {

    @JvmStatic
    @Provides
    fun providesResources(application: Application): Resources =
        application.resources

    /**
     * The preferences must carry the name qualifier CommonSharedPreferences, and an unqualified
     * SharedPreferences binding would not satisfy this parameter.
     */
    @JvmStatic
    @Provides
    fun providesSerpEventLogger(
        postcodeConverter: PostcodeConverter,
        eventLogger: EventLogger,
        apiService: RestaurantTrackerApi,
        @Named("CommonSharedPreferences") sharedPreferences: SharedPreferences,
        outcode: Outcode
    ): Model.SerpEventLogger =
        SerpEventLogger(
            postcodeConverter,
            eventLogger,
            apiService,
            sharedPreferences,
            outcode
        )

    @JvmStatic
    @Provides
    fun providesPostcodeConverter(resources: Resources): PostcodeConverter {
        // Both patterns are string resources, so they can vary with the resource configuration,
        // such as locale.
        val regexOutcode = resources.getString(R.string.regex_postcode_outcode)
        val regexDistrict = resources.getString(R.string.regex_postcode_district)
        return PostcodeConverter(regexOutcode, regexDistrict)
    }

    @JvmStatic
    @Provides
    fun providesRestaurantTrackerApi(
        networkConfiguration: NetworkConfiguration,
        apiService: RestaurantTrackerApiService,
        kirk: Kirk
    ): RestaurantTrackerApi = RestaurantTrackerApi(networkConfiguration, apiService, kirk)

    @JvmStatic
    @Provides
    fun providesRestaurantTrackerApiService(
        retrofit: Retrofit,
        networkConfig: NetworkConfiguration
    ): RestaurantTrackerApiService {
        // newBuilder() copies the shared Retrofit configuration and replaces only the base URL,
        // which leaves the injected instance untouched.
        return retrofit.newBuilder()
            .baseUrl(networkConfig.restaurantTrackUrl)
            .build()
            .create(RestaurantTrackerApiService::class.java)
    }

    @JvmStatic
    @Provides
    fun providesOutcode(
        postcodeConverter: PostcodeConverter,
        countryCode: CountryCode
    ): Outcode =
        when (countryCode) {
            // Only UK gets postcode-based outcode extraction. Every other country code falls
            // through to OutcodeInt, which takes no converter.
            CountryCode.UK -> OutcodeUK(postcodeConverter)
            else -> OutcodeInt()
        }
}
