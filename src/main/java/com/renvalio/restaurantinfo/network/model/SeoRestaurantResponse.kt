/*
 * Wraps the restaurant list found under the JSON key "Restaurants".
 */
package com.renvalio.restaurantinfo.network.model

import com.google.gson.annotations.SerializedName

/**
 * The list defaults to null, so callers must handle its absence.
 */
data class SeoRestaurantResponse(
    @SerializedName("Restaurants")
    val restaurants: List<SeoRestaurant>? = null
)
