/*
 * Maps a single-choice modifier onto a ModifierSingleView and treats any quantity above zero as
 * selected. Unlike the multiple binder, it shows only a selection marker, with no quantity or
 * delete control.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayComplexItemSelector
import com.renvalio.utilities.formatting.MoneyFormatter

import javax.inject.Inject

class ModifierSingleBinder @Inject constructor(private val moneyFormatter: MoneyFormatter) {

    fun bind(
        data: DisplayComplexItemSelector.Modifier,
        view: ModifierSingleView,
        clickListener: (DisplayComplexItemSelector) -> Unit
    ) {
        view.setClickListener(data, clickListener)

        val isSelected = data.quantity > 0
        if (isSelected) {
            view.setName(data.name, true)
            view.showSelection()
        } else {
            view.setName(data.name, false)
            view.hideSelection()
        }

        val isFreeModifier = data.price == 0.0
        if (isFreeModifier) {
            view.hidePrice()
        } else if (!isFreeModifier) {
            val price = moneyFormatter.formatMoney(data.price, true)
            // The price style uses the same quantity > 0 test as isSelected. A selected modifier
            // priced 2.0 therefore gets its formatted price in the selected style, matching its
            // name.
            view.setPrice(price, data.quantity > 0)
        }
    }
}
