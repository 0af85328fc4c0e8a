/*
 * Latitude and longitude pair read from JSON, both non-null doubles.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class Geoposition (
    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double

)
