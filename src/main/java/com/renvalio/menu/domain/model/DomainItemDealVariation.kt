/*
 * Holds one deal variation's added price and its minimum and maximum choice counts.
 */
package com.renvalio.menu.domain.model

data class DomainItemDealVariation(
    val id: String,
    val additionPrice: Double,
    val minChoices: Int,
    val maxChoices: Int,
)
