/*
 * A modifier group on a basket product, listing its chosen modifiers.
 */
package com.renvalio.menu.domain.model

data class BasketModifierGroup(
    val id: String,
    val modifiers: List<BasketModifier>
)
