/*
 * Builds the content description for the recommended-restaurants row. The description pairs a
 * carousel view with a list of restaurant cards, and both are fed by one DisplayRestaurantsRow and
 * the user's location. createDescription first fills the injected fields from the Dagger
 * component. It then returns a description whose lambdas read those fields to build the carousel
 * holder and one card holder per item, and to bind each card to the restaurant at its position.
 */
package com.renvalio.home.recommendedrestaurants

import android.view.LayoutInflater
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.dispatcher.SerpDispatcher
import com.renvalio.experiment.fullstack.RecommendedRestaurantsSeeAllFeature
import com.renvalio.home.R
import com.renvalio.home.data.DisplayRestaurantsRow
import com.renvalio.home.recommendedrestaurants.di.DaggerRecommendedRestaurantsComponent
import com.renvalio.home.recommendedrestaurants.focus.CompositeFocusPropertyHandler
import com.renvalio.home.tracking.RecommendationsTracker
import com.renvalio.jubako.ContentDescription
import com.renvalio.jubako.ContentDescriptionProvider
import com.renvalio.jubako.data.InstantLiveData
import com.renvalio.jubako.extensions.recyclerViewDescription
import com.renvalio.location.UserLocation
import com.renvalio.media.ImageLoader
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * data is the whole row. It is wrapped once as live data and is also passed to every card's bind
 * call, so each card can read the row's componentId and trackingId for tracking.
 */
class RecommendedRestaurantsContentDescriptionProvider(
    private val data: DisplayRestaurantsRow,
    private val userLocation: UserLocation
) : ContentDescriptionProvider<DisplayRestaurantsRow> {

    /**
     * These fields are set only by the inject call in createDescription. They are lateinit, so
     * reading any of them before that call throws.
     */
    @Inject
    lateinit var globalRestaurantDispatcher: Dispatcher.GlobalRestaurant

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var recommendationsTracker: RecommendationsTracker

    @Inject
    lateinit var recommendedRestaurantsSeeAllFeature: RecommendedRestaurantsSeeAllFeature

    @Inject
    lateinit var serpDispatcher: SerpDispatcher

    override fun createDescription(): ContentDescription<DisplayRestaurantsRow> {
        // Injection has to come first because the lambdas below read the lateinit fields when they
        // run. Each call to createDescription builds a new component and injects again.
        DaggerRecommendedRestaurantsComponent.builder()
            .appComponent(AppComponent.instance)
            .build()
            .inject(this)

        // getItem and getItemCount take the row as a parameter that shadows the field, while
        // createViewHolder and onBindViewHolder use the field directly. For a row with three
        // restaurants, positions 0 to 2 map to restaurants[0] to restaurants[2]. Each card holder
        // gets its own CompositeFocusPropertyHandler built from the row's focusProperties.
        return recyclerViewDescription(
            createView = { parent ->
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.carousel_recommended_restaurant, parent, false)

                RecommendedRestaurantsCarouselViewHolder(
                    itemView = view,
                    serpDispatcher = serpDispatcher,
                    userLocation = userLocation,
                    recommendationsTracker = recommendationsTracker,
                    recommendedRestaurantsSeeAllFeature = recommendedRestaurantsSeeAllFeature
                )
            },
            viewId = R.id.recommended_restaurants_carousel,
            data = InstantLiveData(data),
            getItem = { data, position -> data.restaurants[position] },
            getItemCount = { data -> data.restaurants.size },
            createViewHolder = { parent ->
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_recommended_restaurant, parent, false)

                val handler = CompositeFocusPropertyHandler(data.focusProperties)

                RecommendedRestaurantsViewHolder(
                    itemView = view,
                    focusPropertyHandler = handler,
                    picasso = picasso,
                    globalRestaurantDispatcher = globalRestaurantDispatcher,
                    imageLoader = imageLoader,
                    recommendationsTracker = recommendationsTracker,
                    userLocation = userLocation
                )
            },
            onBindViewHolder = { holder, restaurant ->
                holder.bind(data, restaurant!!)
            }
        )
    }
}
