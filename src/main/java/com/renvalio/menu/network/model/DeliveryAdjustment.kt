/*
 * Carries a delivery ETA in minutes and a busy flag, read from JSON by Gson.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class DeliveryAdjustment(
    @SerializedName("ETAMinutes")
    val etaMinutes: Double,
    @SerializedName("IsBusy")
    val isBusy: Boolean
)
