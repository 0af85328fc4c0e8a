package com.renvalio.utilities.formatting

import java.util.Locale

/**
 * One decimal, e.g. 1.25 gives "1.3 mi", or "1.3 miles" with the long unit.
 */
class DistanceInMilesFormatter : DistanceFormatter {
    /**
     * The decimal separator follows the default locale; the unit words themselves stay in English.
     */
    override fun format(distance: Double, longUnit: Boolean): String =
        String.format(Locale.getDefault(), "%.1f %s", distance, if (longUnit) "miles" else "mi")
}
