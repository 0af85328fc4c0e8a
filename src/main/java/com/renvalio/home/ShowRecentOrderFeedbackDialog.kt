/*
 * A navigation event that carries the order, restaurant and customer details for a recent order
 * feedback dialog, plus the days since the order was placed.
 */
package com.renvalio.home

data class ShowRecentOrderFeedbackDialog(
        val orderId: String,
        val restaurantId: String,
        val restaurantName: String,
        val restaurantLogoUrl: String,
        val customerName: String,
        val daysSinceOrderPlaced: Long
) : NavigationEvent()
