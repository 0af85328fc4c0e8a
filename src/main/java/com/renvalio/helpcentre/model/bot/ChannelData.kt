/*
 * Gson model of channel metadata serialized under capitalized JSON keys; every property is a var,
 * so callers can fill it in after construction.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class ChannelData(
    @SerializedName("ConversationId") var conversationId: String = "",
    @SerializedName("HelpSessionId") var helpSessionId: String = ""
) {
    /**
     * Properties declared in the body are left out of the data-class equals, hashCode, toString
     * and copy, so two instances that differ only here compare equal.
     */
    @SerializedName("ConsumerId") var consumerId: String? = null
    @SerializedName("Attachments") var attachments: List<Attachment>? = null
    @SerializedName("ClientType") var clientType: String? = null
    @SerializedName("ClientVersion") var clientVersion: String? = null
    @SerializedName("ClientModel") var clientModel: String? = null
    @SerializedName("ClientScreenSize") var clientScreenSize: String? = null
    @SerializedName("EntryPoint") var entryPoint: String? = null
    @SerializedName("Token") var token: String? = null
    @SerializedName("Action") var action: String = "None"
}
