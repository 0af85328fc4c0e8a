/*
 * Gson model of one menu variation. The nullable JSON fields stay private and are read through
 * getters that turn null into an empty string or list, so callers never handle a missing name or
 * id list.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class Variation(
        @field:SerializedName("Id")
        val id: String,
        @field:SerializedName("Name")
        private val _name: String?,
        @field:SerializedName("Type")
        val type: VariationType,
        @field:SerializedName("BasePrice")
        val basePrice: Double,
        @field:SerializedName("ModifierGroupsIds")
        private val _modifierGroupsIds: List<String>?,
        @field:SerializedName("DealGroupsIds")
        private val _dealGroupsIds: List<String>?
) {
    val name: String
        get() = _name ?: ""

    val modifierGroupsIds: List<String>
        get() = _modifierGroupsIds ?: emptyList()

    val dealGroupsIds: List<String>
        get() = _dealGroupsIds ?: emptyList()

}
