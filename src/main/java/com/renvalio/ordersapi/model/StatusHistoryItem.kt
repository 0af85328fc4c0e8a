/*
 * One past status entry, as listed in StatusInfo.history.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key value maps to status, and reason defaults to an empty string rather than null.
 */
data class StatusHistoryItem(
		@SerializedName("dueDate") val dueDate: String,
		@SerializedName("value") val status: String,
		@SerializedName("confidence") val confidence: String,
		@SerializedName("reason") val reason: String? = ""
)
