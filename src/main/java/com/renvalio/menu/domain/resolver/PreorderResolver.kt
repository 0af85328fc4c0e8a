package com.renvalio.menu.domain.resolver

import com.renvalio.menu.network.model.PreorderEnabledTime
import com.renvalio.menu.network.model.TimeRange
import javax.inject.Inject

/**
 * Resolves whether preorder is available for a brand based on preorder-enabled times and the current time zone.
 */
class PreorderResolver @Inject constructor(
    private val timeAndDayOfWeekResolver: TimeAndDayOfWeekResolver
) {
    /**
     * Checks if any of the provided time ranges contain the given time for the specified time zone.
     */
    private fun List<TimeRange>.isWithinAnyRange(timeZone: String) =
        filter {
            // The time of day is re-read for each range. An empty range list gives false.
            timeAndDayOfWeekResolver.isTimeWithinRange(
                timeAndDayOfWeekResolver.getTimeOfDay(
                    timeZone
                ), it.fromLocalTime, it.toLocalTime
            )
        }
            .isNotEmpty()

    /**
     * Determines if preorder is available based on the given list of preorder-enabled times and the current time zone.
     *
     * @param preorderEnabledTimes List of preorder-enabled times.
     * @param timeZone The time zone to check against.
     * @return True if preorder is available at the current time, false otherwise.
     */
    fun isPreOrderAvailable(
        preorderEnabledTimes: List<PreorderEnabledTime>,
        timeZone: String
    ) = preorderEnabledTimes
        .filter { it.dayOfWeek == timeAndDayOfWeekResolver.getDayOfWeek(timeZone) }
        .filter { it.times.isWithinAnyRange(timeZone) }
        .isNotEmpty()
}
