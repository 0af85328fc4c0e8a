/*
 * Turns an Order into calls on an OrderSummaryView: bind formats each money value through the
 * injected MoneyFormatter and then sends the order number, subtotal, discounts, fees, total,
 * payments and basket lines to the view, in that order. formatAmount gives an empty string for
 * zero or negative amounts, and the fee setters check for that empty string to leave missing or
 * zero fees off the view. showItems walks each basket line in turn: first its sub-items with their
 * accessories, then the line's own accessories. It adds an extra quantity call wherever a quantity
 * is above one.
 */
package com.renvalio.orders.ui.orderdetails.binders

import com.renvalio.orders.ui.orderdetails.model.OrderItem
import com.renvalio.orders.ui.orderdetails.model.PaymentItemType
import com.renvalio.orders.ui.orderdetails.widget.OrderSummaryView
import com.renvalio.orders.utils.OrderStatusUtils
import com.renvalio.orders.utils.SummarySupport
import com.renvalio.ordersapi.model.BasketSummaryItem
import com.renvalio.ordersapi.model.Discounts
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.PaymentInfo
import com.renvalio.ordersapi.model.StatusInfo
import com.renvalio.utilities.formatting.MoneyFormatter

import javax.inject.Inject

class OrderSummaryViewBinder
    @Inject constructor(private val moneyFormatter: MoneyFormatter) {

    // Becomes true only after bind has finished every section, and nothing in this class sets it
    // back to false.
    var isViewBound = false

    // The header is shown only when the status is not in flight and the payments are not cash. If
    // the status is failed, showPayments is false: the header is still added with that flag, but
    // no payment rows are.
    private fun addPayments(paymentInfo: PaymentInfo, statusInfo: StatusInfo, view: OrderSummaryView) {
        val showPayHeader = !OrderStatusUtils.isInFlight(statusInfo.status) && !SummarySupport().paysWithCash(paymentInfo.paymentItems)
        val showPayments = !OrderStatusUtils.isFailed(statusInfo.status)

        view.addPaymentHeader(showPayHeader, showPayments)

        if (showPayments) {
            paymentInfo.paymentItems.forEach {
                // Each row shows the value plus its fee, so a value of 10.0 with a fee of 0.5 is
                // formatted as 10.5.
                view.addPayment(PaymentItemType(it.paymentMethod, it.cardType, it.lastCardDigits, formatAmount(it.value + it.fee)))
            }
        }
    }

    private fun showDeliveryFee(deliveryFee: String, view: OrderSummaryView) {
        if (deliveryFee.isNotEmpty()) {
            view.setDeliveryFee(deliveryFee)
        }
    }

    private fun showOrderNumber(orderNumber: String, view: OrderSummaryView) {
        view.setOrderNumber(orderNumber)
    }

    private fun showServiceCharge(serviceCharge: String, view: OrderSummaryView) {
        if (serviceCharge.isNotEmpty()) {
            view.setServiceCharge(serviceCharge)
        }
    }

    private fun showSubtotal(subtotal: String, view: OrderSummaryView) {
        // Unlike the fee setters, this is called even when the text is empty, for example when the
        // subtotal is 0.
        view.setSubtotal(subtotal)
    }

    fun bind(order: Order, view: OrderSummaryView) {

        val orderId = order.friendlyId
        // Missing fees fall back to 0.0, and formatAmount turns that into "", so the matching show
        // methods skip them.
        val orderSubtotal = formatAmount(order.paymentInfo.totals.subtotal)
        val discounts = order.basketInfo.discounts
        val serviceCharge = formatAmount(order.paymentInfo.fees.serviceCharge?.toDouble() ?: 0.0)
        val deferredPayment = formatAmount(order.paymentInfo.fees.deferredPayment?.toDouble() ?: 0.0)
        val delivery = formatAmount(order.paymentInfo.fees.delivery?.toDouble() ?: 0.0)
        val orderTotal = formatAmount(order.paymentInfo.totals.totalToPay)
        val orderItems = order.basketInfo.summary.items
        val paymentInfo = order.paymentInfo
        val statusInfo = order.statusInfo

        showOrderNumber(orderId, view)
        showSubtotal(orderSubtotal, view)
        showDiscounts(discounts, view)
        showDeliveryFee(delivery, view)
        showServiceCharge(serviceCharge, view)
        showDeferredFee(deferredPayment, view)
        showTotal(orderTotal, statusInfo, view)
        addPayments(paymentInfo, statusInfo, view)
        showItems(orderItems, view)
        isViewBound = true
    }

    private fun showTotal(total: String, statusInfo: StatusInfo, view: OrderSummaryView) {
        // The second argument is false only when the status counts as failed.
        view.setTotal(total, !OrderStatusUtils.isFailed(statusInfo.status))
    }

    private fun showDeferredFee(deferredFee: String, view: OrderSummaryView) {
        if (deferredFee.isNotEmpty()) {
            view.setDeferredFee(deferredFee)
        }
    }

    // A null Discounts object, or a null field in it, counts as 0.0. Only positive discounts are
    // shown, prefixed with a minus sign, so a restaurant discount of 2.5 shows as "-" plus its
    // formatted text.
    private fun showDiscounts(discounts: Discounts?, view: OrderSummaryView) {

        val restaurantDiscounts = discounts?.restaurant ?: 0.0
        val bulkDiscounts = discounts?.bulk ?: 0.0

        if (restaurantDiscounts > 0.0) {
            view.setRestaurantDiscounts(formatAmount(restaurantDiscounts, true))
        }
        if (bulkDiscounts > 0.0) {
            view.setBulkDiscounts(formatAmount(bulkDiscounts, true))
        }

    }

    // Amounts above zero are formatted, with "-" added in front when showMinusSign is set. Zero
    // and negative amounts give "" unless includeZeroValues is set; in that case they are
    // formatted with no added sign.
    private fun formatAmount(amount: Double, showMinusSign: Boolean = false, includeZeroValues: Boolean = false): String {

        var formatted = ""

        if (amount > 0) {
            formatted = moneyFormatter.formatMoney(amount, true).toString()
            if (showMinusSign) formatted = "-$formatted"
        } else if (includeZeroValues) {
            formatted = moneyFormatter.formatMoney(amount, true).toString()
        }

        return formatted
    }

    private fun showItems(items: List<BasketSummaryItem>, view: OrderSummaryView) {

        for (i in items) {

            // The main line uses the price as sent. Sub-items and accessories instead compute
            // quantity times unit price, so quantity 2 at 3.0 gives 6.0.
            val mainOrderItem: OrderItem = OrderItem(i.itemLineName, i.quantity, i.unitPrice, formatAmount((i.price)))
            view.addMainItem(mainOrderItem)

            // A separate quantity row is added only for quantities above one, never for a single
            // item.
            if (mainOrderItem.quantity > 1) view.addMainItemQuantity(mainOrderItem)

            for (sub in i.items) {

                val subOrderItem: OrderItem = OrderItem(sub.itemLineName, sub.quantity, sub.unitPrice, formatAmount(sub.quantity * sub.unitPrice))
                view.addSubItem(subOrderItem)

                if (subOrderItem.quantity > 1) view.addSubItemQuantity(subOrderItem)

                for (subAccessory in sub.accessories) {
                    val subItemAccessory = OrderItem(subAccessory.itemLineName, subAccessory.quantity, subAccessory.unitPrice, formatAmount(subAccessory.quantity * subAccessory.unitPrice))
                    view.addSubItemAccessory(subItemAccessory)

                    if (subItemAccessory.quantity > 1) view.addSubItemAccessoryQuantity(subItemAccessory)
                }
            }

            for (accessory in i.accessories) {
                val orderItem = OrderItem(accessory.itemLineName, accessory.quantity, accessory.unitPrice, formatAmount(accessory.quantity * accessory.unitPrice))
                view.addAccessory(orderItem)

                if (orderItem.quantity > 1) view.addAccessoryQuantity(orderItem)
            }
        }
    }
}
