/*
 * Declares the hygiene-rating lookup; both path values fill the URL template, and the result
 * arrives as a Deferred HygieneResult.
 */
package com.renvalio.restaurantinfo.network.api

import com.renvalio.restaurantinfo.network.model.HygieneResult
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path

interface HygieneService {

    @GET("api/{countryCode}/restaurants/{restaurantId}")
    fun getHygieneResult(
        @Path("countryCode") countryCode: String,
        @Path("restaurantId") restaurantId: String
    ): Deferred<HygieneResult>
}
