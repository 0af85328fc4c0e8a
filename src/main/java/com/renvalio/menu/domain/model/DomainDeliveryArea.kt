/*
 * Holds a minimum order value and the delivery charges that apply below and above a threshold.
 */
package com.renvalio.menu.domain.model

data class DomainDeliveryArea(
    val minimumOrderValue: Double,
    val deliveryChargeBelowThreshold: Double,
    val deliveryChargeAboveThreshold: Double,
)
