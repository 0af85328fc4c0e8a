/*
 * Creates the cuisine and home content Retrofit interfaces from the injected Retrofit instance.
 */
package com.renvalio.home.di

import com.renvalio.cuisines.api.CuisineService
import com.renvalio.di.FeatureScope
import com.renvalio.home.api.HomeContentService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object HomeModule {

    /**
     * Unscoped, unlike the home content service: every injection point gets a fresh proxy from
     * retrofit.create.
     */
    @Provides
    @JvmStatic
    fun providesCuisinesService(retrofit: Retrofit): CuisineService = retrofit.create(CuisineService::class.java)

    @Provides
    @FeatureScope
    @JvmStatic
    internal fun providesRecommendedRestaurantService(retrofit: Retrofit): HomeContentService =
        retrofit.create(HomeContentService::class.java)
}
