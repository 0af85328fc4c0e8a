/*
 * Callback reporting a selected restaurant together with its adapter position and display data.
 */
package com.renvalio.serp.restaurantslist.ui

import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant

interface RestaurantSelectedListener {
    fun restaurantSelected(adapterPosition: Int, restaurant: DisplayRestaurant)
}
