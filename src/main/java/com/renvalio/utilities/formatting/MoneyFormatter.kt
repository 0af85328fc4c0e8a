/*
 * Formats prices from two format strings, one with the currency symbol and one without. The
 * shorter overloads fill in defaults and end in the three-argument form. formatUKPrice formats a
 * numeric string in pounds.
 */
package com.renvalio.utilities.formatting

import java.util.Locale

/**
 * Formats amounts with the country's String.format patterns, e.g. "£%1$.2f".
 */
open class MoneyFormatter(private val plainFormat: String, private val symbolFormat: String) {

    open fun formatMoney(money: Double): String = formatMoney(money, true)

    open fun formatMoney(money: Double, includeSymbol: Boolean): String = formatMoney(money, includeSymbol, false)

    /**
     * Without showZeroDecimals a whole amount drops its decimals, so 5.0 gives "£5".
     */
    fun formatMoney(money: Double, includeSymbol: Boolean = true, showZeroDecimals: Boolean): String {
        val format = if (includeSymbol) symbolFormat else plainFormat
        // money % 1 is 0.0 only for whole amounts, e.g. 5.0 but not 5.5. Dropping the decimals
        // relies on the pattern containing ".2f".
        return if (!showZeroDecimals && money % 1 == 0.0) {
            String.format(format.replace(".2f", ".0f"), money)
        } else {
            String.format(format, money)
        }
    }

    companion object {
        @JvmStatic
        fun formatUKPrice(price: String?): String =
            price?.toDoubleOrNull()?.let { String.format(Locale.UK, "£%.2f", it) } ?: price.orEmpty()
    }
}
