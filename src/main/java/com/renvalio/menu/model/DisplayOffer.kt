/*
 * Immutable offer value: an amount, its qualifying value, and a string type.
 */
package com.renvalio.menu.model

data class DisplayOffer(
    val amount: Double,
    val qualifyingValue: Double,
    val offerType: String
)
