/*
 * Lists the sort orders, each paired with the string it is reported under in analytics.
 */
package com.renvalio.serp.screen.ui.event

enum class SortingType(val analyticsValue: String) {
    BEST_MATCH("DefaultDisplayRank"),
    OFFERS("Promotions"),
    NEAREST("Distance"),
    RATING("AvgRating"),
    MIN_ORDER("MinimumOrder"),
    DELIVERY_FEE("DeliveryFee"),
}
