/*
 * Sends a "page_order" Braze event whose only attribute is the order status; it is open so that it
 * can be overridden.
 */
package com.renvalio.orders.utils

import com.renvalio.braze.events.BrazeEventTrackingLogger

open class OrderEngagementEventLogger(private val brazeEventTrackingLogger: BrazeEventTrackingLogger) {

    open fun logEvent(status: String) {
        brazeEventTrackingLogger.logEvent("page_order", mapOf("order_status" to status))
    }
}
