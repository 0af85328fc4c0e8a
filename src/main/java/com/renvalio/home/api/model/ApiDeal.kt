/*
 * Gson model of a deal, where JSON DiscountPercent maps to percentage and QualifyingPrice maps to
 * fixed, both as doubles.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

data class ApiDeal(
    @SerializedName("Description") val description: String,
    @SerializedName("DiscountPercent") val percentage: Double,
    @SerializedName("QualifyingPrice") val fixed: Double,
    @SerializedName("OfferType") val offerType: String
)
