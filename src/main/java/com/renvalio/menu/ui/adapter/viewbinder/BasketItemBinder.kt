/*
 * Fills a BasketItemView from one basket item: name and quantity, formatted total price, a click
 * handler and a text summary of its details. Details are joined one per line. Mandatory ones show
 * their label, and optional ones use a prefix string for quantity 1 or a quantity-and-label string
 * otherwise. A collapsed item with more than four details is cut short, and a show-more button
 * gets the expand listener.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import android.content.Context
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayBasketItem
import com.renvalio.menu.model.DisplayBasketItemDetail
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject

class BasketItemBinder @Inject constructor(
    private val context: Context,
    private val moneyFormatter: MoneyFormatter
) {

    // A collapsed item with more than four details shows only the first three.
    private fun getVisibleDetailCount(item: DisplayBasketItem) =
        when {
            item.detailsExpanded -> item.details.size
            item.details.size > 4 -> 3
            else -> item.details.size
        }

    /**
     * This is true exactly when getVisibleDetailCount cuts the list, e.g. five collapsed details
     * show three and hide two, while four are always shown in full.
     */
    private fun hasHiddenDetails(item: DisplayBasketItem) =
        item.details.size > 4 && !item.detailsExpanded


    fun bind(
        data: DisplayBasketItem,
        view: BasketItemView,
        expandClickListener: (DisplayBasketItem) -> Unit,
        clickListener: (DisplayBasketItem) -> Unit
    ) {
        view.setNameAndQuantity(
            data.name,
            data.quantity
        )
        view.setPrice(moneyFormatter.formatMoney(data.totalPrice, true))
        view.setClickListener(data, clickListener)

        // With no details, both the summary and the show-more button are skipped.
        if (data.details.isEmpty()) {
            view.hideDetails()
        } else {
            // The count is never above details.size, so subList stays in range.
            view.addSummaryItem(data.details.subList(0, getVisibleDetailCount(data)).joinToString(
                separator = "\n"
            ) { detail ->
                when (detail.style) {
                    DisplayBasketItemDetail.Style.MANDATORY -> {
                        detail.label
                    }
                    DisplayBasketItemDetail.Style.OPTIONAL -> {
                        // A quantity of 3 is passed as the text "3" along with the label.
                        if (detail.quantity == 1) {
                            context.getString(
                                R.string.complex_item_basket_line_optional_prefix,
                                detail.label
                            )
                        } else {
                            context.getString(
                                R.string.complex_item_basket_line_quantity_multiples,
                                detail.quantity.toString(),
                                detail.label
                            )
                        }
                    }
                }
            })

            if (hasHiddenDetails(data)) {
                view.showDetailShowMoreButton(data, expandClickListener)
            } else {
                view.hideDetailShowMoreButton()
            }
        }
    }
}
