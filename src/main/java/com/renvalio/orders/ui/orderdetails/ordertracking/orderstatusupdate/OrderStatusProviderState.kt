/*
 * Subscription states that an order status provider can report.
 */
package com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate

enum class OrderStatusProviderState {
    SUBSCRIBED,
    UNSUBSCRIBED,
    ERROR
}
