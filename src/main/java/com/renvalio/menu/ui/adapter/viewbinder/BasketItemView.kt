/*
 * Calls BasketItemBinder.bind makes on one basket row: hideDetails when there are no details,
 * otherwise addSummaryItem followed by showing or hiding the show-more button.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import com.renvalio.menu.model.DisplayBasketItem

interface BasketItemView {
    fun setNameAndQuantity(name: String, quantity: Int)
    fun setPrice(price: String)
    fun setClickListener(item: DisplayBasketItem, clickListener: (DisplayBasketItem) -> Unit)
    fun addSummaryItem(summaryItem: String)
    fun showDetailShowMoreButton(item: DisplayBasketItem, clickListener: (DisplayBasketItem) -> Unit)
    fun hideDetailShowMoreButton()
    fun hideDetails()
}
