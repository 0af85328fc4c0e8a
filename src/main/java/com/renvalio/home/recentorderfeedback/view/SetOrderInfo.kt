/*
 * Carries one order's details as a UI event; the view model copies them into its feedback state.
 */
package com.renvalio.home.recentorderfeedback.view

data class SetOrderInfo(
    val orderId: String,
    val restaurantId: String,
    val restaurantName: String,
    val restaurantLogoUrl: String,
    val customerName: String,
    val daysSinceOrderPlaced: Long
) : RecentOrderFeedbackUiEvent()
