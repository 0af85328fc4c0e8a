package com.renvalio.helpcentre.model.bot

data class DeleteUserDataMessage
    (@Transient val conversationId: String, @Transient private val fromString: String) {
    init {
        // The sender and conversation accounts are built but not kept
        ChannelAccount(fromString, fromString)
        // The result is discarded, so this call has no lasting effect.
        ConversationAccount(conversationId, false, ConversationAccount.DEFAULT_GROUPNAME)
    }
}
