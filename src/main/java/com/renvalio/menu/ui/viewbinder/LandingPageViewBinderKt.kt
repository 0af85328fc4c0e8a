/*
 * Parses a colour string and falls back to a theme-resolved colour resource, background_primary by
 * default, when parsing throws.
 */
package com.renvalio.menu.ui.viewbinder

import android.content.Context
import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import com.renvalio.menu.R

internal fun parseColor(color: String, context: Context, defaultColorRes: Int = R.color.background_primary): Int {
    return try {
        Color.parseColor(color)
    } catch (e: Exception) {
        ResourcesCompat.getColor(context.resources, defaultColorRes, context.theme)
    }
}
