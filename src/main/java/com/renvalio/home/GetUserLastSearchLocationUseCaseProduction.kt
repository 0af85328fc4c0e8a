/*
 * Turns the most recent saved search into a UserLocation: a missing or empty search gives Unknown,
 * and otherwise the feature flag and suggestion source decide how much of the search is kept.
 */
package com.renvalio.home

import com.renvalio.experiment.fullstack.LocationSelectionFeature
import com.renvalio.location.RecentSearchManager
import com.renvalio.location.SuggestionSourceCheckerExt
import com.renvalio.location.UserLocation
import com.renvalio.location.getSource
import com.renvalio.location.util.SuggestionSourceChecker

class GetUserLastSearchLocationUseCaseProduction(
    private val recentSearchManager: RecentSearchManager,
    private val sourceChecker: SuggestionSourceChecker,
    private val locationSelectionFeature: LocationSelectionFeature
) : GetUserLastSearchLocationUseCase {

    override fun invoke(): UserLocation = recentSearchManager.getMostRecentSearch()?.let {
        when {
            it.isEmpty() -> UserLocation.Unknown
            // The enabled feature wins over the source, so even a Google Places search is reduced
            // to its postcode.
            locationSelectionFeature.isFeatureEnabled() -> UserLocation.PostCode(it.postcode)
            else -> when (sourceChecker.getSource()) {
                SuggestionSourceCheckerExt.GOOGLE_PLACES ->
                    UserLocation.GooglePlacesLocation(it.latitude, it.longitude, it.city, it.postcode)
                SuggestionSourceCheckerExt.AREA_SEARCH,
                SuggestionSourceCheckerExt.POST_CODE ->
                    UserLocation.PostCode(it.postcode)
            }
        }
    } ?: UserLocation.Unknown
}
