/*
 * Turns order-loading, status-update and preference-update results into calls on OrderDetailsView,
 * and handles the consent and rate-app dialog callbacks. A successful order must pass a due-date
 * check before it is shown. A loaded order must also match currentId, and a status update must
 * match currentId before it is merged and shown. Every shown order goes through onOrderShown,
 * which resolves a dialog, logs analytics, fires the campaign event and logs upcoming statuses, in
 * that order. The dialog callbacks change nag counts and consent or rating flags in the shared
 * CompositeDialogTriggerCalculator, and resolveDialogToShow reads that state on later calls.
 */
package com.renvalio.orders.ui.orderdetails.binders

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.error.cause.Cause
import com.renvalio.error.model.BoomResult
import com.renvalio.error.model.ResponseWithHeaders
import com.renvalio.logging.CrashLogger
import com.renvalio.orders.config.CountryOrdersConfig
import com.renvalio.orders.ui.orderdetails.dialogs.calculators.CompositeDialogTriggerCalculator
import com.renvalio.orders.ui.orderdetails.dialogs.listeners.OnConsentListener
import com.renvalio.orders.ui.orderdetails.dialogs.listeners.OnRateAppListener
import com.renvalio.orders.utils.OrderEngagementEventLogger
import com.renvalio.orders.utils.OrderStatusUtils
import com.renvalio.orders.utils.OrdersAnalyticsBuilder
import com.renvalio.orders.utils.UserSharedPreferencesProvider
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.model.StatusResponse
import com.renvalio.ordersapi.paging.OrderCause
import com.renvalio.user.preferences.api.error.UserPreferenceCause
import com.renvalio.utilities.time.Dates
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements both dialog listener interfaces so the consent and rate-app dialogs report straight
 * back to this binder; isRunningUiTest only suppresses the engagement event.
 */
class OrderDetailsViewBinder(
    private val view: OrderDetailsView,
    private val eventLogger: EventLogger,
    private val compositeDialogTriggerCalculator: CompositeDialogTriggerCalculator,
    private val crashLogger: CrashLogger,
    private val orderEngagementEventLogger: OrderEngagementEventLogger,
    private val userSharedPreferencesProvider: UserSharedPreferencesProvider,
    private val ordersAnalyticsBuilder: OrdersAnalyticsBuilder,
    private val countryOrdersConfig: CountryOrdersConfig,
    private val isRunningUiTest: Boolean
) :
    OnConsentListener, OnRateAppListener {

    /***************************
     * Binders
     **************************/

    fun bindOrderDetails(boomResult: BoomResult<Order, out OrderCause>, currentId: String) {
        // Loading shows full-screen progress. An Error whose cause is NOT_LOGGED_IN_ORDER_DETAILS
        // goes to the login-required view, and every other cause goes to the generic error view.
        when (boomResult) {
            is BoomResult.Success -> {
                val unwrapSuccess = boomResult.unwrapSuccess()
                // Runs before the id comparison, so an order without currentDueDate shows
                // BACKEND_ERROR and is logged as a handled exception whatever its id.
                if (isDueDateMissing(unwrapSuccess)) {
                    view.showError(OrderCause.BACKEND_ERROR)
                    crashLogger.logHandledException(Exception("Order details: currentDueDate is coming null from backend"))
                    return
                }
                val orderId = unwrapSuccess.id
                // A loaded order whose id differs from currentId is shown as
                // ERROR_LOADING_ORDER_DETAILS, whereas bindOrderStatusUpdate drops a mismatched
                // update without any view call.
                if (currentId == orderId) {
                    view.showContent(unwrapSuccess)
                    onOrderShown(unwrapSuccess)
                } else {
                    view.showError(OrderCause.ERROR_LOADING_ORDER_DETAILS)
                }
            }
            is BoomResult.Loading -> view.displayFullScreenProgress()
            is BoomResult.Error -> {
                val unwrapError = boomResult.unwrapError()
                if (isNotLoggedIn(unwrapError)) {
                    view.showLoginRequiredError(unwrapError)
                } else {
                    view.showError(unwrapError)
                }
            }
        }
    }

    private fun isDueDateMissing(unwrapSuccess: Order): Boolean =
        unwrapSuccess.statusInfo.currentDueDate == null

    /**
     * Merges a status response into the order already on screen rather than reloading it; the
     * caller must pass the currently shown order.
     */
    fun bindOrderStatusUpdate(
        boomResult: BoomResult<ResponseWithHeaders<StatusResponse>, out OrderCause>,
        currentId: String, order: Order
    ) {
        when (boomResult) {
            is BoomResult.Success -> {
                val data = boomResult.unwrapSuccess().data
                // Status updates may belong to an order other than the one currently shown; ignore those.
                if (currentId == data.orderId) {
                    // Only statusInfo and timestamp come from the response, and every other field
                    // is kept from the passed order. The due-date check runs on this merged order,
                    // so an update lacking currentDueDate replaces the content with an error.
                    val updatedOrder = order.copy(statusInfo = data.statusInfo, timestamp = data.timestamp)
                    if (isDueDateMissing(updatedOrder)) {
                        view.showError(OrderCause.BACKEND_ERROR)
                        crashLogger.logHandledException(Exception("Order status update: currentDueDate is coming null from backend"))
                        return
                    }
                    // Because onOrderShown runs again here, dialog resolution, analytics, the
                    // campaign event and the upcoming-status event repeat on every accepted status
                    // update.
                    view.showUpdatedContent(updatedOrder)
                    onOrderShown(updatedOrder)
                }
            }

            is BoomResult.Loading -> {
                view.displayFullScreenProgress()
            }

            is BoomResult.Error -> {
                val unwrapError = boomResult.unwrapError()
                if (isNotLoggedIn(unwrapError)) {
                    view.showLoginRequiredError(unwrapError)
                } else {
                    view.showError(unwrapError)
                }
            }
        }
    }

    /**
     * The local push flag is set only on Success. An Error is logged with its cause id and leaves
     * the flag untouched, and Loading does nothing.
     */
    fun observeUpdatePreferences(boomResult: BoomResult<Void, out UserPreferenceCause>) {
        when (boomResult) {
            is BoomResult.Error -> {
                crashLogger.logException(
                    String.format(
                        Locale.ROOT,
                        "Enabling OrderUpdatesByPushNotifications failed. (%s)",
                        boomResult.unwrapError().id
                    )
                )
            }

            is BoomResult.Success -> {
                userSharedPreferencesProvider.setPushNotificationEnabled(true)
            }
            BoomResult.Loading -> Unit
        }
    }

    /***************************
     * Consent / Rate app Dialogs
     **************************/

    override fun onPushNotificationConsentDialogCancel() {
        // Cancel and "no" log the same action, differing only in eventExtra, and both increment
        // the consent nag count; only the positive click records consent.
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("dialog_action").addData(
                    "eventAction",
                    "notification_consent_dialog"
                )
                .addData(
                    "eventExtra",
                    "cancel"
                )
                .build()
        )
        compositeDialogTriggerCalculator.incrementNotificationConsentNagCount()
    }

    override fun onPushNotificationConsentDialogClickNegative() {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("dialog_action").addData(
                    "eventAction",
                    "notification_consent_dialog"
                )
                .addData(
                    "eventExtra",
                    "no"
                )
                .build()
        )
        compositeDialogTriggerCalculator.incrementNotificationConsentNagCount()
    }

    override fun onPushNotificationConsentDialogClickPositive() {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("dialog_action").addData(
                    "eventAction",
                    "notification_consent_dialog"
                )
                .addData(
                    "eventExtra",
                    "yes"
                )
                .build()
        )
        // Consent is recorded before the view is asked to update push-notification preferences.
        compositeDialogTriggerCalculator.setHasGivenNotificationConsent(true)
        view.updateOrderUpdatesByPushNotifications()
    }

    override fun onRateAppDialogCancel() {
        // Logs before incrementing, so the dialog name uses rateAppNagCount as it was before this
        // dismissal is recorded.
        logRateAppDialogAction(false)
        compositeDialogTriggerCalculator.incrementRateAppNagCount()
    }

    override fun onRateAppDialogClickNegative() {
        logRateAppDialogAction(false)
        compositeDialogTriggerCalculator.incrementRateAppNagCount()
    }

    /**
     * Only a positive click marks the app as rated and opens the store; the nag count is not
     * incremented here.
     */
    override fun onRateAppDialogClickPositive() {
        compositeDialogTriggerCalculator.setHasRatedApp(true)
        view.navigateToPlayStore()
        logRateAppDialogAction(true)
    }

    /**
     * Compares by reference against the single NOT_LOGGED_IN_ORDER_DETAILS constant, so an equal
     * but distinct cause object would not match.
     */
    private fun isNotLoggedIn(cause: Cause) = (cause === OrderCause.NOT_LOGGED_IN_ORDER_DETAILS)

    /***************************
     * Analytics
     **************************/

    private fun onOrderShown(order: Order) {
        // The dialog is resolved before the analytics events are sent.
        showRelevantDialog(order)
        sendAnalyticsEvents(order)
        showLorroviaCampaign(order)
        sendUpcomingOrderStatusesEvent(order)
    }

    fun sendAnalyticsEvents(order: Order) {
        sendOrderHistoryEvent(order)
        sendReorderButtonEvent(order)
        sendOrderStatusEvent(order)
        sendEngagementEvent(order)
    }

    /**
     * Skipped under UI tests; the other analytics events are still sent.
     */
    fun sendEngagementEvent(order: Order) {
        if (!isRunningUiTest) {
        orderEngagementEventLogger.logEvent(order.statusInfo.status)
    }
    }

    internal fun sendOrderHistoryEvent(order: Order) {
        val legacyOrderId = order.friendlyId
        val restaurantId = order.restaurantInfo.id
        // The label is built from the restaurant id and friendlyId, not from the order id.
        val orderItemLabel = ordersAnalyticsBuilder.getOrderItemLabel(restaurantId, legacyOrderId)
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Simple")
                .addData(
                    "eventAction",
                    "order_history_item"
                )
                .addData(
                    "eventExtra",
                    orderItemLabel
                )
                .build()
        )
    }

    internal fun sendOrderStatusEvent(order: Order) {
        val statusInfo = order.statusInfo
        val orderStatus = OrderStatus.fromValue(statusInfo.status)
        val estimatedCompletion = statusInfo.estimatedCompletion
        val dueDate = Dates.parseStringDate(statusInfo.currentDueDate)
        // Stays 0 when there is no estimatedCompletion, and 0 marks the absence of a ready time
        // below.
        var readyTime: Long = 0

        if (estimatedCompletion != null) {
            readyTime = Dates.parseStringDate(estimatedCompletion.end)
        }
        // Minutes between the due date and the estimated end. For example, a due date at 12:30 and
        // an end at 12:10 give 20. With no ready time the result is 0, and an end equal to the due
        // date also gives 0.
        val expiredTime = if (readyTime > 0L) TimeUnit.MILLISECONDS.toMinutes(dueDate - readyTime) else 0L

        val extraData: String
        // A status string that fromValue cannot map is sent as-is, and so are mapped statuses
        // missing from the table below.
        if (orderStatus == null) {
            extraData = statusInfo.status
        } else {
            extraData = when (orderStatus) {
                OrderStatus.AWAITING_PAYMENT, OrderStatus.PROCESSING -> "placed"
                OrderStatus.ACCEPTED -> "accepted_no_time_added"
                OrderStatus.DUE_DATE_CHANGED -> "accepted_with_time_added"
                OrderStatus.PRE_ORDER_PENDING -> "pre_order_pending"
                OrderStatus.DUE_DATE_DELAYED -> "time_added_post_acceptance"
                OrderStatus.ORDER_READY -> "ready_for_collection"
                OrderStatus.ASSIGNING_DRIVER -> "AssigningDriver"
                OrderStatus.DRIVER_ASSIGNED -> "DriverAssigned"
                OrderStatus.DRIVER_AT_RESTAURANT -> "DriverAtRestaurant"
                OrderStatus.DRIVER_AT_CUSTOMER -> "DriverArrivingAtCustomer"
                // The only status whose label depends on expiredTime: a 20-minute gap gives
                // "on_its_way_eta", and 0 gives "on_its_way".
                OrderStatus.ON_ITS_WAY -> {
                    if (expiredTime == 0L)
                        "on_its_way"
                    else "on_its_way_eta"
                }
                OrderStatus.CANCELED, OrderStatus.DECLINED -> "canceled"
                OrderStatus.DELIVERED -> "delivered"
                OrderStatus.COMPLETED -> "default_complete"
                else -> statusInfo.status
            }
        }

        val builder = TrackingEvent.builder()
            .setType("Simple")
            .addData(
                "eventAction",
                "order_detail_status"
            )
            .addData(
                "eventExtra",
                extraData
            )

        eventLogger.logEvent(builder.build())
    }

    internal fun sendReorderButtonEvent(order: Order) {
        // The reorder-viewed event is logged only when the order can be reordered.
        val canReOrder = order.information.canReorder
        if (canReOrder) {
            eventLogger.logEvent(
                TrackingEvent.builder()
                    .setType("Simple").addData(
                        "eventAction",
                        "reorder_button_viewed"
                    )
                    .addData(
                        "eventExtra",
                        "order history"
                    ).build()
            )
        }
    }

    fun sendUpcomingOrderStatusesEvent(order: Order) {
        // Logged only for waiting statuses. joinToString uses its default ", " separator, so
        // upcoming statuses A and B give the label "A, B".
        if (OrderStatusUtils.isWaiting(order.statusInfo.status)) {
            val statuses = order.statusInfo.upcoming.joinToString { it.status }
            eventLogger.logEvent(
                TrackingEvent.builder().setType("Simple")
                    .addData("screen", "/orders/order")
                    .addData("eventCategory", "engagement")
                    .addData("eventAction", "view_upcoming_statuses")
                    .addData("eventLabel", statuses)
                    .build()
            )
        }
    }

    fun showRelevantDialog(order: Order) {
        val dialogTypeToShow =
            compositeDialogTriggerCalculator.resolveDialogToShow(order.id, view.isOrderConfirmation)
        dialogTypeToShow?.let {
            when (it) {
                // Only the consent dialog logs a "displayed" event; the rate-app dialog is shown
                // without one.
                CompositeDialogTriggerCalculator.DialogType.NOTIFICATION_CONSENT -> {
                    eventLogger.logEvent(
                        TrackingEvent.builder()
                            .setType("Simple")
                            .addData(
                                "eventAction",
                                "notification_consent_dialog"
                            ).addData(
                                "eventExtra",
                                "displayed"
                            ).build()
                    )
                    view.showPushNotificationConsentDialog()
                }

                CompositeDialogTriggerCalculator.DialogType.RATE_APP -> {
                    view.showRateAppDialog()
                }
                else -> {
                }
            }
        }
    }

    fun showLorroviaCampaign(order: Order) {
        // Runs only when a campaign id is configured; the id itself is not put into params.
        if (!countryOrdersConfig.lorroviaOrderDetailsCampaignId.isNullOrEmpty()) {
            val orderStatus = order.statusInfo.status
            val orderId = order.id
            val legacyOrderId = order.friendlyId

            // Holds the order id, friendlyId and raw status under the UB_* keys, and this same map
            // is sent for every matching status.
            val params = HashMap<String, Any>()
            params[UB_ORDER_ID_PARAM] = orderId
            params[UB_FRIENDLY_ID_PARAM] = legacyOrderId
            params[UB_ORDER_STATUS_PARAM] = orderStatus

            // Six statuses send the identical event; an unknown status (fromValue returning null)
            // and any other status send nothing.
            when (OrderStatus.fromValue(orderStatus)) {
                OrderStatus.ACCEPTED -> view.sendLorroviaCampaignEvent(params)
                OrderStatus.ORDER_READY -> view.sendLorroviaCampaignEvent(params)
                OrderStatus.ON_ITS_WAY -> view.sendLorroviaCampaignEvent(params)
                OrderStatus.ASSUMED_COMPLETED -> view.sendLorroviaCampaignEvent(params)
                OrderStatus.DUE_DATE_CHANGED -> view.sendLorroviaCampaignEvent(params)
                OrderStatus.DUE_DATE_DELAYED -> view.sendLorroviaCampaignEvent(params)
                else -> {
                }
            }
        }
    }

    private fun logRateAppDialogAction(clickedPositive: Boolean) {
        // For example, a nag count of 0 gives count 1 and the name "Rate App", while a nag count
        // of 2 gives count 3, which exceeds RATE_APP_MIN_TIMES_SHOWN, so the name is "Rate App
        // x3".
        val count = compositeDialogTriggerCalculator.rateAppNagCount + 1
        val dialogName = if (count > RATE_APP_MIN_TIMES_SHOWN) {
            String.format(Locale.ROOT, "Rate App x%d", count)
        } else {
            "Rate App"
        }
        val extra = if (clickedPositive) "Accept" else "Reject"
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("dialog_action")
                .addData("eventAction", dialogName)
                .addData("eventExtra", extra)
                .build()
        )
    }
}
