package com.renvalio.serp.restaurantslist.model.filter

import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Each filter emits one list in input order; an empty selection or a blank name keeps every
 * restaurant.
 */
class RestaurantsFilter @Inject constructor() : Model.RestaurantsFilter {

    // A restaurant passes when it serves at least one of the selected cuisines.
    override fun filter(
        restaurants: List<Restaurant>,
        cuisineTypes: List<DisplayCuisineType>
    ): Observable<List<Restaurant>> {
        // The set makes duplicate selections count once and keeps each lookup cheap.
        val selectedNames = cuisineTypes.filter { it.isSelected }.map { it.name }.toSet()
        if (selectedNames.isEmpty()) return Observable.just(restaurants)
        // Cuisines match by exact, case-sensitive name. A restaurant with no cuisines never passes
        // a non-empty selection.
        return Observable.just(restaurants.filter { restaurant ->
            restaurant.cuisineTypes.any { selectedNames.contains(it.name) }
        })
    }

    override fun filterByName(
        restaurants: List<Restaurant>,
        nameFilter: String
    ): Observable<List<Restaurant>> {
        // Surrounding spaces are dropped, so " pizza " matches like "pizza", and input of only
        // spaces keeps every restaurant.
        val query = nameFilter.trim()
        if (query.isEmpty()) return Observable.just(restaurants)
        // The query can match anywhere in the name, ignoring case; for example "piz" matches
        // "Pizza Place".
        return Observable.just(restaurants.filter { it.name.contains(query, ignoreCase = true) })
    }

    // Every active global filter must accept the restaurant.
    override fun filterByGlobalFilter(
        restaurants: List<Restaurant>,
        globalFilters: Set<GlobalFilter>
    ): Observable<List<Restaurant>> =
        Observable.just(restaurants.filter { restaurant ->
            globalFilters.all { it.predicate.test(restaurant) }
        })
}
