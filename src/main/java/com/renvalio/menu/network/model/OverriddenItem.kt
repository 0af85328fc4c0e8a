/*
 * Links a menu item id to a list of variation id strings.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class OverriddenItem(
    @SerializedName("MenuItemId")
    val menuItemId: String,
    @SerializedName("VariationIds")
    val variationIds: List<String>
)
