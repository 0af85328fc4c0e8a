/*
 * Holds an offer's type text with its discount and qualifying values, each mapped from a
 * capitalised JSON key.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class Offer(
    @SerializedName("OfferType") val offerType: String,
    @SerializedName("DiscountValue") val discountValue: Double,
    @SerializedName("QualifyingValue") val qualifyingValue: Double
)
