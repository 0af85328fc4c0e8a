/*
 * Models a restaurant's identity, contact number, time zone, opening state, postal address and
 * capabilities as read from JSON. The raw display name is kept nullable in _displayName, and
 * callers read it through the non-null displayName getter.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class RestaurantInfo(
    @SerializedName("id") val id: String,
    @SerializedName("seoName") val seoName: String,
    @SerializedName("displayName") val _displayName: String?,
    @SerializedName("images") val restaurantImages: RestaurantImage,
    @SerializedName("contactNumber") val contactNumber: String,
    @SerializedName("timeZone") val timeZone: String,
    @SerializedName("nextOpensAt") val nextOpensAt: String? = null,
    @SerializedName("nextClosesAt") val nextClosesAt: String? = null,
    @SerializedName("isClosed") val isClosed: Boolean,
    @SerializedName("postalAddress") val postalAddress: AddressInfo,
    @SerializedName("capabilities") val capabilities: Capabilities? = Capabilities()
) {
    /**
     * Computed on every read, with no stored value: returns _displayName, or an empty string when
     * it is null.
     */
    val displayName: String
    get() = _displayName ?: ""
}
