/*
 * Fills a CrossSellView from a DisplayCrossSell. It sets the title, falling back to an injected
 * default when the title is null or blank, removes earlier rows, then adds one row per item with a
 * formatted price and a click callback.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import com.renvalio.menu.domain.model.DomainCrossSellItem
import com.renvalio.menu.model.DisplayCrossSell
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject
import javax.inject.Named

class CrossSellBinder @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    @Named("price_format")
    private val fromFormat: String,
    @Named("default_cross_sell_title")
    private val defaultCrossSellTitle: String
) {

    fun bind(
        displayCrossSell: DisplayCrossSell,
        view: CrossSellView,
        clickListener: (DomainCrossSellItem) -> Unit
    ) {
        view.setSectionTitle(
            displayCrossSell.title.takeUnless { it.isNullOrBlank() } ?: defaultCrossSellTitle
        )
        view.removeOldItems()
        displayCrossSell.crossSellItems.forEachIndexed { i, item ->
            val price = moneyFormatter.formatMoney(item.price).let {
                if (item.isComplex) {
                    // complex items show their price through the "from" format
                    fromFormat.format(it)
                } else {
                    it
                }
            }
            // Each row's callback passes the item at that row's index in crossSellItems to
            // clickListener.
            val itemClickListener: () -> Unit = { clickListener.invoke(displayCrossSell.crossSellItems[i]) }
            view.addItem(item.name, price, itemClickListener)
        }
    }
}
