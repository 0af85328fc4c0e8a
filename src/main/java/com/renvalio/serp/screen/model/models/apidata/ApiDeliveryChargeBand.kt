/*
 * Gson maps one delivery charge band into this class: a basket threshold price and the charge
 * below it.
 */
package com.renvalio.serp.screen.model.models.apidata

import com.google.gson.annotations.SerializedName

data class ApiDeliveryChargeBand(
    @SerializedName("BasketThresholdPrice")
    val basketThresholdPrice: Double?,
    @SerializedName("DeliveryChargeBelowThreshold")
    val deliveryChargeBelowThreshold: Double?,
)
