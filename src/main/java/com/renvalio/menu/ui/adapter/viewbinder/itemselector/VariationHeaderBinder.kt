/*
 * Builds a variation group header from Android string resources. headerText picks a title from
 * auto-selection and the number of choices, and numberAsText spells that number from a string
 * array. bind then shows either the error prompt, with tick and price hidden, or the completion
 * tick and any non-zero formatted price. Last, it sets the surtitle from surtitleCount,
 * independently of the error state.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import android.content.Context

import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayComplexItemSelector
import com.renvalio.utilities.formatting.MoneyFormatter

import javax.inject.Inject

class VariationHeaderBinder @Inject constructor(private val moneyFormatter: MoneyFormatter,
                                                         private val context: Context) {

    /**
     * Branch order matters here. Auto-selected wins over any numberOfChoices, and a count of zero
     * or below gives an empty title.
     */
    private fun headerText(header: DisplayComplexItemSelector.VariationHeader): String {
        return when {
            header.isAutoSelected -> context.getString(R.string.complex_item_header_auto_selected)
            header.numberOfChoices == 1 -> context.getString(R.string.complex_item_variation_header)
            // numberAsText is reached only for counts above one. For example, 3 is spelled from
            // array element 2 and inserted into the mandatory-multiple string.
            header.numberOfChoices > 1 -> context.getString(R.string.complex_item_header_mandatory_multiple, numberAsText(header.numberOfChoices))
            else -> ""
        }
    }

    fun bind(data: DisplayComplexItemSelector.VariationHeader, view: VariationHeaderView) {
        view.setName(headerText(data))
        val showError = data.showErrorPrompt
        // An error hides both tick and price, whatever the values of isComplete and price.
        if (showError) {
            view.showErrorPrompt()
            view.hideTick()
            view.hidePrice()
        } else if (!showError) {
            view.hideErrorPrompt()

            val showTick = data.isComplete
            if (showTick) {
                view.showTick()
            } else if (!showTick) {
                view.hideTick()
            }

            val isFreeVariationHeader = data.price == 0.0
            if (isFreeVariationHeader) {
                view.hidePrice()
            } else if (!isFreeVariationHeader) {
                val priceFormat = moneyFormatter.formatMoney(data.price, true)
                view.showPrice(priceFormat)
            }
        }

        // The surtitle follows only surtitleCount: 0 hides it, and any other count, negative
        // included, is inserted into the prefix string.
        val isNoSurtitleRequired = data.surtitleCount == 0
        if (isNoSurtitleRequired) {
            view.hideSurtitle()
        } else if (!isNoSurtitleRequired) {
            val surtitle = context.resources.getString(R.string.complex_item_choice_surtitle_prefix, data.surtitleCount)
            view.showSurtitle(surtitle)
        }
    }

    private fun numberAsText(value: Int): String {
        val numbersAsText = context.resources.getStringArray(R.array.numbers_as_text)
        val result = value - 1

        // The array index is value minus one, so 3 reads element 2. A value below 1, or one past
        // the end of the array, falls back to plain digits; with a five-entry array, 7 gives "7".
        return if (result < 0 || numbersAsText.count() <= result) value.toString() else numbersAsText[result]
    }
}
