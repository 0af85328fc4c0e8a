/*
 * Resolves a color resource to a color int, using this context's current theme.
 */
package com.renvalio.utilities.kotlin

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

fun Context.getColorCompat(@ColorRes color: Int) = ResourcesCompat.getColor(resources, color, theme)
