/*
 * Holds fixed lookup tables and status predicates for the order status bar. Two maps, keyed by
 * enum, hold display settings. The first gives the title, subtitle and icon resources for a nested
 * status reason. The second gives, for each order status, its title and subtitle strings and the
 * node style for the current and the completed step. Each predicate is a plain `when` over
 * OrderStatus that returns true for a fixed set of statuses. Nothing is mutated after class load.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.model

import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.NodeStyle
import com.renvalio.ordersapi.model.NestedStatusReason
import com.renvalio.ordersapi.model.OrderStatus

/**
 * Definition file to specify the configurations the status bar.
 */
class StatusBarConfig {
    /**
     * Every member lives here, so callers reach it as StatusBarConfig.member without an instance,
     * and both maps are built once when the class initialises.
     */
    companion object {
        @JvmStatic
        val nestedStatusReasonConfigs: Map<NestedStatusReason, NestedStatusReasonConfig> = mapOf(
            NestedStatusReason.DRIVER_ASSIGNMENT_DELAYED to
                NestedStatusReasonConfig(
                    nestedStatusReason = NestedStatusReason.DRIVER_ASSIGNMENT_DELAYED,
                    title = R.string.orders_reason_driver_assignment_delayed_title,
                    subTitle = R.string.orders_reason_driver_assignment_delayed_subtitle,
                    icon = R.drawable.iconography_info_inverse,
                )
        )

        /**
         * A status with no entry, such as PROCESSING or DUE_DATE_CHANGED, gives null from get.
         * mapOf keeps insertion order, so iterating the entries yields the statuses in the order
         * listed. DELIVERED and COMPLETED share identical strings and styles. DUE_DATE_DELAYED
         * uses WHITE for both styles, and ACCEPTED and DRIVER_ASSIGNED already use TICK as their
         * current style.
         */
        @JvmStatic
        val ordersConfigs: Map<OrderStatus, OrderStatusBarConfig> = mapOf(
            OrderStatus.AWAITING_PAYMENT to
                OrderStatusBarConfig(
                    status = OrderStatus.AWAITING_PAYMENT,
                    titleRes = R.string.orders_label_order_status_awaiting_confirmation,
                    subtitleRes = R.string.orders_label_order_status_awaiting_confirmation_message,
                    currentNodeStyle = NodeStyle.CIRCULAR_PROGRESS,
                    completedNodeStyle = NodeStyle.TICK,
                ),
            OrderStatus.PRE_ORDER_PENDING to
                OrderStatusBarConfig(
                    status = OrderStatus.PRE_ORDER_PENDING,
                    titleRes = R.string.orders_label_order_status_preorder_pending,
                    subtitleRes = R.string.orders_label_order_status_preorder_pending_message_default,
                    currentNodeStyle = NodeStyle.CIRCULAR_PROGRESS,
                    completedNodeStyle = NodeStyle.TICK,
                ),
            OrderStatus.ACCEPTED to
                OrderStatusBarConfig(
                    status = OrderStatus.ACCEPTED,
                    titleRes = R.string.orders_label_order_status_accepted,
                    subtitleRes = R.string.orders_label_order_status_accepted_message,
                    currentNodeStyle = NodeStyle.TICK,
                    completedNodeStyle = NodeStyle.TICK,
                ),
            OrderStatus.DUE_DATE_DELAYED to
                OrderStatusBarConfig(
                    status = OrderStatus.DUE_DATE_DELAYED,
                    titleRes = R.string.orders_label_order_status_delayed,
                    subtitleRes = R.string.orders_label_order_status_delayed_message,
                    currentNodeStyle = NodeStyle.WHITE,
                    completedNodeStyle = NodeStyle.WHITE,
                ),
            OrderStatus.ON_ITS_WAY to
                OrderStatusBarConfig(
                    status = OrderStatus.ON_ITS_WAY,
                    titleRes = R.string.orders_label_order_status_onitsway,
                    subtitleRes = R.string.orders_label_order_status_onitsway_message,
                    currentNodeStyle = NodeStyle.PULSING,
                    completedNodeStyle = NodeStyle.TICK,
                ),
            OrderStatus.ORDER_READY to
                OrderStatusBarConfig(
                    status = OrderStatus.ORDER_READY,
                    titleRes = R.string.orders_label_order_status_collection_ready,
                    subtitleRes = R.string.orders_label_order_status_collection_ready_message,
                    currentNodeStyle = NodeStyle.PULSING,
                    completedNodeStyle = NodeStyle.TICK,
                ),
            OrderStatus.DRIVER_ASSIGNED to
                OrderStatusBarConfig(
                    status = OrderStatus.DRIVER_ASSIGNED,
                    titleRes = R.string.orders_label_order_status_driver_assigned,
                    subtitleRes = R.string.orders_label_order_status_driver_assigned_message,
                    currentNodeStyle = NodeStyle.TICK,
                    completedNodeStyle = NodeStyle.TICK,
                ),
            OrderStatus.ASSIGNING_DRIVER to
                OrderStatusBarConfig(
                    status = OrderStatus.ASSIGNING_DRIVER,
                    titleRes = R.string.orders_label_order_status_assigning_driver,
                    subtitleRes = R.string.orders_label_order_status_assigning_driver_message,
                    currentNodeStyle = NodeStyle.PULSING,
                    completedNodeStyle = NodeStyle.TICK,
                ),
            OrderStatus.DRIVER_AT_RESTAURANT to
                OrderStatusBarConfig(
                    status = OrderStatus.DRIVER_AT_RESTAURANT,
                    titleRes = R.string.orders_label_order_status_driver_at_restaurant,
                    subtitleRes = R.string.orders_label_order_status_driver_at_restaurant_message,
                    currentNodeStyle = NodeStyle.PULSING,
                    completedNodeStyle = NodeStyle.TICK,
                ),
            OrderStatus.DRIVER_AT_CUSTOMER to
                OrderStatusBarConfig(
                    status = OrderStatus.DRIVER_AT_CUSTOMER,
                    titleRes = R.string.orders_label_order_status_driver_arriving_at_customer,
                    subtitleRes = R.string.orders_label_order_status_driver_arriving_at_customer_message,
                    currentNodeStyle = NodeStyle.PULSING,
                    completedNodeStyle = NodeStyle.TICK,
                ),
            OrderStatus.DELIVERED to
                OrderStatusBarConfig(
                    status = OrderStatus.DELIVERED,
                    titleRes = R.string.orders_label_order_status_completed,
                    subtitleRes = R.string.orders_label_order_status_completed_message,
                    currentNodeStyle = NodeStyle.DEFAULT,
                    completedNodeStyle = NodeStyle.TICK,
                ),
            OrderStatus.COMPLETED to
                OrderStatusBarConfig(
                    status = OrderStatus.COMPLETED,
                    titleRes = R.string.orders_label_order_status_completed,
                    subtitleRes = R.string.orders_label_order_status_completed_message,
                    currentNodeStyle = NodeStyle.DEFAULT,
                    completedNodeStyle = NodeStyle.TICK,
                ),
        )

        /**
         * @param status [OrderStatus] of order.
         * @return [Boolean] "true" if the status needs to be ignored in the status bar.
         */
        fun isStatusIgnored(status: OrderStatus): Boolean =
            when (status) {
                // Neither PROCESSING nor DUE_DATE_CHANGED has an entry in ordersConfigs. Every
                // status not named here falls to else and returns false, including any added to
                // OrderStatus later.
                OrderStatus.PROCESSING,
                OrderStatus.DUE_DATE_CHANGED,
                -> true
                else -> false
            }

        /**
         * This method checks whether to ignore an OrderStatus for PreOrders.
         *
         * @param status the {@link OrderStatus} to check for ignoring in Pre-Order scenario.
         * @return "true" if the status should be ignored for PreOrders; "false" otherwise.
         */
        fun isStatusIgnoredForPreOrders(status: OrderStatus): Boolean =
            when (status) {
                // This is the same set as isStatusIgnored plus AWAITING_PAYMENT. Whenever
                // isStatusIgnored returns true, this also returns true. For a pre-order,
                // AWAITING_PAYMENT is skipped even though ordersConfigs has an entry for it.
                OrderStatus.PROCESSING,
                OrderStatus.DUE_DATE_CHANGED,
                OrderStatus.AWAITING_PAYMENT,
                -> true
                else -> false
            }

        /**
         * Checks if the given order status indicates that the order is still waiting for an update.
         *
         * @param status the current status of the order.
         * @return "true" if the status indicates a waiting state; "false" otherwise.
         */
        fun isWaitingForUpdateFeatureOrder(status: OrderStatus): Boolean =
            when (status) {
                // Eight statuses return true. DUE_DATE_CHANGED is among them although
                // isStatusIgnored skips it, so a status can be left out of the bar and still count
                // here. ASSIGNING_DRIVER, DRIVER_AT_CUSTOMER, ORDER_READY, DELIVERED, COMPLETED
                // and PROCESSING all reach else and return false.
                OrderStatus.AWAITING_PAYMENT,
                OrderStatus.PRE_ORDER_PENDING,
                OrderStatus.ACCEPTED,
                OrderStatus.DUE_DATE_DELAYED,
                OrderStatus.DUE_DATE_CHANGED,
                // delivery statuses
                OrderStatus.DRIVER_ASSIGNED,
                OrderStatus.DRIVER_AT_RESTAURANT,
                OrderStatus.ON_ITS_WAY,
                -> true
                else -> false
            }

        /**
         * For Delivery Orders only.
         *
         * @param status the current status of the order.
         * @return "true" if the status indicates a driver update listening should be started for the order; "false" otherwise.
         */
        fun shouldListenForDriverUpdates(status: OrderStatus): Boolean =
            when (status) {
                // The function does not check the order type itself, so the caller must apply the
                // delivery-only condition. DRIVER_AT_RESTAURANT is absent: for example,
                // DRIVER_ASSIGNED gives true, DRIVER_AT_RESTAURANT gives false, and ON_ITS_WAY
                // gives true again. DRIVER_AT_CUSTOMER is the only one of the three that
                // isWaitingForUpdateFeatureOrder rejects.
                OrderStatus.DRIVER_ASSIGNED,
                OrderStatus.ON_ITS_WAY,
                OrderStatus.DRIVER_AT_CUSTOMER,
                -> true
                else -> false
            }

        /**
         * @param status the current status of the order.
         * @return "true" if the status indicates a due text should be shown alongside the countdown timer; "false" otherwise.
         */
        fun shouldShowDueTextInCountdownTimer(status: OrderStatus): Boolean =
            when (status) {
                // Only DRIVER_AT_CUSTOMER returns true. The trailing comma after a single
                // condition is valid Kotlin and changes nothing.
                OrderStatus.DRIVER_AT_CUSTOMER,
                -> true
                else -> false
            }

        /**
         * Like shouldListenForDriverUpdates, this takes only the status and performs no
         * delivery-type check, so the caller decides whether the order is a delivery. A pickup
         * status such as ORDER_READY returns false.
         */
        fun shouldShowMapForDeliveryOrders(status: OrderStatus): Boolean =
            when (status) {
                // These two statuses are a subset of the three in shouldListenForDriverUpdates,
                // missing only DRIVER_ASSIGNED. So whenever this returns true, that function
                // returns true as well, but not the other way round.
                OrderStatus.ON_ITS_WAY,
                OrderStatus.DRIVER_AT_CUSTOMER,
                -> true
                else -> false
            }
    }
}
