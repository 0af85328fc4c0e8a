/*
 * Joins the first maxProducts item names with the separator and appends a count of the rest
 * through a string resource.
 */
package com.renvalio.orders.carousel

import android.app.Application
import com.renvalio.ordersapi.model.BasketInfoItem
import javax.inject.Inject

/**
 * Lists the product names of an order card, e.g. "Pizza, Chips +2 more".
 */
class OrdersCardProductsFormatter @Inject constructor(
    private val application: Application,
    private val params: Params
) {

    class Params(val separator: String, val maxProducts: Int)

    fun format(items: List<BasketInfoItem>): String {
        val shown = items.take(params.maxProducts).joinToString(params.separator) { it.name }
        /**
         * With maxProducts 3 and 5 items, hidden is 2. With 3 or fewer items it is 0 or negative,
         * and no suffix is added.
         */
        val hidden = items.size - params.maxProducts
        return if (hidden > 0) application.getString(R.string.orders_card_more_products, shown, hidden) else shown
    }
}
