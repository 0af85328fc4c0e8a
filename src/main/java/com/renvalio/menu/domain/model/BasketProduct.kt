/*
 * A basket product with its quantity and its modifiers, nested by group.
 */
package com.renvalio.menu.domain.model

data class BasketProduct(
    val id: String,
    val quantity: Int,
    val modifierGroups: List<BasketModifierGroup>
)
