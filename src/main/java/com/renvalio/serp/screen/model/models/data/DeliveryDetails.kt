/*
 * Minimum value and charge bounds, each defaulting to 0.0 when omitted.
 */
package com.renvalio.serp.screen.model.models.data

data class DeliveryDetails(
        val minimumDeliveryValue: Double = 0.0,
        val deliveryChargeMin: Double = 0.0,
        val deliveryChargeMax: Double = 0.0,
)
