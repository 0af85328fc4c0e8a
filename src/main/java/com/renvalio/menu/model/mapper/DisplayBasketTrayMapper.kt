/*
 * Turns a nullable basket response into the tray summary: the unit count from product and deal
 * quantities, the basket subtotal and the amount still to spend.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.network.model.response.BasketSummary
import com.renvalio.menu.model.DisplayBasketTray
import javax.inject.Inject

class DisplayBasketTrayMapper @Inject constructor() {
    fun map(basket: Basket?): DisplayBasketTray {
        // A null basket yields an all-zero tray, and a missing spend-more prompt gives an
        // outstanding amount of 0.0.
        return basket?.let {
            DisplayBasketTray(
                numberOfItems = sumQuantities(it.basketSummary),
                totalAmount = it.basketSummary.basketTotals.subTotal,
                outstandingAmount = it.basketSummary.prompts?.spendMore?.toSpend ?: 0.0
            )
        } ?: DisplayBasketTray(numberOfItems = 0, totalAmount = 0.0, outstandingAmount = 0.0)
    }

    /**
     * Counts units, not lines: two products of quantity 2 and one deal of quantity 1 give 5.
     */
    private fun sumQuantities(basketSummary: BasketSummary): Int {
        return basketSummary.products.sumBy { it.quantity } +
                basketSummary.deals.sumBy { it.quantity }
    }
}
