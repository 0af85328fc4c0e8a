/*
 * Formats the item's total price into the buttons view, then picks the order state from the
 * qualified flag and, only in edit mode, adds an edit state chosen by whether anything was edited.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayComplexItemButton
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject

class ButtonsBinder @Inject constructor(private val moneyFormatter: MoneyFormatter) {
    fun bind(data: DisplayComplexItemButton, view: ButtonsView) {
        val price = moneyFormatter.formatMoney(data.totalPrice)
        view.setPrice(price)

        if (data.isQualified) {
            view.showReadyToOrderState()
        } else if (!data.isQualified) {
            view.showUnableToOrderState()
        }

        // Outside edit mode neither edit call is made.
        if (data.isInEditMode && !data.isEdited) {
            view.showEditButNoChangeState()
        } else if (data.isInEditMode && data.isEdited) {
            view.showEditUpdateState()
        }
    }
}
