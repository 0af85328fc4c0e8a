/*
 * Bundles one service type's open flags, delivery charges, minimum order value and earliest
 * opening day and time for display.
 */
package com.renvalio.menu.model

import com.renvalio.menu.domain.model.ServiceType
import org.threeten.bp.DayOfWeek

data class DisplayServiceInfo(
    val serviceType: ServiceType,
    val isOpenForDelivery: Boolean,
    val isOpenForCollection: Boolean,
    val isOpenForPreorder: Boolean,
    val isCollectionOnly: Boolean,
    val deliveryChargeAboveThreshold: Double,
    val deliveryChargeBelowThreshold: Double,
    val minOrderValue: Double,
    val fromTime: String,
    val fromDay: DayOfWeek,
    val isSameDay: Boolean
)
