/*
 * Turns basket products and deals into flat lists of detail rows (name, quantity, style) for
 * display. A deal is expanded into its products group by group, and each product gives an optional
 * headline row followed by one row per modifier. A plain product gives a variation row and then
 * its modifier rows.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.basketapi.network.model.response.Deal
import com.renvalio.basketapi.network.model.response.DealProduct
import com.renvalio.basketapi.network.model.response.Product
import com.renvalio.menu.model.DisplayBasketItemDetail
import com.renvalio.menu.model.DisplayBasketItemDetail.Style.MANDATORY
import com.renvalio.menu.model.DisplayBasketItemDetail.Style.OPTIONAL
import javax.inject.Inject

class DisplayBasketItemDetailsMapper @Inject constructor() {
    fun mapDealDetails(deal: Deal): List<DisplayBasketItemDetail> {
        // Rows follow deal group order, then product order within each group.
        return deal.dealGroups.flatMap { it.products }.map {
            mapDealProductDetails(it)
        }.flatten()
    }

    fun mapProductDetails(item: Product): List<DisplayBasketItemDetail> {
        // A product with neither a variation nor modifier groups has no detail rows.
        if (item.variation.isNullOrEmpty() && item.modifierGroups.isNullOrEmpty()) {
            return emptyList()
        }

        val order = mutableListOf<DisplayBasketItemDetail>()

        item.variation?.let {
            if (it.isNotEmpty()) {
                order.add(DisplayBasketItemDetail(it, 1, MANDATORY))
            }
        }

        item.modifierGroups?.forEach { group ->
            group.modifiers.forEach {
                // A group that needs zero choices marks its modifiers optional, and any other
                // minimum marks them mandatory.
                val style = if (group.minimumChoices == 0) OPTIONAL else MANDATORY
                order.add(DisplayBasketItemDetail(it.name, it.quantity, style))
            }
        }
        return order
    }

    private fun mapDealProductDetails(product: DealProduct): List<DisplayBasketItemDetail> {
        val order = mutableListOf<DisplayBasketItemDetail>()

        // A null or empty name skips the headline row, but the modifier rows are still added.
        product.name?.let { name ->
            if (name.isNotEmpty()) {
                val productName = product.variation?.let {
                    // The variation is appended after a space, e.g. "Burger" and "Large" give
                    // "Burger Large"; an empty or null variation leaves the name alone.
                    if (it.isEmpty()) name else name + " " + product.variation
                } ?: name

                order.add(DisplayBasketItemDetail(productName, 1, MANDATORY))
            }
        }

        product.modifierGroups?.forEach { group ->
            group.modifiers.forEach {
                val style = if (group.minimumChoices == 0) OPTIONAL else MANDATORY
                order.add(DisplayBasketItemDetail(it.name, it.quantity, style))
            }
        }
        return order
    }
}
