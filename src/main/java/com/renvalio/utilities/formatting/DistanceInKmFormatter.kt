package com.renvalio.utilities.formatting

import java.util.Locale

/**
 * One decimal, e.g. 2.04 gives "2.0 km", or "2.0 kilometres" with the long unit.
 */
class DistanceInKmFormatter : DistanceFormatter {
    /**
     * The decimal separator follows the default locale, giving e.g. "2,0 km" in a comma locale.
     */
    override fun format(distance: Double, longUnit: Boolean): String =
        String.format(Locale.getDefault(), "%.1f %s", distance, if (longUnit) "kilometres" else "km")
}
