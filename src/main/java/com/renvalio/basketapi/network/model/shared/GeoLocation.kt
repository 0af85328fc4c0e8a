/*
 * Holds a latitude and longitude pair, mapped by Gson from capitalised JSON keys.
 */
package com.renvalio.basketapi.network.model.shared

import com.google.gson.annotations.SerializedName

data class GeoLocation(
    @SerializedName("Latitude") val latitude: Double,
    @SerializedName("Longitude") val longitude: Double
)
