/*
 * Builds placeholder drawables whose background colour rotates through the given colour resources,
 * with a fixed grey pattern tint and scale 2. Each create call advances shared state, so call
 * order decides colours.
 */
package com.renvalio.cuisines

import android.content.Context

import com.renvalio.utilities.kotlin.getColorCompat
import com.renvalio.widget.PlaceholderDrawable

class DefaultPopularCuisineStubImageCreator(
    private val context: Context,
    private val coloursResIds: IntArray
) : PopularCuisineStubImageCreator {

    /**
     * Never reset; with three colours, successive creates use indexes 0, 1, 2, 0. coloursResIds
     * must be non-empty, or the modulo throws.
     */
    private var colourIndex = 0

    // Cycles through the colours, one per created drawable.
    private fun nextColourIndex(): Int = colourIndex++ % coloursResIds.size

    override fun create(): PlaceholderDrawable {
        return PlaceholderDrawable(context.resources).apply {
            backgroundColor = context.getColorCompat(coloursResIds[nextColourIndex()])
            patternTint = context.getColorCompat(R.color.grey6)
            scale = 2f
        }
    }
}
