/*
 * Groups restaurant, delivery-pricing and menu-size values for a viewed menu into one immutable
 * value, with the equality and copy that a data class provides.
 */
package com.renvalio.menu.model

data class DisplayAnalyticsViewMenuEventData(
    val restaurantId: String,
    val restaurantSeoName: String,
    val restaurantOffer: String,
    val serviceTypes: List<String>,
    val minimumOrderValue: Double,
    val deliveryAboveThreshold: Double,
    val deliveryBelowThreshold: Double,
    val openStatus: String,
    val menuId: String,
    val serviceType: String,
    val numberOfCategories: Int,
    val numberOfSimpleItems: Int,
    val numberOfItemsTotal: Int
)
