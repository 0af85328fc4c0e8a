/*
 * Builds home screen content for a location query, choosing its source by the injected country
 * code. For the UK it calls the home content service and turns the view targeted "Home" into at
 * most one cuisines row plus restaurant rows. For every other country it fetches cuisines and
 * keeps a country-specific popular subset, with no restaurant rows. Both paths make a synchronous
 * execute() call on the calling thread. The query's subtype decides whether the address or the
 * latitude/longitude service overload is used.
 */
package com.renvalio.home.repository

import com.renvalio.configuration.CountryCode
import com.renvalio.cuisines.AuNzPopularCuisinesFilter
import com.renvalio.cuisines.DefaultPopularCuisinesFilter
import com.renvalio.cuisines.DkPopularCuisinesFilter
import com.renvalio.cuisines.EsPopularCuisinesFilter
import com.renvalio.cuisines.IePopularCuisinesFilter
import com.renvalio.cuisines.ItPopularCuisinesFilter
import com.renvalio.cuisines.NoPopularCuisinesFilter
import com.renvalio.cuisines.api.CuisineService
import com.renvalio.cuisines.api.model.toDistinctCuisines
import com.renvalio.home.api.HomeContentService
import com.renvalio.home.data.DisplayCuisine
import com.renvalio.home.data.DisplayCuisinesRow
import com.renvalio.home.data.DisplayHomeContent
import com.renvalio.home.data.DisplayRestaurantsRow
import com.renvalio.home.data.toDisplay
import javax.inject.Inject

class HomeContentRepository @Inject constructor(
    private val countryCode: CountryCode,
    private val homeContentService: HomeContentService,
    private val cuisineService: CuisineService
) {

    private fun loadHomeContent(query: Query, restaurantLimitPerRow: Int): DisplayHomeContent {
        val response = when (query) {
            is AddressQuery -> homeContentService.getHomeContent(query.term)
            is LatLongQuery -> homeContentService.getHomeContent(query.latitude, query.longitude)
        }.execute().body()!!
        // With no "Home" view, the result has no cuisines row and no restaurant rows.
        val view = response.views?.firstOrNull { it.target == "Home" } ?: return DisplayHomeContent(null, emptyList())
        val restaurants = response.restaurants
        val restaurantSets = response.restaurantSets
        val cuisineSets = response.cuisineSets
        return DisplayHomeContent(
                cuisineSets?.let { sets -> sets
                        .take(1)
                        .filter { it.cuisineReferences.isNotEmpty() }
                        .map { cuisineSet ->
                            view.components.firstOrNull { it.id == cuisineSet.id }.let { c ->
                                DisplayCuisinesRow(
                                        cuisineSet.id,
                                        cuisineSet.name,
                                        cuisineSet.type,
                                        cuisineSet.cuisineReferences.map { it.toDisplay() },
                                        c?.trackingId
                                )
                            }
                        }.firstOrNull()
                },
                restaurantSets?.let { sets ->
                    sets.filter { set -> set.restaurantIds.isNotEmpty() && view.components.any { it.id == set.id } }
                            .map { restaurantSet -> Pair(restaurantSet, view.components.first { component ->
                                component.id == restaurantSet.id
                            }) }.map {(restaurantSet, c) ->
                        DisplayRestaurantsRow(
                                c.id,
                                c.trackingId,
                                c.viewData.title,
                                c.viewData.subtitle,
                                c.viewData.seeAllSearchTarget?.toDisplay(),
                                restaurantSet.restaurantIds.take(restaurantLimitPerRow).map { reference ->
                                    restaurants.first {
                                        // Each id must match a restaurant in the response;
                                        // otherwise first throws NoSuchElementException.
                                        it.id == reference.id
                                    }.toDisplay()
                                },
                                c.viewData.focusedProperties ?: emptyList(),
                                c.trackingId)
                    }
                } ?: emptyList()
        )
    }

    // Only the UK uses the home content API; other countries show popular cuisines only.
    fun getHomeContent(query: Query, restaurantLimitPerRow: Int): DisplayHomeContent =
            when (countryCode) {
                CountryCode.UK -> loadHomeContent(query, restaurantLimitPerRow)
                else -> loadCuisines(query)
            }

    private fun loadCuisines(query: Query): DisplayHomeContent {
        // Unlike the UK path, a missing body here falls back to an empty set instead of throwing.
        val distinct = when (query) {
            is AddressQuery -> cuisineService.getCuisines(query.term)
            is LatLongQuery -> cuisineService.getCuisinesByLatLng(query.latitude, query.longitude)
        }.execute().body()?.toDistinctCuisines() ?: emptySet()
        // AU and NZ share one filter, and countries not listed use the default filter.
        val filtered = when (countryCode) {
            CountryCode.AU, CountryCode.NZ -> AuNzPopularCuisinesFilter
            CountryCode.DK -> DkPopularCuisinesFilter
            CountryCode.ES -> EsPopularCuisinesFilter
            CountryCode.IE -> IePopularCuisinesFilter
            CountryCode.IT -> ItPopularCuisinesFilter
            CountryCode.NO -> NoPopularCuisinesFilter
            else -> DefaultPopularCuisinesFilter
        }.filter(distinct, LIMIT_POPULAR_CUISINES)
        // The cuisines row is built from only its cuisines argument, and the restaurant rows list
        // is always empty on this path.
        return DisplayHomeContent(DisplayCuisinesRow(cuisines = filtered.map { DisplayCuisine(it.displayName, it.seoName) }), emptyList())
    }

    companion object {
        /**
         * Maximum number of popular cuisines asked for from the country filter.
         */
        private const val LIMIT_POPULAR_CUISINES = 6
    }
}
