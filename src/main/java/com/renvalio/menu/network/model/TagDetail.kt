/*
 * Gson-mapped display data for one tag, carrying two colour strings, a label, a key and two
 * integer fields, Index and Priority.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class TagDetail(
    @SerializedName("BackgroundColour")
    val backgroundColour: String,
    @SerializedName("Colour")
    val colour: String,
    @SerializedName("DisplayName")
    val displayName: String,
    @SerializedName("Index")
    val index: Int,
    @SerializedName("Key")
    val key: String,
    @SerializedName("Priority")
    val priority: Int,
)
