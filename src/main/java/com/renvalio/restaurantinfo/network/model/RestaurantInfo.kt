/*
 * Gson model of restaurant details: the id, the description and the list of opening time entries.
 */
package com.renvalio.restaurantinfo.network.model

import com.google.gson.annotations.SerializedName

data class RestaurantInfo(
    @SerializedName("Id") val id: Int,
    @SerializedName("Description") val description: String,
    @SerializedName("OpeningTimes") val openingTimes: List<OpeningTime>
)
