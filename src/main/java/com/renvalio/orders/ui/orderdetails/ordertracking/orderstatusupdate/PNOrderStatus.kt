/*
 * Gson model of an order status message. isCorrectType is true only when messageType exactly
 * equals OrderStatusChanged; data is left untyped.
 */
package com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate

import com.google.gson.annotations.SerializedName

const val PN_ORDER_STATUS_TYPE = "OrderStatusChanged"

data class PNOrderStatus(
    @SerializedName("tenant") val tenant: String,
    @SerializedName("orderId") val orderId: String,
    @SerializedName("messageType") val messageType: String,
    @SerializedName("data") val data: Any
) {
    val isCorrectType: Boolean
        get() = PN_ORDER_STATUS_TYPE == messageType
}
