/*
 * Holds one modifier that Gson reads from JSON, with each field bound to its capitalised key by
 * @SerializedName.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class Modifier (
    @SerializedName("AdditionPrice")
    val additionPrice: Double,
    @SerializedName("Id")
    val id: String,
    @SerializedName("MaxChoices")
    val maxChoices: Int,
    @SerializedName("MinChoices")
    val minChoices: Int,
    @SerializedName("Name")
    val name: String
)
