/*
 * Gson model of a restaurant deal whose fields are all nullable, so a deal may carry a percentage
 * discount, a fixed discount, both or neither, along with an optional qualifying price.
 */
package com.renvalio.serp.screen.model.models.apidata

import com.google.gson.annotations.SerializedName

data class ApiDeal(
    @SerializedName("RestaurantId")
    val restaurantId: Long?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("DiscountPercent")
    val discountPercent: Double?,
    @SerializedName("DiscountFixed")
    val discountFixed: Double?,
    @SerializedName("QualifyingPrice")
    val qualifyingPrice: Double?,
    @SerializedName("Offer")
    val offer: String?,
    @SerializedName("OfferType")
    val offerType: String?
)
