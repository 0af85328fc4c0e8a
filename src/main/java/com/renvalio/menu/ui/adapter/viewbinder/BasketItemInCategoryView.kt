/*
 * Calls a category row takes to show a basket item's name, quantity, price, click handler and
 * whether it ends its group.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import com.renvalio.menu.model.DisplayItem

interface BasketItemInCategoryView {
    fun setName(name: String)
    fun setQuantity(quantity: Int)
    fun setPrice(price: String)
    fun setClickListener(item: DisplayItem, clickListener: (DisplayItem) -> Unit)
    fun setLastInGroup(isLast: Boolean)
}
