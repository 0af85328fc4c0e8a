/*
 * Holds one attachment image URL, null when the JSON omits "url".
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class AttachmentImage(@SerializedName("url") val url: String? = null)
