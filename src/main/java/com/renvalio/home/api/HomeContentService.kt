/*
 * Retrofit interface whose two overloads both send a GET to the restaurants path with
 * personalisation and no-cache headers, one querying by search text and one by coordinates, each
 * returning an unexecuted Call.
 */
package com.renvalio.home.api

import com.renvalio.home.api.model.HomeContentResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface HomeContentService {

    companion object {

        const val LATITUDE_PARAM = "latitude"
        const val LONGITUDE_PARAM = "longitude"
        const val SEARCH_QUERY_PARAM = "q"
        const val GET_RESTAURANTS_ENDPOINT = "restaurants"
    }

    @Headers("Personalisation: true", "Cache-Control: no-cache")
    @GET(GET_RESTAURANTS_ENDPOINT)
    fun getHomeContent(@Query(SEARCH_QUERY_PARAM) searchQuery: String): Call<HomeContentResponse>

    /**
     * Both doubles go into the query string, for example restaurants?latitude=51.5&longitude=-0.1.
     */
    @Headers("Personalisation: true", "Cache-Control: no-cache")
    @GET(GET_RESTAURANTS_ENDPOINT)
    fun getHomeContent(@Query(LATITUDE_PARAM) latitude: Double,
                       @Query(LONGITUDE_PARAM) longitude: Double): Call<HomeContentResponse>
}
