/*
 * Holds one rendered state of the restaurant result list: the restaurants to show, the active
 * cuisine filters, the sorting, the name filter text, an optional search query and which
 * refinement controls are visible.
 */
package com.renvalio.serp.screen.viewmodel

import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.serp.screen.ui.event.SearchQuery
import com.renvalio.serp.screen.ui.event.SortingType

data class SerpResult(
    val displayRestaurants: List<DisplayRestaurant>,
    val selectedCuisineFilters: List<String>,
    val sortingType: SortingType,
    val serpUiState: SerpUiState,
    val filterByNameQuery: String,
    val searchQuery: SearchQuery? = null
) {
    /**
     * Chooses how many refinement controls the screen shows: all of them, all but sort by
     * distance, or none.
     */
    enum class SerpUiState {
        SHOW_ALL_REFINEMENT,
        SHOW_ALL_BUT_SORT_BY_DISTANCE,
        HIDE_ALL_REFINEMENT
    }
}
