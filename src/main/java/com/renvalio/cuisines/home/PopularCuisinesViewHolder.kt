/*
 * Binds popular-cuisine data to a widget and turns the widget's taps into navigation and tracking.
 * The constructor attaches five callbacks to the widget. bind then stores the location and chooses
 * which widget state to show. When tapped, the search callbacks read that stored location and
 * build a search-results intent through the dispatcher. The geolocate, enter-address and retry
 * callbacks post a click event with the matching view id, and enter-address also opens an address
 * chooser for a result.
 */
package com.renvalio.cuisines.home

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.renvalio.configuration.CountryCode
import com.renvalio.cuisines.Cuisine
import com.renvalio.cuisines.PopularCuisinesTracker
import com.renvalio.cuisines.PopularCuisinesWidget
import com.renvalio.cuisines.R
import com.renvalio.cuisines.home.PopularCuisinesContentDescriptionProvider.PopularCuisinesData
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.experiment.fullstack.RecommendedRestaurantsFeature
import com.renvalio.jubako.JubakoViewHolder
import com.renvalio.location.SuggestionSourceCheckerExt
import com.renvalio.location.getSource
import com.renvalio.location.UserLocation
import com.renvalio.location.ui.autocomplete.ChooseAddressActivity
import com.renvalio.location.util.SuggestionSourceChecker
import com.renvalio.logging.Logger
import com.renvalio.network.AuthStateProvider
import com.squareup.picasso.Picasso

class PopularCuisinesViewHolder(
    itemView: PopularCuisinesWidget,
    private val sourceChecker: SuggestionSourceChecker,
    private val picasso: Picasso,
    private val tracker: PopularCuisinesTracker,
    private val countryCode: CountryCode,
    private val serpDispatcher: Dispatcher.Serp,
    authStateProvider: AuthStateProvider,
    recommendedRestaurantsFeature: RecommendedRestaurantsFeature
) : JubakoViewHolder<PopularCuisinesContentDescriptionProvider.PopularCuisinesData>(itemView) {

    /**
     * Written by every bind call. It stays null before the first bind and after binding null data,
     * and while it is null the search-all and cuisine taps do nothing.
     */
    private var location: UserLocation? = null

    /**
     * Computed once at construction from the suggestion source. It is true only when the source
     * equals POST_CODE, and in that case bind shows the geolocation button instead of address
     * entry.
     */
    internal val useGeolocationToResolveAddress = sourceChecker.getSource() == SuggestionSourceCheckerExt.POST_CODE

    /**
     * The callbacks are assigned only once here, but they read location when tapped. They
     * therefore always use the most recently bound location, not a value captured at construction.
     */
    init {
        itemView.findLocationCallback = createFindLocationCallback()
        itemView.enterAddressCallback = createEnterAddressCallback()
        itemView.popularCuisineClickedCallback = createPopularCuisineClickedCallback()
        itemView.retryCallback = createRetryCallback()
        itemView.searchAllCallback = createSearchAllCallback()
    }

    /**
     * For halal cuisines, a localized string replaces the display name. The returned name is the
     * cuisine filter passed to the results screen.
     */
    private fun resolveCuisineName(cuisine: Cuisine): String {
        return if (cuisine.isHalal) {
            itemView.context.getString(R.string.cuisine_halal)
        } else {
            cuisine.displayName
        }
    }

    /**
     * The tracker records the same find-popular-cuisines press as the geolocation callback does,
     * so the two buttons are tracked as one event.
     */
    private fun createEnterAddressCallback() = {
        postClickEvent(R.id.popular_cuisines_enter_address)
        openAddressChooser()
        tracker.trackPressedFindPopularCuisines()
    }

    private fun createFindLocationCallback() = {
        postClickEvent(R.id.popular_cuisines_geolocate)
        tracker.trackPressedFindPopularCuisines()
    }

    private fun createRetryCallback() = {
        postClickEvent(R.id.popular_cuisines_retry)
        tracker.trackPressedRetryPopularCuisines()
    }

    private fun createSearchAllCallback(): () -> Unit = {
        location?.let { userLocation ->
            openSerp(itemView.context, userLocation)
        }
    }

    /**
     * Tracking sits inside the location check, so a tile tap before any location is bound neither
     * opens search nor tracks.
     */
    private fun createPopularCuisineClickedCallback(): (Cuisine) -> Unit = { cuisine: Cuisine ->
        location?.let {
            openSerp(itemView.context, it, resolveCuisineName(cuisine))
            tracker.trackPressedCuisineTile(cuisine.seoName)
        }
    }

    /**
     * The geolocation or address button is set on every call, even for null data. After that, the
     * first matching case wins: null data only logs; an unknown location with no cuisines shows
     * the default collage; missing cuisines otherwise only logs; an ok result shows tiles; any
     * other result shows the error state.
     */
    override fun bind(data: PopularCuisinesData?) {
        location = data?.location
        val widget = itemView as PopularCuisinesWidget
        widget.setCountryCode(countryCode, sourceChecker)
        if (useGeolocationToResolveAddress) {
            widget.showGeolocationButton()
        } else if (!useGeolocationToResolveAddress) {
            widget.showAddressEntryButton()
        }
        if(data == null) {
            Logger.d(TAG, "Data is null. Skipping.")
        } else if (data.location is UserLocation.Unknown && data.cuisines == null) {
            Logger.d(TAG, "Location unknown. Showing default collage if default cuisines is enabled.")
            widget.showDefaultCollage()
            tracker.trackShowPopularCuisinesNotLoaded()
        } else if (data.cuisines == null) {
            Logger.d(TAG, "Data is null. Skipping.")
        } else if (data.cuisines?.ok == true) {
            widget.showCuisines(data.cuisines?.value, picasso)
            // Both branches track a loaded result, split by emptiness. For example, a list of zero
            // cuisines is tracked as loaded without results.
            if (data.cuisines?.value!!.isEmpty()) {
                tracker.trackShowPopularCuisinesLoadedWithoutResults()
            } else {
                tracker.trackShowPopularCuisinesLoadedSuccessfully(data.cuisines?.value)
            }
        } else {
            widget.showError()
            tracker.trackShowPopularCuisinesLoadedWithError()
        }
    }

    /**
     * When no cuisine name is given, the cuisine filter is null; the search-all callback uses this
     * path. A postcode location searches by postcode and a places location by coordinates with its
     * city or suburb. Any other location type yields no intent, so nothing starts.
     */
    private fun openSerp(context: Context, location: UserLocation, cuisineName: String? = null) {
        val cuisines = cuisineName?.let { listOf(it) }
        val intent = when (location) {
            is UserLocation.PostCode ->
                serpDispatcher.createSerpIntent(
                    context,
                    Dispatcher.Serp.Args.Postcode(
                        location.postCode,
                        sortAndFiltersArgs = Dispatcher.Serp.SortAndFiltersArgs(cuisines = cuisines)
                    )
                )
            is UserLocation.GooglePlacesLocation ->
                serpDispatcher.createSerpIntent(
                    context,
                    Dispatcher.Serp.Args.LatLong(
                        location.latitude,
                        location.longitude,
                        "",
                        location.cityOrSuburb,
                        Dispatcher.Serp.SortAndFiltersArgs(cuisines = cuisines)
                    )
                )
            else -> null
        }
        intent?.also { context.startActivity(it) }
    }

    private fun openAddressChooser() {
        // The cast only succeeds when the item view's context is an AppCompatActivity. The
        // chooser's result is delivered to that activity under REQUEST_CODE.
        val activity = itemView.context as AppCompatActivity
        activity.startActivityForResult(
            Intent(activity, ChooseAddressActivity::class.java),
            REQUEST_CODE
        )
    }

    companion object {
        @JvmField
        val TAG: String = PopularCuisinesViewHolder::class.java.simpleName

        private const val REQUEST_CODE = 102
    }
}
