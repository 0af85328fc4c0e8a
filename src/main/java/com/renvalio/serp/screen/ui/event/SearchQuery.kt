/*
 * Describes one restaurant search: a required postcode plus an optional position, pre-filter,
 * cuisines, filters and sort, and a title that defaults to empty.
 */
package com.renvalio.serp.screen.ui.event

import com.renvalio.serp.otherfilters.model.GlobalFilter
import java.io.Serializable

data class SearchQuery @JvmOverloads constructor(
    val postcode: String,
    val position: Position? = null,
    val preFilter: String? = null,
    val selectedCuisines: List<String>? = null,
    val selectedFilters: List<GlobalFilter>? = null,
    val selectedSort: SortingType? = null,
    val title: String = ""
) : Serializable
