/*
 * Lays out the basket screen from a list of basket rows, an optional cross-sell block and a
 * summary. A non-empty list gets the cross-sell and the summary appended as extra rows. The
 * summary then picks one of three subtitle and checkout-button states: money still to spend, a
 * meal item still needed, or complete. An empty list shows the empty state and hides the button,
 * the subtitle and the list. Each bind first hides the reorder loading state that bindReorderState
 * turns on.
 */
package com.renvalio.menu.ui.viewbinder

import android.content.Context
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayBasketSummary
import com.renvalio.menu.model.DisplayCrossSell
import com.renvalio.menu.ui.adapter.BasketAdapterDataType
import com.renvalio.menu.ui.adapter.viewbinder.BasketSummaryFormatter
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject

class BasketViewBinder @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val basketSummaryFormatter: BasketSummaryFormatter
) {

    /**
     * This is true only for a strictly positive spendMore, so zero or a negative value counts as
     * nothing left to spend.
     */
    private fun hasSpendMore(summary: DisplayBasketSummary) : Boolean {
        return summary.spendMore > 0
    }

    private fun bindComplete(context: Context, view: BasketView, summary: DisplayBasketSummary) {
        val formattedString = basketSummaryFormatter.formatSpendMore(context, moneyFormatter, textColorResource = R.color.text_color_success, textResource = R.string.basket_mov_toolbar_subtitle_complete)
        view.showToolbarSubtitle(formattedString)

        val formattedTotal = formatTotal(summary.total)
        view.showCompleteCheckoutButton(formattedTotal)
    }

    private fun bindIncomplete(context: Context, view: BasketView, summary: DisplayBasketSummary) {
        // Passes the amount still to spend so the subtitle can show it, whereas bindComplete
        // passes no amount.
        val formattedString = basketSummaryFormatter.formatSpendMore(context, moneyFormatter, R.color.text_color_promo, R.string.basket_mov_toolbar_subtitle_incomplete, summary.spendMore, false)
        view.showToolbarSubtitle(formattedString)

        val formattedTotal = formatTotal(summary.total)
        view.showIncompleteCheckoutButton(formattedTotal)
    }

    private fun bindRequiresMealItem(context: Context, view: BasketView, summary: DisplayBasketSummary) {
        val formattedString = basketSummaryFormatter.formatRequiresMealItem(context, textColorResource = R.color.text_color_promo, textResource = R.string.basket_requires_meal_item)
        view.showToolbarSubtitle(formattedString)

        val formattedTotal = formatTotal(summary.total)
        // Uses the incomplete checkout button, the same as the spend-more case.
        view.showIncompleteCheckoutButton(formattedTotal)
    }

    private fun formatTotal(value: Double): String {
        return moneyFormatter.formatMoney(
            value,
            true
        )
    }

    fun bind(view: BasketView, context: Context, basketItems: List<BasketAdapterDataType>, displayCrossSell: DisplayCrossSell?, displayBasketSummary: DisplayBasketSummary) {
        view.hideReorderLoadState()
        // basket is true when the list is empty, so the branch below handles the non-empty case.
        val basket = basketItems.isEmpty()

        if (!basket) {
            // add cross-sell header and summary to the non-empty basket item list
            val finalBasketList = basketItems.toMutableList()
            // The cross-sell row is added only when it is present and has at least one item, and
            // the summary row always goes last.
            if (displayCrossSell != null && displayCrossSell.crossSellItems.isNotEmpty()) {
                finalBasketList.add(displayCrossSell)
            }
            finalBasketList.add(displayBasketSummary)
            view.hideEmptyState()
            view.showBasketItemsList(finalBasketList)
            view.showCheckoutButton()
            // The three cases cover every combination, and spend-more wins: with spendMore 2.5 and
            // requiresMealItem true, the spend-more subtitle is shown, not the meal-item one.
            when {
                hasSpendMore(summary = displayBasketSummary) -> bindIncomplete(context, view, displayBasketSummary)
                !hasSpendMore(displayBasketSummary) && displayBasketSummary.requiresMealItem -> bindRequiresMealItem(context, view, displayBasketSummary)
                !hasSpendMore(displayBasketSummary) && !displayBasketSummary.requiresMealItem -> bindComplete(context, view, displayBasketSummary)
            }
        }
        else {
            view.showEmptyState()
            view.hideCheckoutButton()
            view.hideToolbarSubtitle()
            view.hideBasketItemsList(basketItems)
        }
    }

    /**
     * Shows the loading state and hides the checkout button, and the next bind call hides the
     * loading state again.
     */
    fun bindReorderState(view: BasketView) {
        view.showReorderLoadState()
        view.hideCheckoutButton()
    }




}
