/*
 * View contract for a deal variation row that allows multiple picks: to the single-pick row's
 * operations it adds a quantity display and a delete button with its own listener.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayComplexItemSelector

interface DealVariationMultipleView {
    fun setClickListener(complexItem: DisplayComplexItemSelector, clickListener: (DisplayComplexItemSelector) -> Unit)
    fun setDeleteClickListener(
        complexItem: DisplayComplexItemSelector,
        deleteClickListener: (DisplayComplexItemSelector) -> Unit
    )

    fun setName(name: String, selectedStyle: Boolean)
    fun setPrice(price: String, selectedStyle: Boolean)
    fun showQuantity(quantity: Int)
    fun hidePrice()
    fun hideQuantity()
    fun showDeleteButton()
    fun hideDeleteButton()
    fun setItemOffline()
}
