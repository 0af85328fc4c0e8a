/*
 * Builds the styled status text for an amount still owed. The formatted amount is placed into the
 * basket_tray_incomplete_status string. The amount itself gets the primary regular typeface, and
 * the whole text gets the promo colour.
 */
package com.renvalio.menu.ui.viewbinder

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.renvalio.menu.R
import com.renvalio.utilities.formatting.MoneyFormatter
import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan
import uk.co.chrisjenx.calligraphy.TypefaceUtils

internal class IncompleteStatusFormatter {

    fun format(moneyFormatter: MoneyFormatter, context: Context, valueOutstanding: Double, fullTextResource: Int): SpannableStringBuilder {
        val formattedMoney = moneyFormatter.formatMoney(
                valueOutstanding,
                true
        )

        val fullText = context.resources.getString(R.string.basket_tray_incomplete_status, formattedMoney)

        val regular =  TypefaceUtils.load(context.assets, context.resources.getString(R.string.font_primary_regular))

        val calligraphySpan = CalligraphyTypefaceSpan(regular)

        val promoColor = ContextCompat.getColor(context, R.color.text_color_promo)

        val colorSpan = ForegroundColorSpan(promoColor)

        val spannable = SpannableStringBuilder()
        spannable.append(fullText)
        // The typeface span covers the first place where the formatted amount appears; for
        // example, the text "Spend £5.00 more" with the amount "£5.00" gives the range 6 to 11.
        spannable.setSpan(calligraphySpan,
            fullText.indexOf(formattedMoney),
            fullText.indexOf(formattedMoney) + formattedMoney.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        // The colour span covers the whole text, including the amount.
        spannable.setSpan(colorSpan, 0, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }
}
