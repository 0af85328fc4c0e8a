/*
 * Holds the ordered-for time, weekday and service type as JSON strings that Gson maps.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class OrderRequestDetails(
    @SerializedName("OrderedForTime")
    val orderedForTime: String,
    @SerializedName("DayOfWeek")
    val dayOfWeek: String,
    @SerializedName("ServiceType")
    val serviceType: String,
)
