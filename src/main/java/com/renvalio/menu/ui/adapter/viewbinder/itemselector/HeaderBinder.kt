/*
 * Fills the item header with its name, a base price wrapped in the from_value string, an optional
 * description, at most one offer banner, and then one showLabel call per label.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import android.content.Context
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayComplexItemSelector
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.ui.icons.IconographyFormatFactory
import javax.inject.Inject

class HeaderBinder @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val context: Context,
    private val iconographyFormatFactory: IconographyFormatFactory
) {

    fun bind(data: DisplayComplexItemSelector.Header, view: HeaderView) {
        view.setName(data.name)

        // The formatted amount is passed as the format argument of the from_value string resource.
        val basePrice = context.resources.getString(
            R.string.from_value,
            moneyFormatter.formatMoney(data.basePrice, true)
        )
        view.setBasePrice(basePrice)

        val description = data.description

        // A null description and an empty one both hide the description.
        if (description.isNullOrEmpty()) {
            view.hideDescription()
        } else {
            view.setDescription(description)
        }

        when {
            // Order matters: when both offer flags are set, only the bogof text is shown.
            data.displayComplexItemOffers.hasBogofOffer -> view.showOffer(context.getString(R.string.bogof))
            data.displayComplexItemOffers.hasBogohpOffer -> view.showOffer(context.getString(R.string.bogohp))
            else -> view.hideOffer()
        }

        (data.labels).forEach { view.showLabel(it, iconographyFormatFactory) }
    }

}
