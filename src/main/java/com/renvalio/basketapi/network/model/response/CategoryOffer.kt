/*
 * Holds the discount of one category offer, read from DiscountValue.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class CategoryOffer(
    @SerializedName("DiscountValue")
    val discountValue: Double
)
