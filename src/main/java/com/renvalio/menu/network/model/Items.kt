/*
 * Wraps the JSON "Items" array as a list of Item objects.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class Items(
    @SerializedName("Items")
    val items: List<Item>
)
