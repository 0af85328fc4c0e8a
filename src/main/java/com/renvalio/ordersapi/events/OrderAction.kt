/*
 * Actions that an order tracking event can report; value is the string sent as "action".
 */
package com.renvalio.ordersapi.events

enum class OrderAction(val value: String) {
    REORDER("reorder"),
    IMPRESSION("impression"),
    DETAILS("details")
}
