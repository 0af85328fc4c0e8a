/*
 * Gathers the current status, its due dates, delay and confidence, along with past entries in
 * history and planned ones in upcoming. Every date and the delay are kept as strings and are not
 * parsed here.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * As in StatusHistoryItem, the key value maps to status. The preorder notice, finish time,
 * completion range and tracking default to null. The notifications field is nullable but has no
 * default, so every constructor call must pass it.
 */
data class StatusInfo(
		@SerializedName("isActive") val isActive: Boolean,
		@SerializedName("isRecent") val isRecent: Boolean,
		@SerializedName("value") val status: String,
		@SerializedName("timeZone") val timeZone: String,
		@SerializedName("expectPreorderNotificationAt") val expectPreorderNotificationAt: String? = null,
		@SerializedName("initialDueDate") val initialDueDate: String,
		@SerializedName("currentDueDate") val currentDueDate: String,
		@SerializedName("finishedAt") val finishedAt: String? = null,
		@SerializedName("isDelayed") val isDelayed: Boolean,
		@SerializedName("delay") val delay: String,
		@SerializedName("estimatedCompletion") val estimatedCompletion: DateTimeRange? = null,
		@SerializedName("confidence") val confidence: String,
		@SerializedName("tracking") val tracking: TrackingInfo? = null,
		@SerializedName("history") val history: List<StatusHistoryItem>,
		@SerializedName("upcoming") val upcoming: List<StatusUpcomingItem>,
		@SerializedName("notifications") val notifications: NotificationsInfo?,
		@SerializedName("isDueDateDynamic") val isDueDateDynamic: Boolean,
		@SerializedName("statusReason") val statusReason: String
)
