/*
 * A view holder for the search button. On bind it labels the button with the user's postcode or
 * city/suburb and sets a click handler. The handler first records a tracking event and then opens
 * the restaurant results screen for that location.
 */
package com.renvalio.home

import android.view.View
import android.widget.Button
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.home.tracking.HomeTracker
import com.renvalio.jubako.JubakoViewHolder
import com.renvalio.location.UserLocation

class SearchCtaViewHolder(
        private val searchCtaView: View,
        private val serpDispatcher: Dispatcher.Serp,
        private val homeTracker: HomeTracker) : JubakoViewHolder<UserLocation>(searchCtaView) {

    override fun bind(data: UserLocation?) {
        // A null location leaves the button untouched, with no text or listener set.
        data?.let { userLocation ->
            val button = searchCtaView.findViewById<Button>(R.id.home_show_all_restaurants)
            // Only PostCode and GooglePlacesLocation are handled. Any other location subtype also
            // leaves the button as it was.
            if (userLocation is UserLocation.PostCode) {
                button.text = searchCtaView.context.getString(R.string.home_all_restaurants_fmt, userLocation.postCode)
                button.setOnClickListener {
                    homeTracker.trackStaticSearchButtonClicked()
                    // Tracking is called before dispatch, so the click is recorded first and
                    // navigation follows.
                    serpDispatcher.goToRestaurantResultsScreen(
                        searchCtaView.context,
                        Dispatcher.Serp.Args.Postcode(userLocation.postCode)
                    )
                }
            } else if (userLocation is UserLocation.GooglePlacesLocation) {
                // Uses the same format string as the postcode case, filled with cityOrSuburb. The
                // click passes latitude and longitude, an empty postcode, and the city or suburb
                // as the title.
                button.text = searchCtaView.context.getString(R.string.home_all_restaurants_fmt, userLocation.cityOrSuburb)
                button.setOnClickListener {
                    homeTracker.trackStaticSearchButtonClicked()
                    serpDispatcher.goToRestaurantResultsScreen(
                        searchCtaView.context,
                        Dispatcher.Serp.Args.LatLong(
                            latitude = userLocation.latitude,
                            longitude = userLocation.longitude,
                            postcode = "",
                            title = userLocation.cityOrSuburb
                        )
                    )
                }
            }
        }
    }
}
