/*
 * Dagger module that provides BasketService by letting the injected Retrofit instance generate its
 * implementation.
 */
package com.renvalio.basketapi.network.api

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
object BasketNetworkModule {

    @JvmStatic
    @Provides
    internal fun providesBasketService(retrofit: Retrofit): BasketService =
            retrofit.create(BasketService::class.java)
}
