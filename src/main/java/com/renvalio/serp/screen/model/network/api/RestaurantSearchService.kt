/*
 * Declares the Retrofit GET calls for restaurant search. Both calls hit the same "restaurants"
 * path and send a fixed Personalisation header. One searches by a text query and the other by
 * latitude and longitude.
 */
package com.renvalio.serp.screen.model.network.api

import com.renvalio.serp.screen.model.models.apidata.ApiRestaurantsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface RestaurantSearchService {

    companion object {
        const val GET_RESTAURANTS_ENDPOINT = "restaurants"
        const val ANONYMOUS_USER_ID = "auserid"
        const val SEARCH_QUERY_PARAM = "q"
        const val LATITUDE_PARAM = "latitude"
        const val LONGITUDE_PARAM = "longitude"
    }

    /**
     * The auserid header carries the user bucket. When aUserId is null, Retrofit leaves the header
     * out, which is how an empty bucket sends no header.
     */
    @GET(GET_RESTAURANTS_ENDPOINT)
    @Headers("Personalisation: true")
    fun getRestaurants(@Header(ANONYMOUS_USER_ID) aUserId: String?, @Query(SEARCH_QUERY_PARAM) searchQuery: String): Observable<ApiRestaurantsResponse>

    /**
     * Uses the same endpoint and headers as getRestaurants, sending latitude and longitude as
     * query parameters instead of q.
     */
    @GET(GET_RESTAURANTS_ENDPOINT)
    @Headers("Personalisation: true")
    fun getRestaurantsByLatLng(@Header(ANONYMOUS_USER_ID) aUserId: String?, @Query(LATITUDE_PARAM) latitude: Double, @Query(LONGITUDE_PARAM) longitude: Double): Observable<ApiRestaurantsResponse>

}
