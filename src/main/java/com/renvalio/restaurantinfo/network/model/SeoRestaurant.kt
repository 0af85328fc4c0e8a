/*
 * Holds one restaurant record, with Gson mapping each capitalized JSON key, such as "Latitude",
 * onto its Kotlin field.
 */
package com.renvalio.restaurantinfo.network.model

import com.google.gson.annotations.SerializedName

/**
 * Each restaurant carries its own list of opening times, which is read from the "OpeningTimes"
 * array.
 */
data class SeoRestaurant(
    @SerializedName("Latitude")
    val latitude: Double,

    @SerializedName("Longitude")
    val longitude: Double,

    @SerializedName("Id")
    val id: Int,

    @SerializedName("Name")
    val name: String,

    @SerializedName("Address")
    val address: String,

    @SerializedName("Postcode")
    val postcode: String,

    @SerializedName("City")
    val city: String,

    @SerializedName("Description")
    val description: String,

    @SerializedName("OpeningTimes")
    val openingTimes: List<OpeningTime>
)
