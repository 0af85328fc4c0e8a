package com.renvalio.menu.model

/**
 * Data class containing the information required to display the basket contents and summary
 *
 */
data class DisplayBasketTray(
    val numberOfItems: Int,
    val totalAmount: Double,
    val outstandingAmount: Double
)
