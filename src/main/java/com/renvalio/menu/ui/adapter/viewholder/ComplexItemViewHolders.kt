/*
 * TextView extension helpers for complex item rows. They apply a colour resource resolved against
 * the current theme, put a font span over the current text, and set text while also making the
 * view visible.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

import com.renvalio.menu.R

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan
import uk.co.chrisjenx.calligraphy.TypefaceUtils

internal fun TextView.applyColor(@ColorRes colorResource: Int) {
    setTextColor(ResourcesCompat.getColor(resources, colorResource, context.theme))
}

/**
 * Styles only the text already set, so call it after the text; a later plain text assignment drops
 * the span.
 */
internal fun TextView.applyTypeface(@StringRes typefaceResource: Int) {
    val ttf = TypefaceUtils.load(context.assets, context.getString(typefaceResource))
    val typefaceSpan = CalligraphyTypefaceSpan(ttf)
    val ns = SpannableString(text)
    ns.setSpan(typefaceSpan, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = ns
}

internal fun TextView.showText(text: String) {
    this.text = text
    visibility = View.VISIBLE
}

internal fun TextView.showPriceWithPlusPrefix(text: String) {
    // Passes the price as the argument of the complex_item_price_plus string resource.
    this.text = context.resources.getString(R.string.complex_item_price_plus, text)
    visibility = View.VISIBLE
}
