/*
 * Declares a Retrofit interface that loads the restaurants endpoint as a CuisinesResponse, either
 * by a free-text search query or by coordinates. Both methods use the same relative path and send
 * a Personalisation header. Each method returns a Call that has not run yet, so the caller must
 * execute or enqueue it.
 */
package com.renvalio.cuisines.api

import com.renvalio.cuisines.api.model.CuisinesResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface CuisineService {
    @Headers("Personalisation: true")
    @GET(GET_RESTAURANTS_ENDPOINT)
    fun getCuisines(@Query(SEARCH_QUERY_PARAM) searchQuery: String): Call<CuisinesResponse>

    @Headers("Personalisation: true")
    @GET(GET_RESTAURANTS_ENDPOINT)
    fun getCuisinesByLatLng(
        @Query(LATITUDE_PARAM) latitude: Double,
        @Query(LONGITUDE_PARAM) longitude: Double
    ): Call<CuisinesResponse>

    companion object {
        // Relative path, resolved against the Retrofit base URL.
        const val GET_RESTAURANTS_ENDPOINT = "restaurants"
        const val LATITUDE_PARAM = "latitude"
        const val LONGITUDE_PARAM = "longitude"
        // Query key that carries the search text in getCuisines.
        const val SEARCH_QUERY_PARAM = "q"
    }

}
