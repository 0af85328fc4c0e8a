/*
 * Holds one modifier's id, name, choice bounds and extra price as immutable values.
 */
package com.renvalio.menu.domain.model

data class DomainItemModifier(
    val id: String,
    val name: String,
    val minChoices: Int,
    val maxChoices: Int,
    val additionalPrice: Double
)
