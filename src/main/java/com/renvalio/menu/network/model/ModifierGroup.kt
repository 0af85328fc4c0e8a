/*
 * Describes a modifier group that Gson reads from JSON, and lists its modifiers as plain strings.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class ModifierGroup(
    @SerializedName("Id")
    val id: String,
    @SerializedName("MaxChoices")
    val maxChoices: Int,
    @SerializedName("MinChoices")
    val minChoices: Int,
    @SerializedName("Modifiers")
    val modifiers: List<String>,
    @SerializedName("Name")
    private val _name: String?,
) {
    /**
     * Turns a null Name into an empty string.
     */
    val name: String
        get() = _name ?: ""
}
