/*
 * Formats a restaurant-level offer line by rounding the discount to a whole percentage and
 * formatting the qualifying amount with MoneyFormatter, then filling the resource template.
 */
package com.renvalio.menu.ui.util

import android.content.res.Resources
import com.renvalio.menu.R
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject
import kotlin.math.roundToInt

class OfferBuilder @Inject constructor(private val moneyFormatter: MoneyFormatter) {

    fun buildTopLevelOffer(resources: Resources, discountValue: Double, qualifyingValue: Double): String {
        return resources.getString(
            R.string.restaurant_level_offer,
            discountValue.formatDiscountPercentage(),
            formatQualifyingValue(qualifyingValue)
        )
    }

    private fun Double.formatDiscountPercentage(): String {
        // roundToInt rounds halves upward, so 12.5 gives "13%" and 9.4 gives "9%"; a NaN value
        // makes it throw.
        return "${this.roundToInt()}%"
    }

    private fun formatQualifyingValue(value: Double): String = moneyFormatter.formatMoney(value, true, true)
}
