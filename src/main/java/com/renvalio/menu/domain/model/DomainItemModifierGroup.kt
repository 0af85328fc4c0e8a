/*
 * Bundles a named list of modifiers with the group's own minimum and maximum choice counts.
 */
package com.renvalio.menu.domain.model

data class DomainItemModifierGroup(
    val id: String,
    val name: String,
    val minChoices: Int,
    val maxChoices: Int,
    val modifiers: List<DomainItemModifier>
)
