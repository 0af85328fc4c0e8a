/*
 * Holds one order together with the screen, list, position and action that OrderMapper reports.
 */
package com.renvalio.ordersapi.events

import com.renvalio.ordersapi.model.Order

data class OrderTrack(
        var screenName: String,
        var action: OrderAction,
        var listName: String,
        var listPosition: Int,
        var order: Order)
