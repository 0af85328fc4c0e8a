/*
 * Gathers what a map view needs from an Order: the parsed current status, the restaurant name and
 * postal address, the delivery flag and the consumer's delivery address. createFrom reads each
 * value straight from the order, and either address may be null.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.model

import com.renvalio.ordersapi.model.AddressInfo
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus

data class MapContentInfo(val currentOrderStatus: OrderStatus, val restaurantName: String, val restaurantAddress: AddressInfo? = null, val isForDelivery: Boolean, val customerAddress: AddressInfo? = null) {
    companion object {
        fun createFrom(order: Order): MapContentInfo {
            val isForDelivery = order.information.isForDelivery
            val customerAddress = order.consumerInfo.deliveryAddress
            // The status text goes through OrderStatus.fromValue, and the arguments follow the
            // constructor's order.
            return MapContentInfo(
                    OrderStatus.fromValue(order.statusInfo.status),
                    order.restaurantInfo.displayName,
                    order.restaurantInfo.postalAddress,
                    isForDelivery,
                    customerAddress)
        }
    }
}
