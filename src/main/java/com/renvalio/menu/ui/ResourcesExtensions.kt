package com.renvalio.menu.ui

import android.content.res.Resources
import android.util.TypedValue

/**
 * Height of the system status bar in pixels, 0 when the platform does not define it.
 */
fun Resources.getStatusBarHeight(): Int {
    val id = getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when no such resource exists. 0 is never a valid id.
    return if (id > 0) getDimensionPixelSize(id) else 0
}

/**
 * Height of the theme's action bar in pixels, 0 when the theme sets no actionBarSize.
 */
fun Resources.Theme.getActionBarHeight(resources: Resources): Int {
    val value = TypedValue()
    return if (resolveAttribute(android.R.attr.actionBarSize, value, true)) {
        // Converts the attribute's dimension, such as dp, into pixels for this display.
        TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
    } else {
        0
    }
}
