/*
 * Immutable Gson model of a conversation; its JSON keys mix camelCase with the snake_case
 * "expires_in", which maps to expiresIn.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class Conversation(
    @SerializedName("conversationId") val conversationId: String,
    @SerializedName("expires_in") val expiresIn: String,
    @SerializedName("streamUrl") val streamUrl: String,
    @SerializedName("token") val token: String
)
