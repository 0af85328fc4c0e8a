/*
 * Binds one deal variation row. A positive quantity marks it selected, which switches the name and
 * price to the selected style and shows the selection marker; otherwise the unselected style is
 * used.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayComplexItemSelector
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject

class DealVariationBinder @Inject constructor(private val moneyFormatter: MoneyFormatter) {
    fun bind(
        data: DisplayComplexItemSelector.DealVariation,
        view: DealVariationView,
        clickListener: (DisplayComplexItemSelector) -> Unit
    ) {
        view.setClickListener(data, clickListener)

        if (data.quantity > 0) {
            view.setName(data.name, true)
            view.showSelection()
            showPrice(view, true, data.price)

        } else {
            view.setName(data.name, false)
            view.hideSelection()
            showPrice(view, false, data.price)
        }

        // Offline is applied after the selection styling and has no else branch, so this method
        // never undoes it.
        if (data.isOffline) {
            view.setItemOffline()
        }
    }

    private fun showPrice(view: DealVariationView, selectedStyle: Boolean, price: Double) {
        // Only an exact 0.0 price hides the price; any other value, including a negative one, is
        // formatted and shown.
        if (price == 0.0) {
            view.hidePrice()
        } else {
            val modifierPrice = moneyFormatter.formatMoney(price, true)
            view.setPrice(modifierPrice, selectedStyle)
        }
    }

}
