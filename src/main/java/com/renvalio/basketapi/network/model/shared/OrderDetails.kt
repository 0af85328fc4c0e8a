/*
 * JSON-mapped order details: address lines and order time may be null, but location is required.
 */
package com.renvalio.basketapi.network.model.shared

import com.google.gson.annotations.SerializedName

data class OrderDetails(
    @SerializedName("Address") val address: List<String>?,
    @SerializedName("Location") val location: Location,
    @SerializedName("OrderTime") val orderTime: String?
)
