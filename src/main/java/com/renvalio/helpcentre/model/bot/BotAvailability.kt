/*
 * Gson-mapped bot availability: an availability flag plus a raw last-update timestamp string.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class BotAvailability(
    @SerializedName("available")
    val isAvailable: Boolean,
    @SerializedName("lastUpdatedUtc")
    val dateString: String // Always in UTC
)
