/*
 * Gson-mapped day entry holding its TimeRange list and a base working time in minutes.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class Schedule(
    @SerializedName("DayOfWeek")
    val dayOfWeek: String,
    @SerializedName("Times")
    val times: List<TimeRange>,
    @SerializedName("BaseWorkingTimeMinutes")
    val baseWorkingTimeMinutes: Int,
)
