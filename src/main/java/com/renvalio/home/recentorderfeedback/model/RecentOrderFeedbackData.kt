/*
 * Holds the recent-order feedback dialog's content state and order details; a default instance is
 * in LOADING, with empty strings and zero days.
 */
package com.renvalio.home.recentorderfeedback.model

import com.renvalio.home.recentorderfeedback.view.RecentOrderFeedbackContent

data class RecentOrderFeedbackData(
    val recentOrderFeedbackContent: RecentOrderFeedbackContent = RecentOrderFeedbackContent.LOADING,
    val orderId: String = "",
    val restaurantId: String = "",
    val restaurantName: String = "",
    val restaurantLogoUrl: String = "",
    val customerName: String = "",
    val daysSinceOrderPlaced: Long = 0L
)
