/*
 * Carries the amount of an applied discount, read from the JSON key Amount.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class DiscountApplied(
    @SerializedName("Amount") val amount: Double
)
