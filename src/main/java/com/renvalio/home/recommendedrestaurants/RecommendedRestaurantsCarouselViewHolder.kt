/*
 * Binds one carousel row of recommended restaurants: title, an optional subtitle, an optional "see
 * more" link and the nested restaurant list, which the generic base class binds. A CarouselTracker
 * wraps the inner RecyclerView and is set up again for each bound row with that row's ids and item
 * count. The "see more" link appears only when the feature flag is on and the row has an action.
 * Tapping it first sends a tracking event and then opens search results built from the action and
 * the user's location.
 */
package com.renvalio.home.recommendedrestaurants

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.dispatcher.Dispatcher.Serp
import com.renvalio.dispatcher.SerpDispatcher
import com.renvalio.experiment.fullstack.RecommendedRestaurantsSeeAllFeature
import com.renvalio.home.R
import com.renvalio.home.data.DisplayRestaurant
import com.renvalio.home.data.DisplayRestaurantsRow
import com.renvalio.home.data.DisplayViewSearchTarget
import com.renvalio.home.tracking.CarouselTracker
import com.renvalio.home.tracking.RecommendationsTracker
import com.renvalio.home.tracking.RecommendationsTracker.TrackingSource
import com.renvalio.jubako.extensions.JubakoRecyclerViewHolder
import com.renvalio.location.UserLocation
import com.renvalio.location.UserLocation.GooglePlacesLocation
import com.renvalio.location.UserLocation.PostCode
import com.renvalio.utilities.ui.setGone

class RecommendedRestaurantsCarouselViewHolder(
    itemView: View,
    private val serpDispatcher: SerpDispatcher,
    private val userLocation: UserLocation,
    recommendationsTracker: RecommendationsTracker,
    private val recommendedRestaurantsSeeAllFeature: RecommendedRestaurantsSeeAllFeature
) : JubakoRecyclerViewHolder<DisplayRestaurantsRow, DisplayRestaurant, RecommendedRestaurantsViewHolder>(itemView) {

    private val titleView: TextView = itemView.findViewById(R.id.recommended_restaurants_title)
    private val subtitleView: TextView = itemView.findViewById(R.id.recommended_restaurants_subtitle)
    private val seeMoreView: TextView = itemView.findViewById(R.id.recommended_restaurants_see_more)
    private val carouselView: RecyclerView = itemView.findViewById(R.id.recommended_restaurants_carousel)

    /**
     * Created once per holder around the inner carousel; each bind reconfigures it for the new
     * row.
     */
    private val carouselTracker = CarouselTracker(carouselView, recommendationsTracker, TrackingSource.RESTAURANTS)

    init {
        // The tracker is stored as the item view's tag, so it can be reached from the view alone.
        itemView.tag = carouselTracker
    }

    override fun bind(row: DisplayRestaurantsRow?) {
        super.bind(row)
        // For a null row, only the base bind runs, and the views keep whatever text and visibility
        // an earlier bind gave them.
        row?.let {
            // The lambda turns a carousel index into the id of the restaurant at that index, for
            // example index 2 gives restaurants[2].id as a string. It captures this row, so it
            // stays tied to the current data.
            carouselTracker.setup(it.conversationId, it.componentId, it.trackingId, it.restaurants.size) { index ->
                it.restaurants[index].id.toString()
            }

            titleView.text = it.title
            subtitleView.text = it.subtitle
            // The subtitle is hidden when it is null or only whitespace, for example "  ".
            subtitleView.setGone(it.subtitle.isNullOrBlank())

            if (recommendedRestaurantsSeeAllFeature.isFeatureEnabled() && it.seeMoreAction != null) {
                seeMoreView.visibility = View.VISIBLE
                seeMoreView.setOnClickListener { _ ->
                    carouselTracker.fireSeeMoreClickedEvent(TrackingSource.RESTAURANTS.listType)
                    // The non-null check at bind time covers this read, which comes from the same
                    // captured row.
                    navigateToSearch(it.seeMoreAction!!)
                }
            } else {
                // The else branch explicitly hides the link, so a recycled holder that showed it
                // for an earlier row does not keep it.
                seeMoreView.visibility = View.GONE
            }
        }
    }

    private fun navigateToSearch(target: DisplayViewSearchTarget) {
        // A Places location passes latitude, longitude, its postcode (or an empty string when it
        // has none) and the city as title, in that order. A postcode location passes only the
        // postcode. Both carry the target's cuisines, sort order and filters.
        val intent = when (userLocation) {
            is GooglePlacesLocation -> {
                serpDispatcher.createSerpIntent(
                    itemView.context,
                    Serp.Args.LatLong(
                        userLocation.latitude,
                        userLocation.longitude,
                        userLocation.postCode ?: "",
                        userLocation.cityOrSuburb,
                        Serp.SortAndFiltersArgs(
                            cuisines = target.cuisines,
                            sortOrder = target.sortOrder,
                            filters = target.filters
                        )
                    )
                )
            }
            is PostCode -> {
                serpDispatcher.createSerpIntent(
                    itemView.context,
                    Serp.Args.Postcode(
                        userLocation.postCode,
                        sortAndFiltersArgs = Serp.SortAndFiltersArgs(
                            cuisines = target.cuisines,
                            sortOrder = target.sortOrder,
                            filters = target.filters
                        )
                    )
                )
            }
            else -> null
        }
        // When the location is of neither kind the intent is null, and tapping does nothing beyond
        // the tracking event.
        intent?.let {
            itemView.context.startActivity(it)
        }
    }
}
