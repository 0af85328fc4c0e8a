package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

/**
 * Body for the cross sell call
 *
 * restaurantId: id of the restaurant
 * productIds: list of productIds which correspond to the checkout items
 * orderRequestDetails: other request details
 */
data class CrossSellBody(
    @SerializedName("restaurantId") val restaurantId: String,
    @SerializedName("productids") val productIds: List<String>,
    @SerializedName("OrderRequestDetails") val orderRequestDetails: OrderRequestDetails
)
