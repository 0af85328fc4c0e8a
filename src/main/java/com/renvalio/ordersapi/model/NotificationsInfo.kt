/*
 * Notification settings read from JSON: provider name, channel name and channel key, all required
 * strings.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class NotificationsInfo (
    @SerializedName("providerName")
    val providerName: String,

    @SerializedName("channelName")
    val channelName: String,

    @SerializedName("channelKey")
    val channelKey: String
)
