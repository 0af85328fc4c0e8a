/*
 * Holds a restaurant's description text and its list of opening times for each day.
 */
package com.renvalio.restaurantinfo.model

data class DisplayRestaurantInfo(
    val description: String,
    val openingTimes: List<DisplayOpeningTime>
)
