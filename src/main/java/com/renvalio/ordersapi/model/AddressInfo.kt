/*
 * Holds a postal address that Gson maps to and from JSON, with each property bound to its JSON key
 * by SerializedName.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * Only addressLines and location are nullable, and they default to null when built from Kotlin.
 */
data class AddressInfo(
    @SerializedName("addressLines")
    val addressLines: List<String>? = null,
    @SerializedName("city")
    val city: String,
    @SerializedName("region")
    val region: String,
    @SerializedName("locality")
    val locality: String,
    @SerializedName("postalCode")
    val postalCode: String,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("location")
    val location: Geoposition? = null
)
