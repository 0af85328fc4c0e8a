/*
 * Drives the in-flight status bar and live driver map for one order at a time. bind chooses one of
 * three paths: it builds the step list for a new order, refreshes the steps for the same order, or
 * shows the confirmation header and stops tracking once the order is complete or has no history.
 * It then stores the order and subscribes to driver updates. Locations from the
 * DriverLocationListener callbacks are cached in driverLocation. The delivery map is drawn only
 * after the status bar animation callback sets animationCompleted, so a location that arrives
 * earlier is shown when the animation ends.
 */
package com.renvalio.orders.ui.orderdetails.binders

import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import com.google.android.gms.maps.model.LatLng
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.orderstatusbar.InflightContainer
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.MapContentInfo
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.OrderStatusBarConfig
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.StatusBarConfig
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.DriverLocationListener
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.DriverLocationProvider
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.PubNubProviderState
import com.renvalio.orders.utils.OrderStatusUtils
import com.renvalio.ordersapi.model.NestedStatusReason
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.model.StatusHistoryItem
import com.renvalio.utilities.formatting.OrdersDateTimeResolver
import com.renvalio.utilities.time.Dates

class OrderStatusBarBinder(
    private val inflightContainer: InflightContainer,
    private val driverLocationProvider: DriverLocationProvider,
    private val dateResolver: OrdersDateTimeResolver,
    private val eventLogger: EventLogger,
    private val resources: Resources,
) : DriverLocationListener {

    /**
     * Last order given to bind or setCurrentOrder. Its id decides between showStatusBar and
     * updateStatusBar, and showDeliveryMap draws this order.
     */
    private var currentOrder: Order? = null
    /**
     * Set only by the callback passed to setOrderStatusBarData. It decides whether an incoming
     * location draws the map at once or is just cached.
     */
    private var animationCompleted: Boolean = false
    /**
     * Most recent non-null location, replayed by onAnimationCompleted.
     */
    private var driverLocation: LatLng? = null

    private fun subscribeToDriverUpdates() {
        currentOrder?.let { order ->
            val tracking = order.statusInfo.tracking
            val status = OrderStatus.fromValue(order.statusInfo.status)

            // Returns without subscribing when the order has no tracking data or its status is not
            // one StatusBarConfig allows driver updates for.
            if (null == tracking || !StatusBarConfig.shouldListenForDriverUpdates(status)) {
                return
            }

            val channelName = tracking.channelName
            val authKey = tracking.channelKey

            // The provider is given the channel and key before this binder subscribes as listener.
            driverLocationProvider.initialize(channelName, authKey)
            driverLocationProvider.subscribe(this)
        }
    }

    private fun onAnimationCompleted() {
        animationCompleted = true
        driverLocation?.let {
            showDeliveryMap(it)
        }
    }

    private fun showConfirmationHeader() = inflightContainer.showOrderConfirmationHeader()

    private fun stopDriverTracking() {
        driverLocationProvider.unsubscribe()
        driverLocationProvider.destroy()
    }

    fun bind(order: Order) {
        // Incomplete orders with at least one history item get the status bar. Complete orders, or
        // orders with empty history, get the confirmation header instead, and tracking is stopped.
        if (!OrderStatusUtils.isComplete(order.statusInfo.status) && order.statusInfo.history.isNotEmpty()) {
            // A different id, including the first bind when currentOrder is null, runs the full
            // setup. A repeat of the same order only replaces the step data.
            if (order.id != currentOrder?.id) {
                showStatusBar(order)
            } else {
                updateStatusBar(order)
            }
        } else {
            showConfirmationHeader()
            stopDriverTracking()
        }

        // Assigned after the branch so the id check above compares against the previous order.
        // subscribeToDriverUpdates then reads this new value.
        currentOrder = order
        inflightContainer.hideRefreshingIndicator()
        subscribeToDriverUpdates()
    }

    /**
     * Destroys the provider without calling unsubscribe. onStop only unsubscribes and leaves the
     * provider initialized.
     */
    fun onDestroy() {
        driverLocationProvider.destroy()
    }

    override fun onDriverLocationStatusChange(state: PubNubProviderState) {
        // State changes are ignored once the stored order is complete. With no stored order they
        // are still handled.
        currentOrder?.let {
            if (OrderStatusUtils.isComplete(it.statusInfo.status)) return
        }
        // ERROR and TIMEOUT both mark the driver inactive but show different banners and log
        // different extras. RECONNECTED only logs, and other states do nothing.
        when (state) {
            PubNubProviderState.ERROR -> {
                logDriverTrackingEvent("error_user_connection_lost")
                inflightContainer.showConnectivityStatusBanner()
                inflightContainer.updateMapWithDriverInactive()
            }
            PubNubProviderState.TIMEOUT -> {
                logDriverTrackingEvent("error_driver_connection_lost")
                inflightContainer.showTimeoutStatusBanner()
                inflightContainer.updateMapWithDriverInactive()
            }
            PubNubProviderState.RECONNECTED -> {
                logDriverTrackingEvent("driver_or_user_reconnected")
            }
            else -> Unit
        }
    }

    override fun onNewLocation(latLng: LatLng?) {
        // A null location is ignored, so the previously cached one stays.
        latLng?.let {
            driverLocation = it
            if (animationCompleted) showDeliveryMap(it)
        }
    }

    fun onStop() {
        driverLocationProvider.unsubscribe()
    }

    @VisibleForTesting
    fun setCurrentOrder(testOrder: Order) {
        currentOrder = testOrder
    }

    fun updateCountdownTimer(updatedOrder: Order) {
        if (updatedOrder.information.isForDelivery) {
            inflightContainer.updateCountDownTimer(updatedOrder)
        }
    }

    fun updateOrderAfterContractingMap() {
        // The stored order has the same id, so bind takes the updateStatusBar path.
        currentOrder?.let { bind(it) }
    }

    private fun updateStatusBar(order: Order) {
        // Like showStatusBar, this does nothing unless the container reports the status bar is
        // showing with the map contracted.
        if (!inflightContainer.isStatusBarShowingMapContracted()) {
            return
        }
        val (statusBarSteps, activeStep) = buildStatusBarConfigs(order)
        inflightContainer.updateStatusBarData(statusBarSteps, activeStep)
    }

    /**
     * Returns the steps and the UI index of the active step. Example: filtered history [A, B, C]
     * and upcoming [D] give A and B completed, C active, D greyed, with activeStep 2.
     */
    private fun buildStatusBarConfigs(order: Order): Pair<List<OrderStatusBarConfig>, Int> {
        var activeStep = 0
        var activeStepPositionInUi = 0

        val statusBarSteps = mutableListOf<OrderStatusBarConfig>()
        // If any history entry is a pre-order status, history is filtered with the pre-order
        // ignore rule instead of the general one. Upcoming entries always use the general rule.
        val hasPreOrder = order.statusInfo.history.containsPreOrder()

        // distinctBy keeps the first entry of each status, so repeated statuses give one step.
        val statuses = order.statusInfo.history
            .filter {
                if (hasPreOrder) {
                    !StatusBarConfig.isStatusIgnoredForPreOrders(OrderStatus.fromValue(it.status))
                } else !StatusBarConfig.isStatusIgnored(OrderStatus.fromValue(it.status))
            }
            .distinctBy { it.status }

        val upcomingStatuses = order.statusInfo.upcoming
            .filter { !StatusBarConfig.isStatusIgnored(OrderStatus.fromValue(it.status)) }
            .distinctBy { it.status }

        statuses.forEach { statusHistoryItem ->
            val historyStatusBarConfig = StatusBarConfig.ordersConfigs[OrderStatus.fromValue(statusHistoryItem.status)]
            // The config objects from ordersConfigs are mutated in place and then added.
            historyStatusBarConfig?.let { config ->
                if (statusHistoryItem.hasReason()) {
                    // A reason is applied only when the item has a non-empty reason and a matching
                    // nested config exists.
                    StatusBarConfig.nestedStatusReasonConfigs[NestedStatusReason.fromValue(statusHistoryItem.reason)]?.let {
                        config.nestedStatusReasonConfig = it
                    }
                }
                config.isGreyedOut = false
                // The last filtered history entry becomes the active step. Every earlier entry is
                // marked completed.
                if (statusHistoryItem == statuses.last()) {
                    activeStep = activeStepPositionInUi
                    config.isActive = true
                    config.isCompleted = false
                } else {
                    config.isActive = false
                    config.isCompleted = true
                }
                // Only the first filtered history entry can be the first node. If that status has
                // no config, no step gets isFirstNode.
                config.isFirstNode = activeStepPositionInUi == 0

                config.applyPreOrderSubtitle(order)

                statusBarSteps.add(config)
            }
            // The counter advances even when a status has no config, so activeStep counts filtered
            // history entries, not added steps.
            activeStepPositionInUi += 1
        }

        // Upcoming steps follow the history steps and are always greyed, inactive and not
        // completed.
        upcomingStatuses.forEach { upcoming ->
            val upcomingStatusBarConfig = StatusBarConfig.ordersConfigs[OrderStatus.fromValue(upcoming.status)]
            upcomingStatusBarConfig?.let { config ->
                config.isCompleted = false
                config.isGreyedOut = true
                config.isActive = false
                statusBarSteps.add(config)
            }
        }

        return Pair(statusBarSteps, activeStep)
    }

    private fun showStatusBar(order: Order) {
        if (!inflightContainer.isStatusBarShowingMapContracted()) {
            return
        }

        val (statusBarSteps, activeStep) = buildStatusBarConfigs(order)
        // Non-delivery orders get map content now. Delivery orders pass null and get their map
        // later through showDeliveryMap.
        val mapContentInfo = if (order.information.isForDelivery) null else MapContentInfo.createFrom(order)

        // The trailing lambda is the animation callback that enables drawing the delivery map.
        inflightContainer.setOrderStatusBarData(
            order,
            statusBarSteps,
            activeStep,
            mapContentInfo
        ) { onAnimationCompleted() }
    }

    private fun StatusHistoryItem.hasReason(): Boolean {
        return !reason.isNullOrEmpty()
    }

    private fun OrderStatusBarConfig.applyPreOrderSubtitle(order: Order) {
        // Only pre-order steps get a subtitle, and only when the notification time is present. It
        // is formatted in the restaurant's time zone.
        if (OrderStatusUtils.isPreOrder(status.value)) {

            if (order.statusInfo.expectPreorderNotificationAt.isNullOrEmpty()) {
                return
            }

            val prettyDate = dateResolver.getFormattedTimeStringWithoutSecondsForEpoch(
                Dates.parseStringDate(order.statusInfo.expectPreorderNotificationAt),
                order.restaurantInfo.timeZone
            )
            subTitlePreOrder = resources.getString(
                R.string.orders_label_order_status_preorder_pending_message,
                prettyDate
            )
        }
    }

    private fun showDeliveryMap(lng: LatLng) {
        currentOrder?.let {
            val mapContentInfo = MapContentInfo.createFrom(it)
            inflightContainer.showDeliveryMapContentView(it, mapContentInfo, lng)
        }
    }

    /**
     * Logs a "Simple" TrackingEvent in category engagement for action driver_tracking_map, with
     * labelExtra as eventExtra.
     */
    private fun logDriverTrackingEvent(labelExtra: String) {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Simple")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "driver_tracking_map")
                .addData("eventExtra", labelExtra)
                .build()
        )
    }

    private fun List<StatusHistoryItem>.containsPreOrder() = this.any { OrderStatusUtils.isPreOrder(it.status) }
}
