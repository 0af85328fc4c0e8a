/*
 * Fetches restaurant search results, picking a coordinate-based or a postcode-based search API
 * call depending on what the query holds.
 */
package com.renvalio.serp.screen.model.repository

import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.models.data.SerpResponse
import com.renvalio.serp.screen.model.network.api.RestaurantSearchApi
import com.renvalio.serp.screen.ui.event.SearchQuery
import io.reactivex.Observable
import javax.inject.Inject

class RestaurantsRepository @Inject constructor(
    private val searchApi: RestaurantSearchApi
) : Model.RestaurantsRepository {

    override fun getRestaurants(searchQuery: SearchQuery): Observable<SerpResponse> {
        return searchApi.run {
            // A null position makes this block yield null, so the Elvis operator falls back to the
            // postcode lookup.
            searchQuery.position?.run {
                getRestaurants(latitude, longitude)
            } ?: getRestaurants(searchQuery.postcode)
        }
    }
}
