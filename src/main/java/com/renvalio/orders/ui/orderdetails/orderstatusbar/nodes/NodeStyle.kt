package com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes

/**
 * Look of a status row's node.
 */
enum class NodeStyle {
    DEFAULT,
    WHITE,
    TICK,
    CIRCULAR_PROGRESS,
    PULSING
}
