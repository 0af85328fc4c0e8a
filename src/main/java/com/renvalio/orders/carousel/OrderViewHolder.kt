/*
 * Fills one recycled carousel row from an Order: restaurant name, a product summary from
 * OrdersCardProductsFormatter, the formatted total and the restaurant thumbnail. The click
 * listener set in bind opens the order details through the orders dispatcher with the current
 * country and environment, then logs an engagement event.
 */
package com.renvalio.orders.carousel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.analytics.Analytics
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.ordersapi.model.Order
import com.renvalio.utilities.formatting.MoneyFormatter
import com.squareup.picasso.Picasso

/**
 * One past order in the home carousel; a tap opens its details.
 */
class OrderViewHolder(
    itemView: View,
    private val picasso: Picasso,
    private val moneyFormatter: MoneyFormatter,
    private val ordersCardProductsFormatter: OrdersCardProductsFormatter,
    private val analytics: Analytics,
    private val environmentInfo: EnvironmentInfo,
    private val ordersDispatcher: Dispatcher.Orders
) : RecyclerView.ViewHolder(itemView) {

    private val logoView: ImageView = itemView.findViewById(R.id.restaurantLogo)
    private val restaurantNameView: TextView = itemView.findViewById(R.id.restaurantName)
    private val productsView: TextView = itemView.findViewById(R.id.orderProducts)
    private val totalView: TextView = itemView.findViewById(R.id.orderTotal)

    fun bind(order: Order?) {
        // A null order leaves the views and the click listener from any earlier bind unchanged.
        if (order == null) return
        restaurantNameView.text = order.restaurantInfo.displayName
        productsView.text = ordersCardProductsFormatter.format(order.basketInfo.items)
        totalView.text = moneyFormatter.formatMoney(order.paymentInfo.totals.totalToPay)
        // The default logo shows while the image loads and stays if the load fails.
        picasso.load(order.restaurantInfo.restaurantImages.thumbnail.uri)
            .placeholder(R.drawable.default_logo)
            .error(R.drawable.default_logo)
            .into(logoView)
        // The listener captures this order, so rebinding replaces it with the new one.
        itemView.setOnClickListener {
            // Country and environment are read from EnvironmentInfo at click time.
            ordersDispatcher.goToOrderDetails(
                itemView.context, order.id, order.friendlyId,
                environmentInfo.countryCode, environmentInfo.environment, true
            )
            analytics.logEvent(TrackingEvent.builder()
                .setType("Simple")
                .addData("screen", "home")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "click_order_again_card")
                .build())
        }
    }
}
