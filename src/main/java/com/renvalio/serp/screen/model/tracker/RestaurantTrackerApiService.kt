/*
 * Retrofit interface that posts a tracker event to a full URL supplied by the caller.
 */
package com.renvalio.serp.screen.model.tracker

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface RestaurantTrackerApiService {

    @POST
    fun sendSelectEvent(@Url url: String, @Body data: RestaurantTrackerEvent): Call<Void>
}
