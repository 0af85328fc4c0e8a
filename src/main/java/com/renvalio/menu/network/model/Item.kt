/*
 * Menu item parsed by Gson; its name and images are stored as nullable fields and read through
 * non-null getters.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Type")
    val type: String,
    @SerializedName("Name")
    private val _name: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Labels")
    val labels: List<String>,
    @SerializedName("Variations")
    val variations: List<Variation>,
    @SerializedName("Images")
    private val _images: List<Image>?
) {

    /**
     * A null or missing name reads as an empty string.
     */
    val name get() = _name ?: ""
    /**
     * Null or missing images read as an empty list.
     */
    val images get() = _images ?: emptyList()
}
