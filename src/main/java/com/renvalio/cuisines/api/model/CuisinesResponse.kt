/*
 * Top-level Gson model, in which each element of the Restaurants array becomes a
 * CuisineTypesContainer.
 */
package com.renvalio.cuisines.api.model

import com.google.gson.annotations.SerializedName

data class CuisinesResponse(
    @SerializedName("Restaurants")
    val cuisines: List<CuisineTypesContainer>
)
