/*
 * Adapts Android's Color.parseColor to Model.ColorParser, so strings it cannot parse throw
 * IllegalArgumentException.
 */
package com.renvalio.serp.restaurantslist.ui

import android.graphics.Color
import com.renvalio.serp.screen.model.Model
import javax.inject.Inject

class ColorParser @Inject constructor() : Model.ColorParser {
    override fun parseColor(colorString: String): Int = Color.parseColor(colorString)
}
