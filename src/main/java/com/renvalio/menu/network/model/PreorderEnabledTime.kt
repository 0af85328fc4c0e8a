/*
 * Gson-filled pairing of a day-of-week string with its TimeRange list.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class PreorderEnabledTime(
    @SerializedName("DayOfWeek")
    val dayOfWeek: String,
    @SerializedName("Times")
    val times: List<TimeRange>,
)
