/*
 * Applies one OrderStatusBarConfig to a RowView, choosing the title font, the subtitle, the
 * enabled state, one node graphic and any nested status reason from the config's flags. Active
 * takes priority over completed when picking the node style. Pending rows get no subtitle call.
 * Each bind whose config carries a reason config also logs a tracking event, so binding the same
 * row twice logs it twice.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.binder

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.OrderStatusBarConfig
import com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.NodeStyle
import com.renvalio.orders.ui.orderdetails.orderstatusbar.views.RowView
import com.renvalio.orders.utils.OrderStatusUtils
import com.renvalio.ordersapi.model.NestedStatusReason

class RowViewBinder {

    /**
     * Sends a "Simple" tracking event whose extra data is the reason's value.
     */
    private fun logNestedStatusReason(nestedStatusReason: NestedStatusReason, eventLogger: EventLogger) =
            eventLogger.logEvent(TrackingEvent.builder()
                    .setType("Simple")
                    .addData("eventAction", "order_detail_status")
                    .addData("eventExtra", nestedStatusReason.value).build())

    fun bind(orderStatusBarConfig: OrderStatusBarConfig, rowView: RowView, eventLogger: EventLogger) {
        val firstNode = orderStatusBarConfig.isFirstNode
        val isActive = orderStatusBarConfig.isActive
        val isCompleted = orderStatusBarConfig.isCompleted
        val subTitle = orderStatusBarConfig.subtitleRes

        rowView.apply {
            // Active rows get the regular weight and all others the light weight, passed as a
            // string resource id.
            val font = if (isActive) R.string.font_secondary_regular else R.string.font_secondary_light
            setTitle(orderStatusBarConfig.titleRes, font)

            // The pre-order text wins only when the status counts as pre-order and the text is
            // non-empty, so an empty default falls back to subtitleRes.
            if (isActive || isCompleted) {
                if (OrderStatusUtils.isPreOrder(orderStatusBarConfig.status.value) && orderStatusBarConfig.subTitlePreOrder.isNotEmpty()) {
                    setSubTitle(orderStatusBarConfig.subTitlePreOrder)
                } else {
                    setSubTitle(subTitle)
                }
            }

            enableTitles(!orderStatusBarConfig.isGreyedOut)

            // A config flagged both active and completed gets currentNodeStyle, not
            // completedNodeStyle.
            val style = when {
                isActive -> orderStatusBarConfig.currentNodeStyle
                isCompleted -> orderStatusBarConfig.completedNodeStyle
                else -> NodeStyle.DEFAULT
            }

            // With no reason config, no reason views are shown and no event is logged.
            orderStatusBarConfig.nestedStatusReasonConfig?.let {
                showNestedStatusReasonTitle(it.title)
                showNestedStatusReasonSubTitle(it.subTitle)
                showNestedStatusReasonIcon(it.icon)
                showReason()
                logNestedStatusReason(it.nestedStatusReason, eventLogger)
            }

            // Exactly one of the five node setters runs per bind.
            when (style) {
                NodeStyle.DEFAULT -> setDefaultNodeVisible()
                NodeStyle.WHITE -> setWhiteNodeVisible()
                NodeStyle.TICK -> setTickNodeVisible()
                NodeStyle.CIRCULAR_PROGRESS -> setCircularNodeVisible()
                NodeStyle.PULSING -> setPulsingNodeVisible()
            }

            // The first node animates even when it is not completed.
            if (isCompleted || firstNode) {
                animateCompletedNode()
            }
        }
    }
}
