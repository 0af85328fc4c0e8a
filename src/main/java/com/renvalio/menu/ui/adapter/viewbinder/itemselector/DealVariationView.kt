/*
 * View contract for a single-pick deal variation row; the selectedStyle flags carry the binder's
 * quantity-based selection state.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayComplexItemSelector

interface DealVariationView {
    fun setClickListener(complexItem: DisplayComplexItemSelector, clickListener: (DisplayComplexItemSelector) -> Unit)
    fun setName(name: String, selectedStyle: Boolean)
    fun setPrice(price: String, selectedStyle: Boolean)
    fun showSelection()
    fun hideSelection()
    fun hidePrice()
    fun setItemOffline()
}
