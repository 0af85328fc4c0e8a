/*
 * Two endpoints on the shared Retrofit base URL: details by restaurant id, and a lookup that sends
 * SEO names as the seonames query parameter.
 */
package com.renvalio.restaurantinfo.network.api

import com.renvalio.restaurantinfo.network.model.RestaurantInfo
import com.renvalio.restaurantinfo.network.model.SeoRestaurantResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RestaurantInfoService {
    @GET("restaurants/{restaurantId}/details")
    fun getDetails(@Path("restaurantId") restaurantId: String): Deferred<RestaurantInfo>

    @GET("restaurants/")
    fun getRestaurantBySeoName(@Query("seonames") seoNames: String): Deferred<SeoRestaurantResponse>
}
