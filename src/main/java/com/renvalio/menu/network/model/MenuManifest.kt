/*
 * Gson maps a restaurant's top-level menu document onto this record: its id, country, info and
 * menus, plus the item and item-detail URL strings as received.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class MenuManifest(
    @SerializedName("RestaurantId")
    val restaurantId: String,
    @SerializedName("CountryCode")
    val countryCode: String,
    @SerializedName("RestaurantInfo")
    val restaurantInfo: RestaurantInfo,
    @SerializedName("Menus")
    val menus: List<Menu>,
    @SerializedName("ItemsUrl")
    val itemsUrl: String,
    @SerializedName("ItemDetailsUrl")
    val itemDetailsUrl: String
)
