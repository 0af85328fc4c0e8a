/*
 * Joins cuisine names into one HTML string, with a bullet between them in the theme's grey4
 * colour.
 */
package com.renvalio.menu.ui.viewbinder

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.renvalio.menu.R

internal class CuisineFormatter {
    fun format(cuisines: List<String>, context: Context): String {
        val seperator = ResourcesCompat.getColor(context.resources, R.color.grey4, context.theme)
        // The mask drops the alpha byte, so the colour is written as six hex digits, such as
        // #AABBCC.
        val hex = String.format("#%06X", 0xFFFFFF and seperator)
        return cuisines.joinToString(separator = "<font color=$hex> \u2022 </font>")
    }
}
