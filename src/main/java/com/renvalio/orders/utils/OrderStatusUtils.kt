/*
 * Classifies order status strings by plain equality against the value of each OrderStatus
 * constant, so an unknown or differently cased string makes every predicate return false. The sets
 * overlap on purpose of the code as written: isComplete is exactly the union of isFailed
 * (CANCELED, DECLINED) and isSuccess (COMPLETED, DELIVERED, ASSUMED_COMPLETED). isWaiting and
 * isPreOrder each pick statuses that isInFlight also lists. @JvmStatic lets Java callers use each
 * method as a static call on OrderStatusUtils.
 */
package com.renvalio.orders.utils

import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.model.StatusHistoryItem
import kotlin.jvm.JvmStatic

object OrderStatusUtils {

    @JvmStatic
    fun hasBeenInOnItsWayStatus(statusHistory: List<StatusHistoryItem>): Boolean {

        // Returns at the first ON_ITS_WAY entry, so the order of the history does not matter; an
        // empty history returns false.
        for (historyItem in statusHistory) {
            if (historyItem.status == OrderStatus.ON_ITS_WAY.value) {
                return true
            }
        }

        return false
    }

    @JvmStatic
    fun isAccepted(statusName: String) = OrderStatus.ACCEPTED.value == statusName

    @JvmStatic
    fun isAssumedCompleted(statusName: String) = OrderStatus.ASSUMED_COMPLETED.value == statusName

    @JvmStatic
    fun isComplete(statusName: String) = (statusName == OrderStatus.DECLINED.value) ||
                                            (statusName == OrderStatus.CANCELED.value) ||
                                            (statusName == OrderStatus.ASSUMED_COMPLETED.value) ||
                                            (statusName == OrderStatus.COMPLETED.value) ||
                                            (statusName == OrderStatus.DELIVERED.value)

    @JvmStatic
    fun isFailed(statusName: String) = (OrderStatus.CANCELED.value == statusName) || (OrderStatus.DECLINED.value == statusName)

    @JvmStatic
    fun isInFlight(statusName: String) = (OrderStatus.AWAITING_PAYMENT.value == statusName) ||
                                          (OrderStatus.PROCESSING.value == statusName) ||
                                          (OrderStatus.ACCEPTED.value == statusName) ||
                                          (OrderStatus.ORDER_READY.value == statusName) ||
                                          (OrderStatus.DUE_DATE_CHANGED.value == statusName) ||
                                          (OrderStatus.DUE_DATE_DELAYED.value == statusName) ||
                                          (OrderStatus.ON_ITS_WAY.value == statusName) ||
                                          (OrderStatus.ASSIGNING_DRIVER.value == statusName) ||
                                          (OrderStatus.DRIVER_ASSIGNED.value == statusName) ||
                                          (OrderStatus.DRIVER_AT_RESTAURANT.value == statusName) ||
                                          (OrderStatus.DRIVER_AT_CUSTOMER.value == statusName) ||
                                          (OrderStatus.PRE_ORDER_PENDING.value == statusName)

    @JvmStatic
    fun isPreOrder(statusName: String) = OrderStatus.PRE_ORDER_PENDING.value == statusName

    @JvmStatic
    fun isSuccess(statusName: String) = (OrderStatus.COMPLETED.value == statusName) ||
                                         (OrderStatus.DELIVERED.value == statusName) ||
                                         (OrderStatus.ASSUMED_COMPLETED.value == statusName)

    @JvmStatic
    fun isWaiting(statusName: String) = (OrderStatus.AWAITING_PAYMENT.value == statusName) ||
                                         (OrderStatus.PROCESSING.value == statusName)

}
