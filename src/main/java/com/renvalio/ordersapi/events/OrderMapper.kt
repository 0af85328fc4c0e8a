/*
 * Turns an OrderTrack into a "PreviousOrder" TrackingEvent, copying the screen, list, position and
 * action context plus a flat set of order, payment, basket, review and restaurant fields under
 * ordersData_ keys. Every nested order field is read without checks, and the creation date goes
 * through formatDate.
 */
package com.renvalio.ordersapi.events

import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.ordersapi.model.Order
import kotlin.jvm.JvmStatic
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

object OrderMapper {

    @JvmStatic
    fun toTrackingEvent(orderTrack: OrderTrack): TrackingEvent {
        val order = orderTrack.order
        return TrackingEvent.Builder()
                .setType("PreviousOrder")
                .addData("screenName", orderTrack.screenName)
                .addData("action", orderTrack.action.value)
                .addData("ordersData_status", order.statusInfo.status)
                .addData("ordersData_list", orderTrack.listName)
                .addData("ordersData_position", orderTrack.listPosition)
                .addData("ordersData_transactionId", order.friendlyId)
                .addData("ordersData_newTransactionId", order.id)
                .addData("ordersData_totalAmount", order.paymentInfo.totals.totalPaid)
                .addData("ordersData_subTotalAmount", order.paymentInfo.totals.subtotal)
                .addData("ordersData_deliveryFee", order.paymentInfo.totals.fees)
                .addData("ordersData_items", order.basketInfo.items.size)
                .addData("ordersData_rating", order.reviewInfo.ratingCode)
                .addData("ordersData_date", formatDate(order.information.createdAt))
                .addData("ordersData_tr_name", order.restaurantInfo.displayName.toLowerCase())
                .addData("ordersData_tr_id", order.restaurantInfo.id)
                .addData("ordersData_tr_open", !order.restaurantInfo.isClosed)
                .build()
    }

    /**
     * Parsing needs an ISO zoned date-time string; any other form throws DateTimeParseException
     * out of toTrackingEvent. The result is the date in the string's own zone, written as eight
     * digits, year then month then day.
     */
    private fun formatDate(dateTime: String): String {
        return ZonedDateTime.parse(dateTime).format(DateTimeFormatter.ofPattern("yyyyMMdd"))
    }
}
