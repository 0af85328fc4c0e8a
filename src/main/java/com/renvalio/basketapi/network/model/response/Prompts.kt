/*
 * Groups the prompts carried by a basket response, which Gson reads through the @SerializedName
 * keys.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only SpendMore and DiscountApplied are nullable; the three lists are declared non-null.
 */
data class Prompts(
        @SerializedName("SpendMore")
        val spendMore: SpendMore?,
        @SerializedName("DiscountApplied")
        val discountApplied: DiscountApplied?,
        @SerializedName("Offers")
        val offers: List<Offer>,
        @SerializedName("InvalidProducts")
        val invalidProducts: List<InvalidProducts>,
        @SerializedName("OfflineProducts")
        val offlineProducts: List<OfflineProducts>,
        @SerializedName("RequiresOther")
        val requiresOther: Boolean
)
