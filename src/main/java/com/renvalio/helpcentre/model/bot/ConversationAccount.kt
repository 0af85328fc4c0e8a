/*
 * Gson model of a conversation account with an id, a group flag and a name; the companion holds a
 * default group name constant.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class ConversationAccount(
    @SerializedName("id") val id: String,
    @SerializedName("isGroup") val isGroup: Boolean,
    @SerializedName("name") val name: String
) {
    companion object {
        const val DEFAULT_GROUPNAME = "AndroidBot"
    }
}
