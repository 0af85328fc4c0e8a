/*
 * Sets the delivery details view's address from AddressUtils, but only for delivery orders. For
 * other orders the view is not touched and keeps whatever it showed before.
 */
package com.renvalio.orders.ui.orderdetails.binders

import com.renvalio.orders.ui.orderdetails.widget.DeliveryDetailsView
import com.renvalio.orders.utils.AddressUtils
import com.renvalio.ordersapi.model.Order

import javax.inject.Inject

class DeliveryInfoViewBinder @Inject constructor(private val addressUtils: AddressUtils) {
    fun bind(order: Order, view: DeliveryDetailsView) {

        if (order.information.isForDelivery) {
            addressUtils.buildConsumerAddress(order).let { view.setAddress(it) }
        }
    }
}
