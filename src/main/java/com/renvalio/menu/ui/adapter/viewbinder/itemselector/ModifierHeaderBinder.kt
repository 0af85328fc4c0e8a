/*
 * Builds the heading of a modifier group from its choice limits and drives the error prompt,
 * price, tick and surtitle. The error prompt takes priority: while it shows, the price and tick
 * are hidden whatever the other fields say. The extension properties at the end of the file sort
 * min/max pairs into choice kinds, and buildHeaderText checks them in a fixed order.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import android.content.Context
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayComplexItemSelector
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject

class ModifierHeaderBinder @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val context: Context
) {

    fun bind(data: DisplayComplexItemSelector.ModifierHeader, view: ModifierHeaderView) {

        view.setName(buildHeaderText(data))

        when {
            data.showErrorPrompt -> {
                view.showErrorPrompt()
                view.hidePrice()
                view.hideTick()
            }
            else -> {
                view.hideErrorPrompt()

                // Only positive prices are shown; zero and negative prices hide the price.
                if (data.price > 0.0) {
                    val modifierPrice = moneyFormatter.formatMoney(data.price, true)
                    view.showPrice(modifierPrice)
                } else {
                    view.hidePrice()
                }

                // A header marked complete with quantity 0 still gets no tick.
                if (data.isComplete && data.quantity != 0) {
                    view.showTick()
                } else {
                    view.hideTick()
                }
            }
        }

        if (data.surtitle.isEmpty()) {
            view.hideSurtitle()
        } else {
            view.showSurtitle(data.surtitle)
        }

    }

    private fun buildHeaderText(header: DisplayComplexItemSelector.ModifierHeader): String {
        // Auto-selected wins over every limit check. Both single-choice cases share one string,
        // and pairs that match no case, such as min 0 with max 0, give an empty heading.
        return when {
            header.isAutoSelected -> context.getString(R.string.complex_item_header_auto_selected)
            header.isMandatorySingleChoice -> context.getString(R.string.complex_item_modifier_header_one)
            header.isOptionalSingleChoice -> context.getString(R.string.complex_item_modifier_header_one)
            header.isMandatoryMultiChoice -> {
                context.getString(
                    R.string.complex_item_header_mandatory_multiple,
                    numberAsText(header.minChoices)
                )
            }
            header.isOptionalMultiChoice -> context.getString(R.string.complex_item_modifier_header_optional_multiple)
            else -> ""
        }
    }

    private fun numberAsText(count: Int): String {
        val numbers: Array<String> = context.resources.getStringArray(R.array.numbers_as_text)
        // The lookup is 1-based: count 3 reads entry 2 of the array, while 0, or a count past the
        // array's end, falls back to digits such as "0".
        val index = count - 1
        return if (index in numbers.indices) {
            numbers[index]
        } else {
            count.toString()
        }
    }

}

/**
 * True when at least one choice is required and more than one may be picked, e.g. min 1, max 3.
 */
val DisplayComplexItemSelector.ModifierHeader.isMandatoryMultiChoice: Boolean
    get() = minChoices >= 1 && maxChoices > 1

/**
 * For example, min 0 with max 4 is optional multi-choice, while min 1 with max 4 is mandatory
 * multi-choice instead.
 */
val DisplayComplexItemSelector.ModifierHeader.isOptionalMultiChoice: Boolean
    get() = minChoices == 0 && maxChoices > 1

val DisplayComplexItemSelector.ModifierHeader.isMandatorySingleChoice: Boolean
    get() = maxChoices == 1 && minChoices == 1

val DisplayComplexItemSelector.ModifierHeader.isOptionalSingleChoice: Boolean
    get() = maxChoices == 1 && minChoices == 0
