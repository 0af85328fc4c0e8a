/*
 * Pairs a delivery area's ID with the delivery policy that Gson parses inside it.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class DeliveryArea(
    @SerializedName("AreaId")
    val areaId: String,
    @SerializedName("DeliveryPolicy")
    val deliveryPolicy: DeliveryPolicy
)
