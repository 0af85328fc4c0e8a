/*
 * Inputs for one add-to-basket request: restaurant, menu group, delivery location and change.
 */
package com.renvalio.menu.domain

import com.renvalio.menu.domain.model.BasketChanges

data class AddToBasket(
    val restaurantSeoName: String,
    val menuGroupId: String,
    val postcode: String,
    val latitude: Double,
    val longitude: Double,
    val basketChanges: BasketChanges
)
