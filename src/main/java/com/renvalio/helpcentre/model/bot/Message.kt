/*
 * Maps a bot channel activity to and from JSON through Gson serialized names. Sender, text and
 * type are required constructor values, while every other field is a nullable var left null when
 * its key is absent. The numeric suffix of the id, read through longId, is what comparatorById
 * uses to order messages.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("from") val from: ChannelAccount,
    @SerializedName("text") val text: String,
    @SerializedName("type") @Type val type: String
) {

    @SerializedName("action") var action: String? = null
    @SerializedName("attachments") var attachments: List<Attachment>? = null
    @SerializedName("attachmentLayout") var attachmentLayout: String? = null
    @SerializedName("channelData") var channelData: ChannelData? = null
    @SerializedName("channelId") var channelId: String? = null
    @SerializedName("conversation") var conversation: ConversationAccount? = null
    @SerializedName("entities") var entities: List<Any>? = null
    @SerializedName("historyDisclosed") var historyDisclosed: Boolean? = null
    @SerializedName("id") var id: String? = null
    @SerializedName("inputHint") var inputHint: String? = null
    @SerializedName("locale") var locale: String? = null
    @SerializedName("localTimestamp") var localTimestamp: String? = null
    @SerializedName("recipient") var recipient: ChannelAccount? = null
    @SerializedName("speak") var speak: String? = null
    @SerializedName("suggestedActions") var suggestedActions: SuggestedActions? = null
    @SerializedName("summary") var summary: String? = null
    @SerializedName("textFormat") var textFormat: String? = null
    @SerializedName("timestamp") var timestamp: String? = null
    @SerializedName("topicName") var topicName: String? = null
    @SerializedName("name") var name: String? = null

    // Numeric part that follows the '|' in the id; 0 when there is no id
    val longId: Long
        get() = (id?.split(REGEX_MESSAGE_ID.toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.get(1)
            ?: "0").toLong()

    companion object {
        // The pipe is escaped because a bare '|' means alternation in a regex; an id such as
        // "abc|0000012" splits into "abc" and "0000012", giving longId 12.
        const val REGEX_MESSAGE_ID = "\\|"
        const val TYPE_EVENT = "event"
        const val TYPE_MESSAGE = "message"

        // Orders messages by ascending longId: ids "c|3" and "c|5" give 3 − 5 = −2, so "c|3" sorts
        // first.
        val comparatorById: Comparator<Message> = Comparator { o1, o2 -> (o1.longId - o2.longId).toInt() }

        // Marks the type property, whose expected values are TYPE_EVENT and TYPE_MESSAGE.
        @Retention
        annotation class Type
    }
}
