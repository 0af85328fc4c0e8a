/*
 * Gson fills this immutable order-status record from JSON, mapping the key "id" to orderId and the
 * nested "status" object to statusInfo.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class StatusResponse(

    @SerializedName("id")
    val orderId: String,

    @SerializedName("consumerId")
    val consumerId: String,

    @SerializedName("isForDelivery")
    val isForDelivery: Boolean,

    @SerializedName("restaurantName")
    val restaurantName: String,

    @SerializedName("status")
    val statusInfo: StatusInfo,

    @SerializedName("timestamp")
    val timestamp: String
)
