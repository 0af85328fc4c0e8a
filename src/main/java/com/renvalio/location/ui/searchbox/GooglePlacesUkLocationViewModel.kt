/*
 * Configures the shared location view model for a flow where searching navigates with the postcode
 * of the most recent stored search, not with the validated input. Both the search button and the
 * postcode search end in one lookup on the recent-search manager, whose listener passes that
 * postcode on to navigateToSerp.
 */
package com.renvalio.location.ui.searchbox

import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.location.LocationOps
import com.renvalio.location.RecentSearch
import com.renvalio.location.RecentSearchManager
import com.renvalio.location.geo.GeoLocator
import com.renvalio.location.util.SuggestionSourceChecker
import com.renvalio.location.validation.ValidationResult

internal class GooglePlacesUkLocationViewModel(
    private val recentSearchManager: RecentSearchManager,
    geoLocator: GeoLocator,
    locationOps: LocationOps,
    sourceChecker: SuggestionSourceChecker,
    tracker: LocationEventTracker,
    coroutineContexts: CoroutineContexts
) : LocationViewModel(
    geoLocator,
    locationOps,
    recentSearchManager,
    sourceChecker,
    tracker,
    coroutineContexts
) {

    override fun createSerpNavigationResult(
        postcode: String?,
        city: String?,
        area: String?,
        street: String?,
        building: String?,
        latitude: Double,
        longitude: Double,
        inputExtra: String?
    ): SerpNavigationResult {
        // Only postcode and inputExtra reach the result; city, area, street, building and the
        // coordinates are dropped here.
        return SerpNavigationResult(
            postcode = postcode,
            inputExtra = inputExtra
        )
    }

    override fun onSearchButtonClicked(validationResult: ValidationResult) {
        postcodeSearch(validationResult)
    }

    override fun postcodeSearch(validationResult: ValidationResult) {
        // The validation result is not read; when there is no recent search, a null postcode is
        // passed on.
        recentSearchManager.getMostRecentSearch(object : RecentSearchManager.GetMostRecentSearchListener {
            override fun onGetMostRecentSearch(search: RecentSearch?) =
                navigateToSerp(search?.postcode)
        })
    }
}
