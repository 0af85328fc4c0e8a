/*
 * Holds one page of activities along with a watermark string that may be null.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class MessageSet(
    @SerializedName("activities") val activities: List<Message>,
    @SerializedName("watermark") val watermark: String?
)
