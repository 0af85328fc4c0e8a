/*
 * Holds Gson-mapped delivery pricing: a minimum order value plus separate delivery charges for
 * below and above a threshold.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class DeliveryPolicy(
    @SerializedName("MinimumOrderValue")
    val minimumOrderValue: Double,
    @SerializedName("DeliveryChargeBelowThreshold")
    val deliveryChargeBelowThreshold: Double,
    @SerializedName("DeliveryChargeAboveThreshold")
    val deliveryChargeAboveThreshold: Double
)
