/*
 * Holds the rate-app threshold and the campaign parameter keys used by the binder.
 */
@file:JvmName("OrderDetailsViewBinderKt")

package com.renvalio.orders.ui.orderdetails.binders

/**
 * Counts above this value add an "xN" suffix to the rate-app dialog name.
 */
const val RATE_APP_MIN_TIMES_SHOWN = 1
/**
 * Key under which showLorroviaCampaign stores the raw status string in its params.
 */
const val UB_ORDER_STATUS_PARAM = "OrderStatus"
const val UB_FRIENDLY_ID_PARAM = "LegacyOrderId"
const val UB_ORDER_ID_PARAM = "OrderId"
