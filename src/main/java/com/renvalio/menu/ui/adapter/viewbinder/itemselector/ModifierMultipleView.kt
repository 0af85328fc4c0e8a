/*
 * Contract for a modifier row that carries a quantity. Name and price take a selected-style flag,
 * and the quantity and a delete button can each be shown or hidden. Each click setter takes the
 * item together with a callback typed on DisplayComplexItemSelector.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayComplexItemSelector

interface ModifierMultipleView {

    fun hidePrice()

    fun setPrice(price: String, selectedStyle: Boolean)

    fun setName(name: String, selectedStyle: Boolean)

    fun hideQuantity()

    fun showQuantity(quantity: Int)

    fun hideDeleteButton()

    fun showDeleteButton()

    fun setClickListener(complexItem: DisplayComplexItemSelector, clickListener: (DisplayComplexItemSelector) -> Unit)

    fun setDeleteClickListener(complexItem: DisplayComplexItemSelector, deleteClickListener: (DisplayComplexItemSelector) -> Unit)
}
