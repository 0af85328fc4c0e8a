/*
 * Immutable set of rating average and count, offline flag, optional offers and tag, and a delivery
 * adjustment.
 */
package com.renvalio.menu.model

import com.renvalio.menu.network.model.DeliveryAdjustment

data class DisplayMenuOverride(
    val isTemporaryOffline: Boolean,
    val ratingAverage: Float,
    val ratingCount: Long,
    val offers: List<DisplayOffer>?,
    val tag: DisplayTag?,
    val deliveryAdjustment: DeliveryAdjustment
)
