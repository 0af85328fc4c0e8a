/*
 * Gson maps a menu category from JSON: its id, name, preview, two offer flags and the ids of the
 * items it holds.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("Id") val id: String,
    @SerializedName("Name") val name: String,
    @SerializedName("Description") private val _description: String? = "",
    @SerializedName("Preview") val preview: String,
    @SerializedName("Buy1Get1Free") val buy1Get1Free: Boolean,
    @SerializedName("Buy1Get1HalfPrice") val buy1Get1HalfPrice: Boolean,
    @SerializedName("ItemIds") val itemIds: List<String>
) {

    /**
     * When the JSON has a null Description, the backing field is null, so this getter returns an
     * empty string instead.
     */
    fun getDescription() = _description.orEmpty()
}
