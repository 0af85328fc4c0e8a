/*
 * Marks one basket item as expanded by swapping it for a copy at the same index.
 */
package com.renvalio.menu.viewmodel

import com.renvalio.menu.model.DisplayBasketItem

internal class ExpandBasketItemAction(private val basketProductId: String) {

    fun expandItemInBasket(items: MutableList<DisplayBasketItem>) {
        // Matches on each item's first basket product id, so every item needs at least one id; no
        // match leaves the list unchanged.
        items.find { it.basketProductIds[0] == basketProductId }?.let {
            val index = items.indexOf(it)
            items.removeAt(index)
            items.add(index, it.copy(detailsExpanded = true))
        }
    }
}
