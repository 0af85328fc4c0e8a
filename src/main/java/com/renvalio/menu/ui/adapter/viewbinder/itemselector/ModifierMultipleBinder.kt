/*
 * Maps a multi-choice modifier row onto a ModifierMultipleView. A quantity above zero selects the
 * selected style and shows the quantity and delete button. Otherwise the plain style is used and
 * both are hidden. Both click listeners are attached first, whatever the state, so every bind ties
 * them to the current data.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayComplexItemSelector
import com.renvalio.utilities.formatting.MoneyFormatter

import javax.inject.Inject

class ModifierMultipleBinder @Inject constructor(private val moneyFormatter: MoneyFormatter) {

    fun bind(
        data: DisplayComplexItemSelector.Modifier,
        view: ModifierMultipleView,
        deleteClickListener: (DisplayComplexItemSelector) -> Unit,
        clickListener: (DisplayComplexItemSelector) -> Unit) {
        view.setClickListener(data, clickListener)
        view.setDeleteClickListener(data, deleteClickListener)
        if (data.quantity > 0) {
            // A price of exactly 0.0 hides the price instead of formatting it. A price such as 1.5
            // is formatted and passed with the style of its branch, so only the style flag differs
            // between the two branches.
            if (data.price == 0.0) {
                view.hidePrice()
            } else {
                val price = moneyFormatter.formatMoney(data.price, true)
                view.setPrice(price, true)
            }
            view.setName(data.name, true)
            view.showQuantity(data.quantity)
            view.showDeleteButton()
        } else {
            if (data.price == 0.0) {
                view.hidePrice()
            } else {
                val price = moneyFormatter.formatMoney(data.price, true)
                view.setPrice(price, false)
            }
            view.setName(data.name, false)
            view.hideQuantity()
            view.hideDeleteButton()
        }
    }
}
