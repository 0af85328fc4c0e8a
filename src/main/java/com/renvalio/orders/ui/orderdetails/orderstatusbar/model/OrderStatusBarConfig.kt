package com.renvalio.orders.ui.orderdetails.orderstatusbar.model

import androidx.annotation.StringRes
import com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.NodeStyle
import com.renvalio.ordersapi.model.OrderStatus

/**
 * OrderStatusBarConfig is a POJO that holds order status data.
 * It is immutable except for some fields.
 */
data class OrderStatusBarConfig constructor(
    val status: OrderStatus,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    var subTitlePreOrder: String = "",
    val currentNodeStyle: NodeStyle = NodeStyle.DEFAULT,
    val completedNodeStyle: NodeStyle = NodeStyle.TICK,
    var isFirstNode: Boolean = false,
    var isCompleted: Boolean = false,
    var isActive: Boolean = false,
    var isGreyedOut: Boolean = false,
    var nestedStatusReasonConfig: NestedStatusReasonConfig? = null
)
