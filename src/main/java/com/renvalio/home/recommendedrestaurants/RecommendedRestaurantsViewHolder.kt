/*
 * Binds one restaurant card in the recommended-restaurants carousel and handles taps on it. bind
 * fills the card's views from a DisplayRestaurant and resets the two focus-property text views to
 * default values. It then hands the whole holder to the FocusPropertyHandler. A tap records a
 * click with the row's tracking ids and the card's 1-based position. It then opens the menu
 * screen, passing the location fields that match the UserLocation subtype.
 */
package com.renvalio.home.recommendedrestaurants

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.home.R
import com.renvalio.home.data.DisplayRestaurant
import com.renvalio.home.data.DisplayRestaurantsRow
import com.renvalio.home.recommendedrestaurants.focus.FocusPropertyHandler
import com.renvalio.home.recommendedrestaurants.focus.buildBulletJoinedString
import com.renvalio.home.tracking.RecommendationsTracker
import com.renvalio.location.UserLocation
import com.renvalio.media.ImageLoader
import com.renvalio.utilities.ui.goneUnless
import com.renvalio.utilities.ui.setGone
import com.renvalio.widget.transformation.RoundedCornersTransformation
import com.squareup.picasso.Picasso

class RecommendedRestaurantsViewHolder(
    itemView: View,
    private val focusPropertyHandler: FocusPropertyHandler,
    private val picasso: Picasso,
    private val globalRestaurantDispatcher: Dispatcher.GlobalRestaurant,
    private val imageLoader: ImageLoader,
    private val recommendationsTracker: RecommendationsTracker,
    private val userLocation: UserLocation
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Cached from the item view and used for string resources, the bullet-joined cuisines and the
     * logo's corner transformation.
     */
    private val context: Context = itemView.context

    private val container: ConstraintLayout = itemView.findViewById(R.id.container_recommended_restaurant)

    private val name: TextView = itemView.findViewById(R.id.recommended_restaurant_name)
    private val logo: ImageView = itemView.findViewById(R.id.recommended_restaurant_logo)
    private val sponsored: TextView = itemView.findViewById(R.id.recommended_restaurant_sponsored)
    private val cuisines: TextView = itemView.findViewById(R.id.recommended_restaurant_cuisines)
    private val rating: RatingBar = itemView.findViewById(R.id.recommended_restaurant_rating)
    private val ratingsCount: TextView = itemView.findViewById(R.id.recommended_restaurant_ratings_count)
    private val primaryDeal: TextView = itemView.findViewById(R.id.recommended_restaurant_primary_deal)
    private val background: ImageView = itemView.findViewById(R.id.recommended_restaurant_background)

    /**
     * These two are public, unlike the other views, because bind passes the whole holder to the
     * focus-property handler.
     */
    val focusProperty1: TextView = itemView.findViewById(R.id.recommended_restaurant_focus_property_1)
    val focusProperty2: TextView = itemView.findViewById(R.id.recommended_restaurant_focus_property_2)

    /**
     * Every view is set on each call, including showing or hiding primaryDeal and sponsored. As a
     * result a recycled holder keeps nothing from the restaurant it showed before.
     */
    private fun bindViews(displayRestaurantsRow: DisplayRestaurantsRow, restaurant: DisplayRestaurant) {
        name.text = restaurant.name
        // The bar shows ratingStars as a float, while the menu navigation below passes
        // ratingAverage instead.
        rating.rating = restaurant.ratingStars.toFloat()
        ratingsCount.text = restaurant.ratingCount.toString()
        primaryDeal.text = restaurant.primaryDeal
        primaryDeal.setGone(restaurant.primaryDeal == null)
        sponsored.goneUnless(restaurant.isSponsored)
        // The cuisine list is spread into varargs, so for ["Pizza", "Italian"] both names reach
        // buildBulletJoinedString in that order.
        cuisines.text = buildBulletJoinedString(context, *(restaurant.cuisines.toTypedArray()))

        // These are the defaults before the handler runs: slot 1 is hidden, and slot 2 shows the
        // formatted distance with a pin icon on its start side.
        focusProperty1.setGone(true)
        focusProperty2.text = context.getString(R.string.recommended_restaurant_miles, restaurant.distance)
        focusProperty2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.iconography_pin, 0, 0, 0)

        // The same drawable is used as placeholder and error, so the logo shows default_logo while
        // loading and again if the load fails.
        picasso
            .load(restaurant.logoUrl)
            .transform(RoundedCornersTransformation(context))
            .placeholder(R.drawable.default_logo)
            .error(R.drawable.default_logo)
            .into(logo)

        // The first cuisine is passed as the primary one, or an empty string when the cuisine list
        // is empty.
        imageLoader
            .loadRestaurantImage(
                imageView = background,
                restaurantId = restaurant.id,
                primaryCuisine = restaurant.cuisines.firstOrNull() ?: ""
            )

        // The listener is replaced on every bind, so it always captures the current restaurant and
        // row. adapterPosition is read at tap time, so the third card (position 2) is tracked as
        // "3".
        container.setOnClickListener { view ->
            recommendationsTracker.trackClickedItem(
                trackingSource = RecommendationsTracker.TrackingSource.RESTAURANTS,
                componentId = displayRestaurantsRow.componentId,
                componentTrackingId = displayRestaurantsRow.trackingId,
                positionOfItemPlusOne = (adapterPosition + 1).toString(),
                contentIdOfItem = restaurant.id.toString()
            )

            // Tracking fires on every tap, but navigation happens only for the two handled
            // subtypes. Any other location does nothing after tracking.
            when (userLocation) {
                is UserLocation.PostCode -> {
                    // This case has a postcode-only location, so latitude and longitude are passed
                    // as null.
                    globalRestaurantDispatcher.goToRestaurantMenuScreen(
                        context = view.context,
                        restaurantId = restaurant.id,
                        restaurantSeoName = restaurant.seoName,
                        restaurantName = restaurant.name,
                        logoUrl = restaurant.logoUrl,
                        ratingAverage = restaurant.ratingAverage,
                        ratingCount = restaurant.ratingCount,
                        postcode = userLocation.postCode,
                        latitude = null,
                        longitude = null,
                        ukCollectionTypeDefault = null,
                        ukPositionInList = null
                    )
                }
                is UserLocation.GooglePlacesLocation -> {
                    // This case has a place-based location and passes its postcode together with
                    // latitude and longitude.
                    globalRestaurantDispatcher.goToRestaurantMenuScreen(
                        context = view.context,
                        restaurantId = restaurant.id,
                        restaurantSeoName = restaurant.seoName,
                        restaurantName = restaurant.name,
                        logoUrl = restaurant.logoUrl,
                        ratingAverage = restaurant.ratingAverage,
                        ratingCount = restaurant.ratingCount,
                        postcode = userLocation.postCode,
                        latitude = userLocation.latitude,
                        longitude = userLocation.longitude,
                        ukCollectionTypeDefault = null,
                        ukPositionInList = null
                    )
                }
                else -> {}
            }
        }
    }

    fun bind(displayRestaurantsRow: DisplayRestaurantsRow, restaurant: DisplayRestaurant) {
        bindViews(displayRestaurantsRow, restaurant)

        // This runs after bindViews, so the handler starts from the default focus-property state.
        // It receives this holder and can reach focusProperty1 and focusProperty2.
        focusPropertyHandler.apply(context, this, restaurant)
    }
}
