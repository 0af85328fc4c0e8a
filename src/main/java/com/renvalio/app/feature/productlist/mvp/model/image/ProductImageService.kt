/*
 * Retrofit GET whose @Url argument replaces the base URL, fetching the manifest at the given
 * address.
 */
package com.renvalio.app.feature.productlist.mvp.model.image

import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

interface ProductImageService {

    @GET
    fun getRestaurantIds(@Url url: String): Deferred<RestaurantIds>
}
