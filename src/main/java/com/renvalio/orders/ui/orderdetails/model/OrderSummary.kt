/*
 * Groups an order's line items and payments with its amounts, each kept as a String.
 */
package com.renvalio.orders.ui.orderdetails.model

data class OrderSummary(
    val orderNumber: String,
    val listItems: List<OrderItem>,
    val discounts: String,
    val deliveryFee: String,
    val serviceCharge: String,
    val subtotal: String,
    val total: String,
    val payment: List<PaymentItemType>,
)
