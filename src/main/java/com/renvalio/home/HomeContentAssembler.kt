/*
 * Builds the ordered list of home screen rows from login state, feature flags and the user's
 * location. onAssemble adds rows in a fixed order: the orders carousel, then popular cuisines,
 * then recommended cuisines and restaurants fetched from the repository when a recommendation
 * feature is on, and last the search button for the STATIC_CTA variant. Every row provider
 * receives the current location, so location must be set before assembly.
 */
package com.renvalio.home

import com.renvalio.cuisines.home.PopularCuisinesContentDescriptionProvider
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.experiment.fullstack.HomePersonalisedCuisinesFeature
import com.renvalio.experiment.fullstack.OpenHomeFeature
import com.renvalio.experiment.fullstack.RecommendedRestaurantsFeature
import com.renvalio.home.data.DisplayHomeContent
import com.renvalio.home.recommendedcuisines.RecommendedCuisinesContentDescriptionProvider
import com.renvalio.home.recommendedrestaurants.RecommendedRestaurantsContentDescriptionProvider
import com.renvalio.home.repository.AddressQuery
import com.renvalio.home.repository.HomeContentRepository
import com.renvalio.home.repository.LatLongQuery
import com.renvalio.home.repository.Query
import com.renvalio.home.tracking.HomeTracker
import com.renvalio.jubako.ContentDescriptionProvider
import com.renvalio.jubako.SimpleJubakoAssembler
import com.renvalio.location.UserLocation
import com.renvalio.logging.Logger
import com.renvalio.network.AuthStateProvider
import com.renvalio.orders.carousel.OrdersCarouselContentDescriptionProvider
import javax.inject.Inject

class HomeContentAssembler @Inject constructor(
    private val authStateProvider: AuthStateProvider,
    private val repository: HomeContentRepository,
    private val serpDispatcher: Dispatcher.Serp,
    private val homeTracker: HomeTracker,
    private val recommendedRestaurantsFeature: RecommendedRestaurantsFeature,
    private val personalisedCuisinesFeature: HomePersonalisedCuisinesFeature,
    private val openHomeFeature: OpenHomeFeature
) : SimpleJubakoAssembler() {

    /**
     * Starts as Unknown. That value yields no repository query and keeps popular cuisines
     * eligible.
     */
    var location: UserLocation = UserLocation.Unknown

    override fun onAssemble(list: MutableList<ContentDescriptionProvider<Any>>) {
        addOrdersCarousel(list)
        // Popular cuisines are offered on both paths. The feature check only decides whether home
        // content is fetched from the repository.
        if (!hasRecommendationFeature()) {
            addPopularCuisines(list)
        } else {
            addPopularCuisines(list)
            val content = fetchHomeContent()
            // A skipped or failed fetch yields null. In that case both recommended row kinds are
            // left out and only the other rows remain.
            if (content != null) {
                addRecommendedCuisines(content, list)
                addRecommendedRestaurants(content, list)
            }
        }
        if (openHomeFeature.variant == OpenHomeFeature.Variant.STATIC_CTA) {
            addSearchCta(list)
        }
    }

    private fun addRecommendedCuisines(
        content: DisplayHomeContent,
        list: MutableList<ContentDescriptionProvider<Any>>
    ) {
        if (personalisedCuisinesFeature.isFeatureEnabled()) {
            content.cuisineRow?.let { cuisineRow ->
                if (cuisineRow.cuisines.isNotEmpty()) {
                    add(list, RecommendedCuisinesContentDescriptionProvider(cuisineRow, location))
                }
            }
        }
    }

    private fun addRecommendedRestaurants(
        content: DisplayHomeContent,
        list: MutableList<ContentDescriptionProvider<Any>>
    ) {
        if (recommendedRestaurantsFeature.isFeatureEnabled()) {
            // Adds one row per entry in restaurantRows, in their order. An empty list adds none.
            for (row in content.restaurantRows) {
                add(list, RecommendedRestaurantsContentDescriptionProvider(row, location))
            }
        }
    }

    private fun addOrdersCarousel(list: MutableList<ContentDescriptionProvider<Any>>) {
        if (authStateProvider.isUserLoggedIn()) {
            add(list, OrdersCarouselContentDescriptionProvider())
        }
    }

    /**
     * For example, a PostCode location with personalised cuisines on hides popular cuisines, so
     * only recommended cuisines can appear. An Unknown location shows popular cuisines whatever
     * the flag says.
     */
    private fun shouldShowPopularCuisines() =
            location is UserLocation.Unknown || !personalisedCuisinesFeature.isFeatureEnabled()

    private fun addPopularCuisines(list: MutableList<ContentDescriptionProvider<Any>>) {
        if (shouldShowPopularCuisines()) {
            add(list, PopularCuisinesContentDescriptionProvider(location))
        }
    }

    private fun fetchHomeContent(): DisplayHomeContent? {
        return try {
            // An Unknown or other unsupported location gives a null query. The repository is then
            // not called and null is returned.
            createQuery(location)?.let {
                repository.getHomeContent(it, 10)
            }
        } catch (e: Exception) {
            Logger.e(e)
            null
        }
    }

    private fun hasRecommendationFeature() =
        personalisedCuisinesFeature.isFeatureEnabled() || recommendedRestaurantsFeature.isFeatureEnabled()

    private fun addSearchCta(list: MutableList<ContentDescriptionProvider<Any>>) {
        add(list, SearchCtaContentDescriptionProvider(SearchCtaViewHolderFactory(serpDispatcher, homeTracker), location))
    }

    /**
     * Postcodes become address queries and Google Places locations become latitude/longitude
     * queries. Any other location type has no query.
     */
    private fun createQuery(location: UserLocation): Query? =
        when (location) {
            is UserLocation.PostCode -> AddressQuery(location.postCode)
            is UserLocation.GooglePlacesLocation -> LatLongQuery(location.latitude, location.longitude)
            else -> null
        }
}
