/*
 * Describes a restaurant offer that Gson parses from three JSON keys.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * OfferType stays a raw String; both amounts are Doubles.
 */
data class RestaurantOffer(
        @SerializedName("OfferType")
        val offerType: String,
        @SerializedName("DiscountValue")
        val discountValue: Double,
        @SerializedName("DiscountApplied")
        val discountApplied: Double
)
