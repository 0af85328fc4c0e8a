/*
 * Turns status strings into enum constants through fromValue, with UNKNOWN for strings that match
 * no constant's value.
 */
package com.renvalio.ordersapi.model

enum class OrderStatus(val value: String) {
    ACCEPTED("Accepted"),
    ASSIGNING_DRIVER("AssigningDriver"),
    ASSUMED_COMPLETED("AssumedCompleted"),
    AWAITING_PAYMENT("AwaitingPayment"),
    CANCELED("Canceled"),
    COMPLETED("Completed"),
    DECLINED("Declined"),
    DELIVERED("Delivered"),
    /**
     * Matching uses value rather than the constant name, so "DriverArrivingAtCustomer" yields
     * DRIVER_AT_CUSTOMER.
     */
    DRIVER_AT_CUSTOMER("DriverArrivingAtCustomer"),
    DRIVER_AT_RESTAURANT("DriverArrivedAtRestaurant"),
    DRIVER_ASSIGNED("DriverAssigned"),
    DUE_DATE_CHANGED("DueDateChanged"),
    DUE_DATE_DELAYED("DueDateDelayed"),
    ON_ITS_WAY("OnItsWay"),
    ORDER_READY("OrderReady"),
    PRE_ORDER_PENDING("PreOrderPending"),
    PROCESSING("Processing"),
    UNKNOWN("Unknown");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): OrderStatus {
            // A null input throws IllegalArgumentException rather than returning UNKNOWN.
            requireNotNull(value) { "value cannot be null" }
            // The comparison ignores case, so "onitsway" returns ON_ITS_WAY, while "Shipped"
            // returns UNKNOWN.
            return values().find { value.equals(it.value, true) } ?: UNKNOWN
        }
    }
}
