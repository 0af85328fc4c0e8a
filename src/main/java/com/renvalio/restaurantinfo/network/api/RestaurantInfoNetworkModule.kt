/*
 * Dagger module that supplies both restaurant-info Retrofit interfaces. The hygiene service gets
 * its own Retrofit instance based on the configured hygiene ratings URL. The restaurant info
 * service is built from the injected shared Retrofit.
 */
package com.renvalio.restaurantinfo.network.api

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.di.FeatureScope
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal object RestaurantInfoNetworkModule {

    /**
     * FeatureScope keeps one hygiene service per feature component. The unscoped info provider
     * runs again on each request.
     */
    @Provides
    @FeatureScope
    @JvmStatic
    internal fun providesHygieneService(
        networkConfiguration: NetworkConfiguration,
        okHttpClient: OkHttpClient
    ): HygieneService {
        return Retrofit.Builder()
            .baseUrl(networkConfiguration.hygieneRatingsCdnUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(HygieneService::class.java)
    }

    @Provides
    @JvmStatic
    internal fun providesRestaurantInfoService(retrofit: Retrofit): RestaurantInfoService =
        retrofit.create(RestaurantInfoService::class.java)
}
