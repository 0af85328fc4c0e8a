/*
 * Callback contract for order status arrivals and provider state changes. State changes use the
 * driver-location PubNubProviderState. NO_OP ignores both calls and can serve as a default
 * listener instead of null.
 */
package com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate

import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.PubNubProviderState

interface PubNubOrderStatusListener {

    fun onPubNubOrderStatusReceived()

    fun onPNOrderStatusStateChanged(newState: PubNubProviderState)

    companion object {
        val NO_OP = object : PubNubOrderStatusListener {
            override fun onPubNubOrderStatusReceived() = Unit

            override fun onPNOrderStatusStateChanged(newState: PubNubProviderState) = Unit
        }
    }
}
