package com.renvalio.utilities.formatting

/**
 * Formats a restaurant distance in the country's unit.
 */
interface DistanceFormatter {
    /**
     * longUnit picks the spelled-out unit name instead of the short one.
     */
    fun format(distance: Double, longUnit: Boolean): String
}
