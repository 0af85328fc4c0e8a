package com.renvalio.menu.domain.resolver

import javax.inject.Inject
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * Resolves the current day of week and the formatted time of day.
 *
 * This class delegates to [TimeAndDayOfWeekResolver] and formats the time based on the system default time zone.
 */
class CrossSellTimeResolver @Inject constructor(
    private val timeAndDayOfWeekResolver: TimeAndDayOfWeekResolver
) {
    /**
     * systemDefault timeZone used for resolving current day and time
     */
    private val timeZone = ZoneId.systemDefault().id
    /**
     * 24-hour format with seconds, for example 14:05:09.
     */
    private val timePattern: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")

    /**
     * Both values use the device zone, not a brand zone, so cross-sell results follow the user's
     * clock.
     */
    fun dayOfWeek(): String = timeAndDayOfWeekResolver.getDayOfWeek(timeZone)
    fun formattedTimeOfDay(): String {
        return timeAndDayOfWeekResolver.getTimeOfDay(timeZone).format(timePattern)
    }
}
