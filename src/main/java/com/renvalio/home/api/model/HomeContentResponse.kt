/*
 * Holds the home content payload Gson fills by JSON key; the set and view lists are nullable, so
 * they may be absent.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

data class HomeContentResponse(
    @SerializedName("Restaurants")
    val restaurants: List<ApiRestaurant>,
    @SerializedName("RestaurantSets")
    val restaurantSets: List<ApiRestaurantSet>?,
    @SerializedName("CuisineSets")
    val cuisineSets: List<ApiCuisineSet>?,
    @SerializedName("Views")
    val views: List<ApiView>?
)
