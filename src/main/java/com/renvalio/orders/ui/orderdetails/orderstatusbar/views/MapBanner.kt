/*
 * A vertical LinearLayout holding two TextViews, top then bottom, padded by grid_16 on every side.
 * Both public setters pass two string resources and a colour pair to setBanner. The error banner
 * uses a pink background with the error text colour, and the success banner uses bg_green with the
 * success text colour.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.views

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.renvalio.orders.R

/**
 * Two-line banner shown over the tracking map, in error or success colours.
 */
class MapBanner(context: Context) : LinearLayout(context) {

    private val topText = TextView(context)
    private val bottomText = TextView(context)

    init {
        orientation = VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.grid_16)
        setPadding(padding, padding, padding, padding)
        addView(topText)
        addView(bottomText)
    }

    fun setErrorBanner(@StringRes topTextRes: Int, @StringRes bottomTextRes: Int) =
        setBanner(topTextRes, bottomTextRes, R.color.pink, R.color.text_color_error)

    fun setSuccessfulBanner(@StringRes topTextRes: Int, @StringRes bottomTextRes: Int) =
        setBanner(topTextRes, bottomTextRes, R.color.bg_green, R.color.text_color_success)

    /**
     * Applies one background and the same text colour to both lines, resolving the colour
     * resources through ContextCompat on each call, so one banner can be switched between error
     * and success.
     */
    private fun setBanner(topTextRes: Int, bottomTextRes: Int, @ColorRes background: Int, @ColorRes textColor: Int) {
        setBackgroundColor(ContextCompat.getColor(context, background))
        topText.setText(topTextRes)
        bottomText.setText(bottomTextRes)
        topText.setTextColor(ContextCompat.getColor(context, textColor))
        bottomText.setTextColor(ContextCompat.getColor(context, textColor))
    }
}
