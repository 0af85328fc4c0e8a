/*
 * Pairs an optional cuisine row with the restaurant rows to show.
 */
package com.renvalio.home.data

data class DisplayHomeContent(
    val cuisineRow: DisplayCuisinesRow?,
    val restaurantRows: List<DisplayRestaurantsRow>
)
