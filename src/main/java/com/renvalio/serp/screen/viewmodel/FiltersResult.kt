/*
 * Bundles the cuisine types to display, the names of cuisine filters already selected, and the set
 * of global filters.
 */
package com.renvalio.serp.screen.viewmodel

import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType

data class FiltersResult(
    val displayCuisineTypes: List<DisplayCuisineType>,
    val cuisineFiltersThatWereSelected: List<String>,
    val globalFilters: Set<GlobalFilter>
)
