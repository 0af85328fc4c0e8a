/*
 * Builds a receipt-style order summary by inflating one row layout per call and appending it to
 * one of four containers inside a layout inflated in the constructor. Item, quantity and accessory
 * rows go to the item list; fee and discount rows go to the subtotal block; the total has its own
 * block; and the payment header and payment lines go to the payment block. Nothing is ever
 * removed, so rows appear in call order within each container and repeated calls add duplicate
 * rows. How deeply a row is indented depends only on the dimension passed to applyGridMargin.
 */
package com.renvalio.orders.ui.orderdetails.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.model.OrderItem
import com.renvalio.orders.ui.orderdetails.model.PaymentItemType
import com.renvalio.orders.utils.PaymentMethod
import com.renvalio.utilities.ui.UIUtils

/**
 * Only the two-argument constructor used for XML inflation is offered; the summary content is
 * inflated in init and attached to this view.
 */
class OrderSummaryView(
    context: Context?,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Created once from the constructor context and reused by every add and set method to inflate
     * rows.
     */
    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * These five views are looked up once in init; rows are later appended to the four containers
     * and never replaced.
     */
    private var orderNumberText: TextView
    private var itemListContainer: LinearLayout
    private var subtotalContainer: LinearLayout
    private var totalContainer: LinearLayout
    private var paymentContainer: LinearLayout

    init {
        // With attachToRoot true, inflate returns the root passed in, so view is this layout and
        // the lookups below search its newly attached children.
        val view = layoutInflater.inflate(R.layout.orders_view_order_summary_details, this, true)
        orderNumberText = view.findViewById(R.id.txt_order_number)
        itemListContainer = view.findViewById(R.id.layout_item_list_container)
        subtotalContainer = view.findViewById(R.id.layout_subtotal_container)
        totalContainer = view.findViewById(R.id.layout_total_container)
        paymentContainer = view.findViewById(R.id.layout_payment_container)
    }

    /**
     * Besides filling in the number, this forces the whole summary visible, so a summary hidden
     * elsewhere appears once an order number is set.
     */
    fun setOrderNumber(orderNumber: String) {
        visibility = View.VISIBLE
        orderNumberText.text = orderNumber
    }

    /**
     * Chooses the payment label by comparing payment.type with PaymentMethod values: a card gets a
     * display name plus a digits suffix, cash, credit and voucher get localized strings, and any
     * other type is shown as its raw value.
     */
    private fun paymentLabel(payment: PaymentItemType): String {
        return when (payment.type) {
            PaymentMethod.CARD.value -> {
                // cardDisplayName returns null only for a null cardType, and then the label falls
                // back to the raw CARD value; missing last digits become an empty string, so the
                // result is the card name followed by a space.
                val cardName = cardDisplayName(payment.cardType) ?: return PaymentMethod.CARD.value
                return "$cardName ${cardDigitsLabel(context, payment.lastDigits ?: "")}"
            }
            PaymentMethod.CASH.value -> {
                context.getString(R.string.orders_label_paid_by_cash)
            }
            PaymentMethod.ACCOUNT_CREDIT.value -> {
                context.getString(R.string.orders_label_paid_by_credit)
            }
            PaymentMethod.VOUCHER.value -> {
                context.getString(R.string.orders_label_paid_by_voucher)
            }
            else -> payment.type
        }
    }

    /**
     * Known codes are matched after uppercasing, so "mc" becomes Mastercard; unknown codes are
     * returned as given, not uppercased, so "amex" stays "amex", and null stays null.
     */
    private fun cardDisplayName(cardType: String?): String? {
        return when (cardType?.toUpperCase()) {
            "MC" -> "Mastercard"
            "VCO" -> "VISA Checkout"
            "DK" -> "Dankort"
            "VISADK" -> "VISA/Dankort"
            "ANDROIDPAY" -> "Android Pay"
            "GOOGLEPAY" -> "Google Pay"
            else -> cardType
        }
    }

    /**
     * Empty input is returned unchanged so no digits text is added; any other input is formatted
     * through orders_label_card_digits.
     */
    private fun cardDigitsLabel(context: Context, cardDigits: String): String {
        if (cardDigits.isEmpty()) {
            return cardDigits
        }
        return if (cardDigits.length != 4) {
            context.getString(R.string.orders_label_card_digits, cardDigits)
        } else {
            context.getString(R.string.orders_label_card_digits, cardDigits.substring(cardDigits.length - 4))
        }
    }

    /**
     * Main items use the full-weight row with no added margin, so they keep the LinearLayout
     * params generated from the row XML when inflated against itemListContainer.
     */
    fun addMainItem(mainItem: OrderItem) {
        val underlyingLayout = layoutInflater.inflate(R.layout.orders_order_item, itemListContainer, false)
        (underlyingLayout.findViewById(R.id.txt_name) as TextView).text = mainItem.name
        (underlyingLayout.findViewById(R.id.txt_price) as TextView).text = mainItem.total
        itemListContainer.addView(underlyingLayout)
    }

    /**
     * Sub items use the light row layout, indented by grid_16.
     */
    fun addSubItem(subItem: OrderItem) {
        val underlyingLayout = layoutInflater.inflate(R.layout.orders_order_item_light, itemListContainer, false)
        (underlyingLayout.findViewById(R.id.txt_name) as TextView).text = subItem.name
        (underlyingLayout.findViewById(R.id.txt_price) as TextView).text = subItem.total
        applyGridMargin(R.dimen.grid_16, underlyingLayout)
        itemListContainer.addView(underlyingLayout)
    }

    /**
     * Same row and indent as addSubItem, but the name is passed through the orders_label_subitem
     * format string.
     */
    fun addAccessory(subItem: OrderItem) {
        val underlyingLayout = layoutInflater.inflate(R.layout.orders_order_item_light, itemListContainer, false)
        (underlyingLayout.findViewById(R.id.txt_name) as TextView).text = String.format(context.getString(R.string.orders_label_subitem), subItem.name)
        (underlyingLayout.findViewById(R.id.txt_price) as TextView).text = subItem.total
        applyGridMargin(R.dimen.grid_16, underlyingLayout)
        itemListContainer.addView(underlyingLayout)
    }

    /**
     * Quantity rows put a formatted quantity and unit price in txt_name and leave the price column
     * as inflated; the indent of each quantity variant sits one step past the row it belongs to,
     * grid_16 here under a main item.
     */
    fun addMainItemQuantity(mainItem: OrderItem) {
        val underlyingLayout = layoutInflater.inflate(R.layout.orders_order_item_quantity, itemListContainer, false)
        (underlyingLayout.findViewById(R.id.txt_name) as TextView).text = String.format(context.getString(R.string.orders_label_multiple_quantity), mainItem.quantity, mainItem.unitPrice)
        applyGridMargin(R.dimen.grid_16, underlyingLayout)
        itemListContainer.addView(underlyingLayout)
    }

    /**
     * Indented by grid_24, one step deeper than the sub item row it accompanies.
     */
    fun addSubItemQuantity(subItem: OrderItem) {
        val underlyingLayout = layoutInflater.inflate(R.layout.orders_order_item_quantity, itemListContainer, false)
        (underlyingLayout.findViewById(R.id.txt_name) as TextView).text = String.format(context.getString(R.string.orders_label_multiple_quantity), subItem.quantity, subItem.unitPrice)
        applyGridMargin(R.dimen.grid_24, underlyingLayout)
        itemListContainer.addView(underlyingLayout)
    }

    fun addAccessoryQuantity(subItem: OrderItem) {
        val underlyingLayout = layoutInflater.inflate(R.layout.orders_order_item_quantity, itemListContainer, false)
        underlyingLayout.layoutParams = layoutParams
        (underlyingLayout.findViewById(R.id.txt_name) as TextView).text = String.format(context.getString(R.string.orders_label_multiple_quantity), subItem.quantity, subItem.unitPrice)
        // The margin params set here replace whatever was assigned to the row's layoutParams a few
        // lines above.
        applyGridMargin(R.dimen.grid_24, underlyingLayout)
        itemListContainer.addView(underlyingLayout)
    }

    /**
     * Replaces the row's layout params outright with match-parent width, wrap-content height and a
     * left margin read from the given dimension, discarding params from the row XML; the depths in
     * use run grid_16, grid_24, grid_32 and grid_40 as rows nest deeper.
     */
    private fun applyGridMargin(gridDimenId: Int, container: View) {
        val marginLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        marginLayoutParams.setMargins(resources.getDimensionPixelSize(gridDimenId), 0, 0, 0)
        container.layoutParams = marginLayoutParams
    }

    /**
     * An accessory of a sub item: the name goes through the subitem format string, indented by
     * grid_32.
     */
    fun addSubItemAccessory(subItem: OrderItem) {
        val underlyingLayout = layoutInflater.inflate(R.layout.orders_order_item_light, itemListContainer, false)
        (underlyingLayout.findViewById(R.id.txt_name) as TextView).text = String.format(context.getString(R.string.orders_label_subitem), subItem.name)
        (underlyingLayout.findViewById(R.id.txt_price) as TextView).text = subItem.total
        applyGridMargin(R.dimen.grid_32, underlyingLayout)
        itemListContainer.addView(underlyingLayout)
    }

    /**
     * The deepest row, indented by grid_40, for the quantity line under a sub item accessory.
     */
    fun addSubItemAccessoryQuantity(subItem: OrderItem) {
        val underlyingLayout = layoutInflater.inflate(R.layout.orders_order_item_quantity, itemListContainer, false)
        (underlyingLayout.findViewById(R.id.txt_name) as TextView).text = String.format(context.getString(R.string.orders_label_multiple_quantity), subItem.quantity, subItem.unitPrice)
        applyGridMargin(R.dimen.grid_40, underlyingLayout)
        itemListContainer.addView(underlyingLayout)
    }

    /**
     * Despite the set prefix, this and the fee and discount setters below append a new labeled row
     * to subtotalContainer rather than replacing one, so calling one twice shows two rows.
     */
    fun setSubtotal(subTotal: String) {
        val underlyingLayout = layoutInflater.inflate(R.layout.orders_order_item_light, subtotalContainer, false)
        (underlyingLayout.findViewById(R.id.txt_name) as TextView).text = context.getString(R.string.orders_label_subtotal_order)
        (underlyingLayout.findViewById(R.id.txt_price) as TextView).text = subTotal
        subtotalContainer.addView(underlyingLayout)
    }

    fun setDeliveryFee(deliveryFee: String) {
        val underlyingLayout = layoutInflater.inflate(R.layout.orders_order_item_light, subtotalContainer, false)
        (underlyingLayout.findViewById(R.id.txt_name) as TextView).text = context.getString(R.string.orders_label_delivery_fee)
        (underlyingLayout.findViewById(R.id.txt_price) as TextView).text = deliveryFee
        subtotalContainer.addView(underlyingLayout)
    }

    fun setServiceCharge(serviceCharge: String) {
        val underlyingLayout = layoutInflater.inflate(R.layout.orders_order_item_light, subtotalContainer, false)
        (underlyingLayout.findViewById(R.id.txt_name) as TextView).text = context.getString(R.string.orders_label_service_charge)
        (underlyingLayout.findViewById(R.id.txt_price) as TextView).text = serviceCharge
        subtotalContainer.addView(underlyingLayout)
    }

    fun setRestaurantDiscounts(discounts: String) {
        val underlyingLayout = layoutInflater.inflate(R.layout.orders_order_item_light, subtotalContainer, false)
        (underlyingLayout.findViewById(R.id.txt_name) as TextView).text = context.getString(R.string.orders_label_discount_restaurant)
        (underlyingLayout.findViewById(R.id.txt_price) as TextView).text = discounts
        subtotalContainer.addView(underlyingLayout)
    }

    fun setBulkDiscounts(discounts: String) {
        val underlyingLayout = layoutInflater.inflate(R.layout.orders_order_item_light, subtotalContainer, false)
        (underlyingLayout.findViewById(R.id.txt_name) as TextView).text = context.getString(R.string.orders_label_discount_multibuy)
        (underlyingLayout.findViewById(R.id.txt_price) as TextView).text = discounts
        subtotalContainer.addView(underlyingLayout)
    }

    /**
     * setText with the resource id resolves the same string as the getString calls used in the
     * sibling methods.
     */
    fun setDeferredFee(deferredFee: String) {
        val underlyingLayout = layoutInflater.inflate(R.layout.orders_order_item_light, subtotalContainer, false)
        (underlyingLayout.findViewById(R.id.txt_name) as TextView).setText(R.string.orders_label_deferred_fee)
        (underlyingLayout.findViewById(R.id.txt_price) as TextView).text = deferredFee
        subtotalContainer.addView(underlyingLayout)
    }

    /**
     * Uses the full-weight row; when isCharged is false the amount is struck through rather than
     * hidden, so the total stays readable.
     */
    fun setTotal(total: String, isCharged: Boolean) {
        val underlyingLayout = layoutInflater.inflate(R.layout.orders_order_item, totalContainer, false)
        (underlyingLayout.findViewById(R.id.txt_name) as TextView).text = context.getString(R.string.orders_label_total_order)
        (underlyingLayout.findViewById(R.id.txt_price) as TextView).text = total
        if (!isCharged) {
            UIUtils.strikeTextView(underlyingLayout.findViewById(R.id.txt_price))
        }
        totalContainer.addView(underlyingLayout)
    }

    /**
     * The label starts as not charged and is replaced only when isCharged is true, with isPaid
     * choosing between paid by and to be paid by; isPaid has no effect on an uncharged order.
     */
    fun addPaymentHeader(isPaid: Boolean, isCharged: Boolean) {
        val underlyingLayout = layoutInflater.inflate(R.layout.orders_order_item, paymentContainer, false)
        (underlyingLayout.findViewById(R.id.txt_name) as TextView).text = context.getString(R.string.orders_label_not_charged)
        if (isCharged) {
            (underlyingLayout.findViewById(R.id.txt_name) as TextView).text =
                    if (isPaid) context.getString(R.string.orders_label_paid_by) else context.getString(R.string.orders_label_to_be_paid_by)
        }
        paymentContainer.addView(underlyingLayout)
    }

    /**
     * Each call appends one payment line, so several payments appear as separate rows under the
     * header from addPaymentHeader, in call order.
     */
    fun addPayment(payment: PaymentItemType) {
        val underlyingLayout = layoutInflater.inflate(R.layout.orders_order_item_light, paymentContainer, false)
        (underlyingLayout.findViewById(R.id.txt_name) as TextView).text = paymentLabel(payment)
        (underlyingLayout.findViewById(R.id.txt_price) as TextView).text = payment.total
        paymentContainer.addView(underlyingLayout)
    }

}
