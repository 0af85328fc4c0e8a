/*
 * Gson-mapped span whose start and end stay as unparsed local-time strings.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class TimeRange(
    @SerializedName("FromLocalTime")
    val fromLocalTime: String,
    @SerializedName("ToLocalTime")
    val toLocalTime: String,
)
