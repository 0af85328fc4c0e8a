/*
 * Callback receiving a status header's new height in pixels.
 */
package com.renvalio.orders.ui.orderdetails.widget

interface OrderStatusViewListener {
  fun onViewResized(height: Int)
}
