package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * Details of how to track an order.
 *
 * @param providerName The name of the tracking provider.
 * @param channelName The name of the channel in which the order can be tracked.
 * @param channelKey The key to use for looking up the order in that channel.
 */
data class TrackingInfo(
    @SerializedName("providerName") val providerName: String,
    @SerializedName("channelName") val channelName: String,
    @SerializedName("channelKey") val channelKey: String
)
