/*
 * Describes one item variation: its base price, a display flag, and the modifier and deal groups
 * attached to it.
 */
package com.renvalio.menu.domain.model

data class DomainItemVariation(
    val id: String,
    val name: String,
    val basePrice: Double,
    val isDisplayable: Boolean,
    val modifierGroups: List<DomainItemModifierGroup>,
    val dealGroups: List<DomainItemDealGroup>
)
