/*
 * Pairs an Id with one nested Modifier object from JSON.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class ModifierSet(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Modifier")
    val modifier: Modifier,
)
