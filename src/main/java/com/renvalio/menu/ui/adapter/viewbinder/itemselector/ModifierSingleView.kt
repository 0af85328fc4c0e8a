/*
 * Contract for a modifier row that is either chosen or not. Name and price take a selected-style
 * flag, and the selection marker is shown or hidden.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayComplexItemSelector

interface ModifierSingleView {

    fun hidePrice()

    fun setPrice(price: String, selectedStyle: Boolean)

    fun setName(name: String, selectedStyle: Boolean)

    fun showSelection()

    fun hideSelection()

    fun setClickListener(complexItem: DisplayComplexItemSelector, clickListener: (DisplayComplexItemSelector) -> Unit)
}
