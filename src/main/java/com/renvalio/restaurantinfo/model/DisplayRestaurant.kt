/*
 * Pairs a restaurant's display location with its display info.
 */
package com.renvalio.restaurantinfo.model

data class DisplayRestaurant(
    val location: DisplayRestaurantLocation,
    val info: DisplayRestaurantInfo
)
