/*
 * Creates the location view model, choosing the implementation by a feature flag. When
 * LocationSelectionFeature is enabled it builds GooglePlacesUkLocationViewModel, and otherwise the
 * base LocationViewModel, both from the same injected dependencies.
 */
package com.renvalio.location.ui.searchbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.experiment.fullstack.LocationSelectionFeature
import com.renvalio.location.LocationOps
import com.renvalio.location.RecentSearchManager
import com.renvalio.location.geo.GeoLocator
import com.renvalio.location.util.SuggestionSourceChecker

import javax.inject.Inject

class LocationViewModelFactory @Inject constructor(
    private val geoLocator: GeoLocator,
    private val locationOps: LocationOps,
    private val recentSearchManager: RecentSearchManager,
    private val suggestionSourceChecker: SuggestionSourceChecker,
    private val locationSelectionFeature: LocationSelectionFeature,
    private val locationEventTracker: LocationEventTracker,
    private val coroutineContexts: CoroutineContexts
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted: the chosen instance is cast to T whatever class was requested.
     * Note that GooglePlacesUkLocationViewModel takes recentSearchManager as its first argument.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T = when {
        locationSelectionFeature.isFeatureEnabled() -> GooglePlacesUkLocationViewModel(
            recentSearchManager,
            geoLocator,
            locationOps,
            suggestionSourceChecker,
            locationEventTracker,
            coroutineContexts
        ) as T
        else -> LocationViewModel(
            geoLocator,
            locationOps,
            recentSearchManager,
            suggestionSourceChecker,
            locationEventTracker,
            coroutineContexts
        ) as T
    }
}
