/*
 * One order line: a numeric unit price, but its total held as text.
 */
package com.renvalio.orders.ui.orderdetails.model

data class OrderItem(
    val name: String,
    val quantity: Int,
    val unitPrice: Double,
    val total: String,
)
