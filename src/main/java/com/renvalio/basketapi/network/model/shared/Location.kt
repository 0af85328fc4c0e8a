/*
 * Pairs an optional zip code with an optional geographic point for JSON mapping.
 */
package com.renvalio.basketapi.network.model.shared

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("ZipCode") val zipCode: String?,
    @SerializedName("GeoLocation") val geoLocation: GeoLocation?
)
