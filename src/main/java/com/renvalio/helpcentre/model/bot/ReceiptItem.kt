/*
 * Describes one receipt line whose fields are all optional and default to null; the Kotlin
 * property button maps to the JSON key "tap".
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class ReceiptItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("quantity") val quantity: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("image") val image: AttachmentImage? = null,
    @SerializedName("tap") val button: AttachmentButton? = null
)
