/*
 * Holds one bot attachment as Gson reads it, with JSON keys matching the property names and nested
 * content typed as AttachmentContent.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class Attachment(
    @SerializedName("contentType") val contentType: String,
    @SerializedName("contentUrl") val contentUrl: String,
    @SerializedName("content") val content: AttachmentContent,
    @SerializedName("name") val name: String,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String
)
