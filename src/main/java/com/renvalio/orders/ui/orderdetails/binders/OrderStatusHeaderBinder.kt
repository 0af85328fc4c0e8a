/*
 * Fills the order status header view from an order. bind hides the view for ASAP delivery orders
 * still in a waiting status. Otherwise it shows the view with the three texts from
 * NewOrderDisplayInfoProvider. When the ETA-in-the-past feature is on and the order qualifies, the
 * top text is replaced and the middle text is shown disabled. The gripper is hidden for complete
 * orders, and the bottom text is hidden when empty.
 */
package com.renvalio.orders.ui.orderdetails.binders

import com.renvalio.experiment.fullstack.OrdersEtaInThePastFeature
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.StatusBarConfig
import com.renvalio.orders.ui.orderdetails.widget.NewOrderStatusView
import com.renvalio.orders.utils.OrderStatusUtils
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.utils.NewOrderDisplayInfoProvider
import javax.inject.Inject
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

class OrderStatusHeaderBinder @Inject constructor(
    private val displayInfoProvider: NewOrderDisplayInfoProvider,
    private val etaInThePastFeature: OrdersEtaInThePastFeature,
) {

    /**
     * True when the order timestamp is at least two whole minutes after currentDueDate. Example: a
     * timestamp 2 min 30 s after the due time gives 2, so true. A timestamp before the due time
     * gives a negative value, so false.
     */
    private fun isEtaInThePast(order: Order): Boolean {
        val currentDueDate = ZonedDateTime.parse(order.statusInfo.currentDueDate)
        val timestamp = ZonedDateTime.parse(order.timestamp)
        return Duration.between(currentDueDate, timestamp).toMinutes().toInt() >= 2
    }

    /**
     * A missing capability block counts as not capable.
     */
    private fun Order.isDriverTrackingCapable(): Boolean = restaurantInfo.capabilities?.driverTracking?.isCapable ?: false

    /**
     * The checks short-circuit, so both dates are parsed only for capable delivery orders in a
     * qualifying status.
     */
    private fun Order.isEligibleForWaitingUpdate() = information.isForDelivery && this.isDriverTrackingCapable() &&
        StatusBarConfig.isWaitingForUpdateFeatureOrder(OrderStatus.fromValue(this.statusInfo.status)) &&
        isEtaInThePast(this)

    fun bind(order: Order, orderStatusView: NewOrderStatusView) {
        if (order.information.isForDelivery && order.information.isAsap && OrderStatusUtils.isWaiting(order.statusInfo.status)) {
            orderStatusView.hideOrderStatusView()
        } else {
            orderStatusView.showOrderStatusView()
            val (topText, middleText, bottomText) = displayInfoProvider.getOrderDetailsInfo(order)

            // The feature flag is checked before any order eligibility test.
            if (etaInThePastFeature.isFeatureEnabled() && order.isEligibleForWaitingUpdate()) {
                orderStatusView.displayTopTexView(displayInfoProvider.getTopTextForEtaInThePast())
                orderStatusView.displayDisabledMiddleTexView(middleText)
            } else {
                orderStatusView.displayTopTexView(topText)
                orderStatusView.displayMiddleTexView(middleText)
            }

            if (OrderStatusUtils.isComplete(order.statusInfo.status)) orderStatusView.hideGripperView() else orderStatusView.displayGripperView()

            if (bottomText.isNotEmpty()) {
                orderStatusView.displayBottomTexView(bottomText)
            } else {
                orderStatusView.hideBottomTexView()
            }
        }
    }
}
