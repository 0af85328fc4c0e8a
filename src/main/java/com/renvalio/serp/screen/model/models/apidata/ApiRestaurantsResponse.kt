/*
 * Top-level object Gson parses a restaurant search response into, holding the restaurants,
 * location, metadata and cuisine sets. Every field is nullable, so callers must handle missing
 * keys.
 */
package com.renvalio.serp.screen.model.models.apidata

import com.google.gson.annotations.SerializedName

data class ApiRestaurantsResponse(
    @SerializedName("ShortResultText")
    val shortResultText: String?,
    @SerializedName("Restaurants")
    val restaurants: List<ApiRestaurant>?,
    @SerializedName("LatLong")
    val latLong: ApiLatLng?,
    @SerializedName("MetaData")
    val metadata: ApiMetadata?,
    @SerializedName("CuisineSets")
    val cuisineSets: List<ApiCuisineSet>?,
)
