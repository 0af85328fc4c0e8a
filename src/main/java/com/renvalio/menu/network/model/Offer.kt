/*
 * Carries an offer that Gson reads from JSON. The day, dates, times and time zone stay raw
 * strings, and nothing here parses or checks them.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class Offer(
    @SerializedName("DayOfWeek")
    val dayOfWeek: String,
    @SerializedName("Amount")
    val amount: Double,
    @SerializedName("QualifyingValue")
    val qualifyingValue: Double,
    @SerializedName("MaxQualifyingValue")
    val maxQualifyingValue: Double,
    @SerializedName("OfferType")
    val offerType: String,
    @SerializedName("StartDate")
    val startDate: String,
    @SerializedName("EndDate")
    val endDate: String,
    @SerializedName("StartTime")
    val startTime: String?,
    @SerializedName("EndTime")
    val endTime: String?,
    @SerializedName("TimeZone")
    val timeZone: String,
)
