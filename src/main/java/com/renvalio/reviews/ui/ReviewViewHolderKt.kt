/*
 * Extension helpers for the review row. calculateLineCount lays out text with StaticLayout at the
 * given width and returns its line count, using the builder API on API levels above 23 (M) and the
 * older constructor otherwise. isVisible checks for View.VISIBLE.
 */
@file:JvmName("ReviewViewHolderKt")

package com.renvalio.reviews.ui

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import android.widget.TextView

fun TextView.calculateLineCount(text : String, deviceWidth : Int, paint : TextPaint ) : Int{
    return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        val staticLayout = StaticLayout.Builder.obtain(text, 0, text.length, paint,
                deviceWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1f)
                .setIncludePad(false)
                .setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY).build()
        staticLayout.lineCount
    } else {
        // Same settings as the builder branch: normal alignment, spacing multiplier 1, extra
        // spacing 0 and no font padding.
        val staticLayout = StaticLayout(text, paint,
                deviceWidth, Layout.Alignment.ALIGN_NORMAL, 1F, 0F, false)
        staticLayout.lineCount
    }
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}
