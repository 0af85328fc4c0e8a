/*
 * Describes the search behind a see-all target: cuisine filters, a sort order and refinements,
 * each nullable so any may be missing.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

data class ApiViewSearchTarget(
        @SerializedName("CuisineFilters") val cuisineFilters: List<String>?,
        @SerializedName("SortOrder") val sortOrder: String?,
        @SerializedName("Refinements") val refinements: List<String>?
)
