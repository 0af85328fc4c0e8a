/*
 * Names a deal group and holds its number of choices and its variations.
 */
package com.renvalio.menu.domain.model

data class DomainItemDealGroup(
    val id: String,
    val name: String,
    val numberOfChoices: Int,
    val variations: List<DomainItemDealVariation>,
)
