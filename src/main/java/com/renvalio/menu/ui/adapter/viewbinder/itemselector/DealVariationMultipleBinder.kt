/*
 * Binds a deal variation row that can be picked more than once, showing the quantity and a delete
 * button once its quantity is positive. It follows DealVariationBinder but repeats the price logic
 * inside both branches.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayComplexItemSelector
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject

class DealVariationMultipleBinder @Inject constructor(private val moneyFormatter: MoneyFormatter) {
    fun bind(
        data: DisplayComplexItemSelector.DealVariation,
        view: DealVariationMultipleView,
        deleteClickListener: (DisplayComplexItemSelector) -> Unit,
        clickListener: (DisplayComplexItemSelector) -> Unit
    ) {

        // Both listeners are registered on every bind, whatever the quantity, so the delete
        // listener is set even while the delete button is hidden.
        view.setClickListener(data, clickListener)
        view.setDeleteClickListener(data, deleteClickListener)

        // For example, quantity 2 with price 0.0 hides the price but shows the count 2 and the
        // delete button in selected style.
        if (data.quantity > 0) {
            if (data.price == 0.0) {
                view.hidePrice()
            } else {
                val modifierPrice = moneyFormatter.formatMoney(data.price, true)
                view.setPrice(modifierPrice, true)
            }
            view.setName(data.name, true)
            view.showQuantity(data.quantity)
            view.showDeleteButton()
        } else {
            if (data.price == 0.0) {
                view.hidePrice()
            } else {
                val modifierPrice = moneyFormatter.formatMoney(data.price, true)
                view.setPrice(modifierPrice, false)
            }
            view.setName(data.name, false)
            view.hideQuantity()
            view.hideDeleteButton()
        }

        if (data.isOffline) {
            view.setItemOffline()
        }
    }
}
