/*
 * Gson reads a latitude, longitude and postcode into this class, leaving absent keys null.
 */
package com.renvalio.serp.screen.model.models.apidata

import com.google.gson.annotations.SerializedName

data class ApiLatLng(
    @SerializedName("Latitude")
    val latitude: Double?,
    @SerializedName("Longitude")
    val longitude: Double?,
    @SerializedName("Postcode")
    val postcode: String?
)
