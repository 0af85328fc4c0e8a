/*
 * Gson wrapper for a restaurant list that stays null if Restaurants is absent.
 */
package com.renvalio.reviews.model

import com.google.gson.annotations.SerializedName

data class SeoRestaurantResponse (
    @SerializedName("Restaurants") val restaurants: List<SeoRestaurant>? = null
)
