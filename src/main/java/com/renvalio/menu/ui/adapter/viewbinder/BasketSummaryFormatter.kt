/*
 * Builds colored SpannableStringBuilder messages from string resources for the basket summary.
 * formatRequiresMealItem colors the whole string. formatSpendMore can substitute a money-formatted
 * amount into the resource, colors the whole result and can apply a typeface span to just the
 * amount.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.renvalio.menu.R
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject
import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan
import uk.co.chrisjenx.calligraphy.TypefaceUtils

open class BasketSummaryFormatter @Inject constructor() {
    fun formatRequiresMealItem(
        context: Context,
        @ColorRes textColorResource: Int,
        @StringRes textResource: Int
    ) = ForegroundColorSpan(ContextCompat.getColor(context, textColorResource)).let { colorSpan ->
        context.getString(textResource).let { string ->
            SpannableStringBuilder(string).also { spannableString ->
                spannableString.setSpan(colorSpan, 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    fun formatSpendMore(
        context: Context,
        moneyFormatter: MoneyFormatter,
        @ColorRes textColorResource: Int,
        @StringRes textResource: Int,
        amount: Double? = null,
        setValueToBold: Boolean = false
    ): SpannableStringBuilder {
        val stringBuilder: String
        val formattedAmount: String?

        if (amount != null) {
            // With an amount, the resource is used as a format template with the formatted amount
            // as its argument. Without one, the resource text is used as is and no typeface span
            // is applied.
            formattedAmount = moneyFormatter.formatMoney(amount, showZeroDecimals = true)
            stringBuilder = context.getString(textResource, formattedAmount)
        } else {
            stringBuilder = context.getString(textResource)
            formattedAmount = null
        }

        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, textColorResource))
        val spannableString = SpannableStringBuilder(stringBuilder)
        spannableString.setSpan(
            colorSpan,
            0,
            stringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        if (setValueToBold && formattedAmount != null) {
            val fontSpan = CalligraphyTypefaceSpan(TypefaceUtils.load(context.assets, context.getString(R.string.font_primary_regular)))
            // The span covers the first occurrence of the formatted amount, so the resolved text
            // must contain it verbatim. For example, amount text of length 5 found at index 10
            // spans 10 to 15.
            spannableString.setSpan(fontSpan, stringBuilder.indexOf(formattedAmount), stringBuilder.indexOf(formattedAmount) + formattedAmount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }
}
