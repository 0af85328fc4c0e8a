/*
 * Start and end are kept as raw strings, and nothing here parses them.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class DateTimeRange(
        @SerializedName("start")
        val start: String,
        @SerializedName("end")
        val end: String
)
