/*
 * Holds a restaurant's address parts as text, along with its map coordinates.
 */
package com.renvalio.restaurantinfo.model

data class DisplayRestaurantLocation(
    val address: String,
    val city: String,
    val postcode: String,
    val latitude: Double,
    val longitude: Double
)
