/*
 * Contract for fetching search results, either by a text query or by coordinates, each returned as
 * an Observable of SerpResponse.
 */
package com.renvalio.serp.screen.model.network.api

import com.renvalio.serp.screen.model.models.data.SerpResponse
import io.reactivex.Observable

interface RestaurantSearchApi {
    fun getRestaurants(query: String): Observable<SerpResponse>
    fun getRestaurants(latitude: Double, longitude: Double): Observable<SerpResponse>
}
