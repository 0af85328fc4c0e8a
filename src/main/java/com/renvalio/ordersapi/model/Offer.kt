/*
 * Holds one offer's type and amounts, each field bound by Gson to the JSON key in its annotation.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class Offer(
    @SerializedName("id") val id: String,
    @SerializedName("offerType") val offerType: String,
    @SerializedName("offerAmount") val offerAmount: Double,
    @SerializedName("qualifyingValue") val qualifyingValue: Double
)
