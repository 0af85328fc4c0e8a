/*
 * Inflates the delivery-details layout into itself and puts a delivery address into its text view.
 */
package com.renvalio.orders.ui.orderdetails.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renvalio.orders.R

class DeliveryDetailsView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val deliveryAddressTextView: TextView = LayoutInflater.from(context)
        .inflate(R.layout.orders_view_order_delivery_details, this, true)
        .findViewById(R.id.txt_deliver_to)

    /**
     * Forces the view visible on each call; nothing here hides it again, so hiding is left to the
     * caller.
     */
    fun setAddress(address: String) {
        visibility = View.VISIBLE
        deliveryAddressTextView.text = address
    }
}
