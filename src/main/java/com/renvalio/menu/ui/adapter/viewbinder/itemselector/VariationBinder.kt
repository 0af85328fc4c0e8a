/*
 * Maps a variation onto a VariationView. isSelected chooses the name style, the selection marker
 * and the price style, and bindPrice hides a 0.0 price or shows it formatted. The offline marker
 * is applied last, and only when isOffline is true.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayComplexItemSelector
import com.renvalio.utilities.formatting.MoneyFormatter

import javax.inject.Inject

class VariationBinder @Inject constructor(private val moneyFormatter: MoneyFormatter) {

    /**
     * Shared by both branches of bind, so the price style always matches the style given to the
     * name.
     */
    private fun bindPrice(view: VariationView, selectedStyle: Boolean, price: Double) {
        val isFreeVariation = price == 0.0
        if (isFreeVariation) {
            view.hidePrice()
        } else if (!isFreeVariation) {
            val priceFormat = moneyFormatter.formatMoney(price, true)
            view.setPrice(priceFormat, selectedStyle)
        }
    }

    fun bind(
        data: DisplayComplexItemSelector.Variation,
        view: VariationView,
        clickListener: (DisplayComplexItemSelector) -> Unit
    ) {
        view.setClickListener(data, clickListener)
        if (data.isSelected) {
            view.setName(data.name, true)
            view.showSelection()
            bindPrice(view, true, data.price)
        } else {
            view.setName(data.name, false)
            view.hideSelection()
            bindPrice(view, false, data.price)
        }
        if (data.isOffline) view.setItemOffline()
    }
}
