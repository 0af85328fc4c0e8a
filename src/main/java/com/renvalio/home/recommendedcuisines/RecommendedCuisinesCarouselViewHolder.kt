/*
 * Binds one carousel row of recommended cuisines. It sets up carousel tracking for the row and
 * shows or hides a "see more" link according to the cuisine carousel feature variant. A click on
 * the link fires a see-more tracking event, then builds a search-results intent from the user's
 * location and starts it. The carousel tracker is stored as the item view's tag, so anything
 * holding the view can reach it. The link gets its click listener only in bind.
 */
package com.renvalio.home.recommendedcuisines

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renvalio.dispatcher.Dispatcher.Serp.Args
import com.renvalio.dispatcher.Dispatcher.Serp.Navigation
import com.renvalio.dispatcher.SerpDispatcher
import com.renvalio.experiment.fullstack.CuisineCarouselSeeMoreFeature
import com.renvalio.experiment.fullstack.CuisineCarouselSeeMoreFeature.Variant
import com.renvalio.home.R
import com.renvalio.home.data.DisplayCuisine
import com.renvalio.home.data.DisplayCuisinesRow
import com.renvalio.home.tracking.CarouselTracker
import com.renvalio.home.tracking.RecommendationsTracker
import com.renvalio.home.tracking.RecommendationsTracker.TrackingSource.CUISINES
import com.renvalio.jubako.extensions.JubakoRecyclerViewHolder
import com.renvalio.location.UserLocation

class RecommendedCuisinesCarouselViewHolder(
    itemView: View,
    private val userLocation: UserLocation,
    private val serpDispatcher: SerpDispatcher,
    recommendationsTracker: RecommendationsTracker,
    private val cuisineSeeMoreFeature: CuisineCarouselSeeMoreFeature
) : JubakoRecyclerViewHolder<DisplayCuisinesRow, DisplayCuisine, RecommendedCuisinesViewHolder>(itemView) {

    private val carousel: RecyclerView = itemView.findViewById(R.id.recommended_cuisines_carousel)
    private val seeMoreView: TextView = itemView.findViewById(R.id.recommended_cuisines_see_more)
    /**
     * Built once for each holder and reused across binds; setup in bind replaces its ids and size
     * for the current row.
     */
    private val carouselTracker = CarouselTracker(carousel, recommendationsTracker, CUISINES)

    init {
        itemView.tag = carouselTracker
    }

    /**
     * A null type gives a Navigation with no target; the cuisine-filter variant passes
     * "CuisineFilterScreen".
     */
    private fun navigateToSerp(type: String? = null) {
        // The event fires before the location is checked, so a click is tracked even when no
        // screen opens.
        carouselTracker.fireSeeMoreClickedEvent(CUISINES.listType)

        // A postcode location searches by postcode. A Places location searches by coordinates and
        // passes an empty string when its postcode is null. Any other location kind gives a null
        // intent.
        val intent = when (val location = userLocation) {
            is UserLocation.PostCode -> serpDispatcher.createSerpIntent(
                itemView.context,
                Args.Postcode(
                    location.postCode,
                    navigation = Navigation(type)
                )
            )
            is UserLocation.GooglePlacesLocation -> serpDispatcher.createSerpIntent(
                itemView.context,
                Args.LatLong(
                    location.latitude,
                    location.longitude,
                    location.postCode ?: "",
                    location.cityOrSuburb,
                    navigation = Navigation(type)
                )
            )
            else -> null
        }
        // For an unsupported location type the click does nothing beyond the tracking event.
        if (intent != null) itemView.context.startActivity(intent)
    }

    /**
     * With null data only super.bind runs, so the link keeps whatever visibility and listener the
     * previous bind left.
     */
    override fun bind(data: DisplayCuisinesRow?) {
        super.bind(data)

        data?.run {
            // getContentId maps a carousel position to that cuisine's seoName; for example,
            // position 2 reports cuisines[2].seoName.
            carouselTracker.setup(
                componentId = cuisineSetId,
                componentTrackingId = trackingId,
                listSize = cuisines.size,
                getContentId = { cuisines[it].seoName }
            )

            // DEFAULT hides the link but leaves any earlier listener in place. GOTO_SERP opens
            // plain results, and GOTO_CUISINE_FILTER asks results to open the cuisine filter
            // screen.
            when (cuisineSeeMoreFeature.variant) {
                Variant.DEFAULT -> seeMoreView.visibility = View.GONE
                Variant.GOTO_SERP -> {
                    seeMoreView.visibility = View.VISIBLE
                    seeMoreView.setOnClickListener { navigateToSerp() }
                }
                Variant.GOTO_CUISINE_FILTER -> {
                    seeMoreView.visibility = View.VISIBLE
                    seeMoreView.setOnClickListener { navigateToSerp("CuisineFilterScreen") }
                }
            }
        }
    }
}
