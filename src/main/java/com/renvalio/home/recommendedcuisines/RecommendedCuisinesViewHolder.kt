/*
 * Shows one recommended cuisine tile and opens search results filtered to that cuisine when it is
 * tapped. bind sets the name and asks the image loader for the icon, with a callback that can put
 * a coloured placeholder in its place. The click listener first builds and starts a results screen
 * for the user's location, then reports the click to the recommendations tracker.
 */
package com.renvalio.home.recommendedcuisines

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.dispatcher.Dispatcher.Serp
import com.renvalio.dispatcher.SerpDispatcher
import com.renvalio.home.R
import com.renvalio.home.data.DisplayCuisine
import com.renvalio.home.data.DisplayCuisinesRow
import com.renvalio.home.tracking.RecommendationsTracker
import com.renvalio.home.tracking.RecommendationsTracker.TrackingSource
import com.renvalio.location.UserLocation
import com.renvalio.location.UserLocation.GooglePlacesLocation
import com.renvalio.location.UserLocation.PostCode
import com.renvalio.media.ImageLoader

class RecommendedCuisinesViewHolder(
    itemView: View,
    private val serpDispatcher: SerpDispatcher,
    private val imageLoader: ImageLoader,
    private val recommendationsTracker: RecommendationsTracker,
    private val userLocation: UserLocation
) : RecyclerView.ViewHolder(itemView) {

    private val cuisineNameView: TextView = itemView.findViewById(R.id.recommended_cuisine_name)
    private val cuisineImageView: ImageView = itemView.findViewById(R.id.recommended_cuisine_image)

    /**
     * Four colours, picked by adapter position modulo the array size, so neighbouring tiles get
     * different colours: position 5 gives 5 % 4 = 1, the orange drawable.
     */
    private val placeholderImages = arrayOf(
        R.drawable.cuisine_filter_placeholder_green,
        R.drawable.cuisine_filter_placeholder_orange,
        R.drawable.cuisine_filter_placeholder_blue,
        R.drawable.cuisine_filter_placeholder_pink
    )

    fun bind(row: DisplayCuisinesRow, cuisine: DisplayCuisine) {
        cuisineNameView.text = cuisine.name
        // The loader hands the callback a flag (named isSvg in setPlaceholderImage), and a
        // placeholder is drawn only when that flag is false.
        imageLoader.loadCuisineIcon(cuisineImageView, cuisine.seoName) { setPlaceholderImage(it) }
        itemView.setOnClickListener {
            val context = itemView.context
            // Navigation comes before tracking. If the location is neither a postcode nor a Places
            // location, no screen opens but the click is still tracked.
            navigateToSerp(context, userLocation, cuisine.name)
            recommendationsTracker.trackClickedItem(
                TrackingSource.CUISINES,
                row.cuisineSetId,
                row.trackingId,
                "${adapterPosition + 1}",
                cuisine.seoName
            )
        }
    }

    // Picks a placeholder colour by position, cycling through the list
    private fun setPlaceholderImage(isSvg: Boolean) {
        if (isSvg.not()) {
            // NO_POSITION is negative, so it would not give a valid index into the array; in that
            // case the first colour is used instead.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                cuisineImageView.setImageResource(placeholderImages[adapterPosition % placeholderImages.size])
            } else {
                cuisineImageView.setImageResource(placeholderImages[0])
            }
        }
    }

    private fun navigateToSerp(context: Context, location: UserLocation, cuisine: String?) {
        // Only the two known location kinds produce an intent; any other kind gives null and
        // nothing is started.
        val intent = when (location) {
            is PostCode -> {
                serpDispatcher.createSerpIntent(
                    context,
                    Serp.Args.Postcode(
                        location.postCode,
                        sortAndFiltersArgs = Serp.SortAndFiltersArgs(
                            cuisines = cuisine?.let(::listOf)
                        )
                    )
                )
            }
            is GooglePlacesLocation -> {
                serpDispatcher.createSerpIntent(
                    context,
                    Serp.Args.LatLong(
                        latitude = location.latitude,
                        longitude = location.longitude,
                        postcode = "",
                        title = location.cityOrSuburb,
                        sortAndFiltersArgs = Serp.SortAndFiltersArgs(
                            cuisines = cuisine?.let(::listOf)
                        )
                    )
                )
            }
            else -> null
        }

        intent?.let { context.startActivity(it) }
    }
}
