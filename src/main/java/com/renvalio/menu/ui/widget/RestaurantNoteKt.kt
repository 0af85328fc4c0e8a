/*
 * Builds a StaticLayout for a string at a given width, so that a caller can read the text's height
 * and line count without laying out a view. Both branches use normal alignment, a line spacing
 * multiplier of 1 with no extra spacing, and no font padding.
 */
@file:JvmName("RestaurantNoteKt")

package com.renvalio.menu.ui.widget

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

fun getFullTextStaticLayout(text: String, viewWidth: Int, paint: TextPaint): StaticLayout {
    // The check is strictly greater than M, so API level M itself takes the constructor path.
    return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        StaticLayout.Builder.obtain(text, 0, text.length, paint, viewWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0F, 1f)
                .setIncludePad(false)
                .setBreakStrategy(StaticLayout.BREAK_STRATEGY_SIMPLE)
                .build()
    } else {
        // The arguments after the width are alignment, spacing multiplier 1, extra spacing 0 and
        // includePad false.
        StaticLayout(text, paint, viewWidth,
                Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
    }
}
