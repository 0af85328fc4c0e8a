/*
 * Turns an Order into the three texts a new-order screen shows, each chosen by the status code
 * that OrderStatus.fromValue maps from the order. getOrderDetailsInfo is the one public method
 * that builds all three: a plain title from getDetailsTitle, a styled middle text from
 * buildStatusSpannable and a bottom note from getStatusText. Dates and times come from the order's
 * current due date string, parsed by Dates and formatted in the restaurant's time zone by the
 * injected resolver. Styled text takes its font path and colour from a text appearance style and
 * wraps the string in typeface and colour spans.
 */
package com.renvalio.ordersapi.utils

import android.app.Application
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.renvalio.ordersapi.R
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.model.StatusInfo
import com.renvalio.utilities.formatting.OrdersDateTimeResolver
import com.renvalio.utilities.time.Dates
import com.renvalio.utilities.ui.SpannableBuilder

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan
import uk.co.chrisjenx.calligraphy.TypefaceUtils

/**
 * Provides all display info associated with an order.
 */
class NewOrderDisplayInfoProvider(
    private val application: Application,
    private val dateResolver: OrdersDateTimeResolver
) {

    /**
     * Only cancelled and declined orders get a bottom note; every other status, UNKNOWN included,
     * yields an empty string.
     */
    private fun getStatusText(order: Order): String {
        return when (getOrderStatus(order)) {
            OrderStatus.CANCELED -> application.getString(R.string.ordersapi_order_status_cancelled_text)
            OrderStatus.DECLINED -> application.getString(R.string.ordersapi_order_status_declined_text)
            else -> ""
        }
    }

    /**
     * The due date is parsed and formatted before the status is checked, so that work runs for
     * every status, even those whose message shows no time.
     */
    private fun buildStatusSpannable(order: Order): Spannable {
        fun Order.getStatusMessage(): Spannable {
            val restaurantTimeZone = restaurantInfo.timeZone
            val orderTime = dateResolver.getFormattedTimeStringWithoutSecondsForEpoch(
                parseDueDate(statusInfo), restaurantTimeZone
            )
            val isDelivery = information.isForDelivery
            // This when has no else branch, so it compiles only while every OrderStatus value is
            // listed; a new status must get a branch here and in getDetailsTitle.
            return when (getOrderStatus(this)) {
                // Every in-progress status shows only the due time, formatted without seconds in
                // the restaurant's zone, in the top-text appearance.
                OrderStatus.AWAITING_PAYMENT,
                OrderStatus.PROCESSING,
                OrderStatus.PRE_ORDER_PENDING,
                OrderStatus.ACCEPTED,
                OrderStatus.DUE_DATE_CHANGED,
                OrderStatus.DUE_DATE_DELAYED,
                OrderStatus.ASSIGNING_DRIVER,
                OrderStatus.DRIVER_ASSIGNED,
                OrderStatus.DRIVER_AT_RESTAURANT,
                OrderStatus.DRIVER_AT_CUSTOMER,
                OrderStatus.ON_ITS_WAY,
                OrderStatus.ASSUMED_COMPLETED,
                OrderStatus.ORDER_READY -> styleText(orderTime, R.style.OrdersApiTopText)

                // COMPLETED picks delivery or collection wording from isForDelivery, while
                // DELIVERED below always uses the delivery string.
                OrderStatus.COMPLETED ->
                    if (isDelivery) styleText(application.getString(R.string.ordersapi_order_status_delivered),
                        R.style.TextAppearance_Large_Success
                    ) else styleText(
                        application.getString(R.string.ordersapi_order_status_delivered_collection),
                        R.style.TextAppearance_Large_Success
                    )

                OrderStatus.DELIVERED -> styleText(
                    application.getString(R.string.ordersapi_order_status_delivered),
                    R.style.TextAppearance_Large_Success
                )

                // Cancelled and declined messages use the error appearance; their extra note comes
                // separately from getStatusText.
                OrderStatus.CANCELED ->
                    styleText(
                        application.getString(R.string.ordersapi_order_status_cancelled),
                        R.style.TextAppearance_Large_Error
                    )

                OrderStatus.DECLINED ->
                    styleText(
                        application.getString(R.string.ordersapi_order_status_declined),
                        R.style.TextAppearance_Large_Error
                    )

                // UNKNOWN returns an empty, unstyled spannable, so no style or font is loaded for
                // it.
                OrderStatus.UNKNOWN -> SpannableString("")
            }
        }
        return order.getStatusMessage()

    }

    private fun getDetailsTitle(order: Order): String {
        // This local extension has the same name as the one in buildStatusSpannable, but each is
        // visible only inside its own function.
        fun Order.getStatusMessage(): String {
            val dueDate = parseDueDate(statusInfo)
            val restaurantTimeZone = restaurantInfo.timeZone
            val dayOfWeek = dateResolver.getDayOfWeek(dueDate, restaurantTimeZone)
            val date = dateResolver.getDateStringForEpoch(dueDate, restaurantTimeZone)
            val time = dateResolver.getFormattedTimeStringWithoutSecondsForEpoch(dueDate, restaurantTimeZone)
            // isOrderToday chooses between the plain titles and their tomorrow variants; any due
            // date that is not today takes the tomorrow string, however far off it is.
            val isOrderToday = dateResolver.isOrderToday(dueDate, restaurantTimeZone)
            val isDelivery = information.isForDelivery

            return when (getOrderStatus(this)) {

                OrderStatus.AWAITING_PAYMENT,
                OrderStatus.PROCESSING,
                OrderStatus.PRE_ORDER_PENDING -> {
                    if (isOrderToday)
                        application.getString(
                            if (isDelivery) R.string.ordersapi_new_order_status_details_title_placed
                            else R.string.ordersapi_new_order_status_details_title_placed_collection
                        )
                    else
                        application.getString(
                            if (isDelivery) R.string.ordersapi_new_order_status_details_title_placed_tomorrow
                            else R.string.ordersapi_new_order_status_details_title_placed_collection_tomorrow
                        )
                }

                OrderStatus.ASSIGNING_DRIVER,
                OrderStatus.DRIVER_ASSIGNED,
                OrderStatus.DRIVER_AT_RESTAURANT,
                OrderStatus.ACCEPTED,
                OrderStatus.DUE_DATE_CHANGED,
                OrderStatus.DUE_DATE_DELAYED ->
                    if (isOrderToday)
                        application.getString(
                            if (isDelivery) R.string.ordersapi_new_order_status_details_title_accepted
                            else R.string.ordersapi_new_order_status_details_title_accepted_collection
                        )
                    else
                        application.getString(
                            if (isDelivery) R.string.ordersapi_new_order_status_details_title_accepted_tomorrow
                            else R.string.ordersapi_new_order_status_details_title_accepted_collection_tomorrow
                        )

                // These statuses skip the today check; collection orders reuse the
                // accepted-collection title.
                OrderStatus.ORDER_READY,
                OrderStatus.ASSUMED_COMPLETED,
                OrderStatus.DRIVER_AT_CUSTOMER,
                OrderStatus.ON_ITS_WAY ->
                    application.getString(
                        if (isDelivery) R.string.ordersapi_new_order_status_details_title_oiw
                        else R.string.ordersapi_new_order_status_details_title_accepted_collection
                    )

                // Final statuses fill one format string with the day of week, date and time, in
                // that order, all in the restaurant's time zone.
                OrderStatus.COMPLETED,
                OrderStatus.DELIVERED,
                OrderStatus.CANCELED,
                OrderStatus.DECLINED -> {

                    application.getString(
                        R.string.ordersapi_order_status_delivered_time,
                        dayOfWeek, date, time
                    )
                }

                OrderStatus.UNKNOWN -> {
                    ""
                }
            }

        }

        return order.getStatusMessage()
    }

    /**
     * Each of the three builders calls this, so one order's status string is mapped three times
     * per getOrderDetailsInfo call.
     */
    private fun getOrderStatus(order: Order): OrderStatus = OrderStatus.fromValue(order.statusInfo.status)

    /**
     * Builds an [NewOrderDisplayInfo] containing all the elements to be displayed,
     * basing what to show on the status of the order.
     * @param order
     * @return [NewOrderDisplayInfo]
     */
    fun getOrderDetailsInfo(order: Order): NewOrderDisplayInfo {
        // The three parts are computed independently from the same order and share no state, so
        // their order of evaluation does not matter.
        return NewOrderDisplayInfo(
            topText = getDetailsTitle(order),
            middleText = buildStatusSpannable(order),
            bottomText = getStatusText(order)
        )
    }

    /**
     * Returns a fixed string that does not depend on any order.
     */
    fun getTopTextForEtaInThePast(): String {
        return application.getString(R.string.orders_label_eta_in_the_past_top_text)
    }

    /**
     * Reads the font path and text colour of the given appearance style through the
     * CustomFontAppearance attributes; the colour falls back to black when the style sets none.
     */
    private fun styleText(s: String, appearance: Int): Spannable {
        val attributes =
            application.baseContext.obtainStyledAttributes(appearance, R.styleable.CustomFontAppearance)
        val path: String? = attributes.getString(R.styleable.CustomFontAppearance_fontPath)
        val color: Int = attributes.getColor(R.styleable.CustomFontAppearance_android_textColor, Color.BLACK)
        // Both values are read before recycling, since the typed array must not be used after
        // recycle.
        attributes.recycle()
        val font = TypefaceUtils.load(application.baseContext.assets, path)
        val builder = SpannableBuilder()
        // Both spans cover the whole string.
        builder.append(s, CalligraphyTypefaceSpan(font), ForegroundColorSpan(color))
        return builder.build()
    }

    /**
     * Converts the current due date string into the epoch value that every resolver call in this
     * class expects.
     */
    private fun parseDueDate(info: StatusInfo): Long {
        return Dates.parseStringDate(info.currentDueDate)
    }
}
