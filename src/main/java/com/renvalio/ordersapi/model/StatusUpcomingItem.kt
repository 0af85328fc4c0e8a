/*
 * Gson-mapped pair of an integer sortOrder and a status string read from "value".
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class StatusUpcomingItem(

    @SerializedName("sortOrder")
    val sortOrder: Int,

    @SerializedName("value")
    val status: String
)
