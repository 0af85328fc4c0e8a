/*
 * Gson model for one restaurant's cuisine types plus a halal flag, and the list of types may be
 * null.
 */
package com.renvalio.cuisines.api.model

import com.google.gson.annotations.SerializedName

data class CuisineTypesContainer(
    @SerializedName("CuisineTypes")
    val cuisineTypes: List<CuisineType>?,
    @SerializedName("IsHalal")
    val isHalal: Boolean = false
)
