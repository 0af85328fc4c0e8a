/*
 * Pushes a new order status view height into the fragment's layout: the inflight container's
 * bottom margin, the sheet's peek height (that height plus the fan view) and a recomputed summary
 * minimum height.
 */
package com.renvalio.orders.ui.orderdetails

import android.view.View

import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.widget.OrderStatusViewListener

class OrderStatusResizeListener(private val view: View, private val fragment: OrderDetailsFragment) : OrderStatusViewListener {

    override fun onViewResized(height: Int) {
        with(fragment) {
            setBottomMarginInOrderStatusTimeContainer(height)
            bottomSheetBehavior.peekHeight = height + this@OrderStatusResizeListener.view.resources.getDimensionPixelSize(R.dimen.orders_fan_view_height)
            setSummaryMinimumHeight()
        }
    }
}
