package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class DeleteUserDataMessage
    (@Transient val conversationId: String, @Transient private val fromString: String) {
    // The sender and conversation accounts and the activity type are what the message sends
    @SerializedName("from") val from = ChannelAccount(fromString, fromString)
    @SerializedName("conversation") val conversation = ConversationAccount(conversationId, false, ConversationAccount.DEFAULT_GROUPNAME)
    @SerializedName("type") val type = "deleteUserData"
}
