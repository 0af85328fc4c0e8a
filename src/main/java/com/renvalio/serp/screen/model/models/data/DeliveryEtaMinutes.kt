/*
 * Delivery time in minutes as nullable range bounds plus an approximate value.
 */
package com.renvalio.serp.screen.model.models.data

data class DeliveryEtaMinutes(
    val rangeLower: Int?,
    val rangeUpper: Int?,
    val approximate: Int?
)
