package com.renvalio.restaurantinfo.ui

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

fun getFullTextStaticLayout(text: String, viewWidth: Int, paint: TextPaint) = when {
    // The builder is used only above API 23; both branches give normal alignment, no extra spacing
    // and no padding.
    Build.VERSION.SDK_INT > Build.VERSION_CODES.M -> {
        StaticLayout.Builder
                .obtain(text, 0, text.length, paint, viewWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1f)
                .setIncludePad(false)
                .setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
                .build()
    }
    else -> {
        // Here 1f is the spacing multiplier and 0f the extra spacing, matching setLineSpacing(0f,
        // 1f) above.
        StaticLayout(
                text, paint,
                viewWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
        )
    }
}
