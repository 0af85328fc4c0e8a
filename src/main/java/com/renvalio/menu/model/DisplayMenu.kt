/*
 * Immutable value gathering a restaurant's name, SEO name, id, phone, cuisines and new flag with
 * its categories, location, service info and allergen URL; only the logo URL and note may be null.
 */
package com.renvalio.menu.model

data class DisplayMenu(
    val restaurantName: String,
    val restaurantSeoName: String,
    val restaurantId: String,
    val restaurantPhoneNumber: String,
    val logoUrl: String?,
    val cuisines: List<String>,
    val restaurantNote: String?,
    val isNew: Boolean,

    val categories: List<DisplayCategory>,
    val location: DisplayLocation,
    val serviceInfo: DisplayServiceInfo,
    val allergenUrl: String
)
