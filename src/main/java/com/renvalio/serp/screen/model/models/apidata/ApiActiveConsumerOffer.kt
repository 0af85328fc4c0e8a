/*
 * Gson model of an active consumer offer that maps capitalized JSON keys to fields; only offerId
 * is nullable, and earned defaults to false.
 */
package com.renvalio.serp.screen.model.models.apidata

import com.google.gson.annotations.SerializedName

data class ApiActiveConsumerOffer (
    @SerializedName("Amount") val amount: Double,
    @SerializedName("QualifyingValue") val qualifyingValue: Double,
    @SerializedName("MaxQualifyingValue") val maxQualifyingValue: Double,
    @SerializedName("OfferId") val offerId: String?,
    @SerializedName("Type") val type: String,
    @SerializedName("Earned") val earned: Boolean = false
)
