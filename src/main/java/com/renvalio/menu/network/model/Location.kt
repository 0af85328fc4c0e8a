/*
 * Gson maps a JSON object with capitalized keys such as "Address" and "Latitude" onto this
 * immutable address-and-coordinates record.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("Address")
    val address: String,
    @SerializedName("PostCode")
    val postcode: String,
    @SerializedName("City")
    val city: String,
    @SerializedName("Latitude")
    val latitude: Double,
    @SerializedName("Longitude")
    val longitude: Double
)
