/*
 * Answers time and date questions by reading the injected Clock, so a fixed clock gives fixed
 * answers; the zone-based methods shift that clock into the named zone first.
 */
package com.renvalio.menu.domain.resolver

import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.Clock
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.TextStyle

/**
 * Reads the current time, date and English day name in a given time zone from the injected clock.
 */
class TimeAndDayOfWeekResolver @Inject constructor(private val clock: Clock) {

    fun getTimeOfDay(timeZone: String): LocalTime = LocalTime.now(clock.withZone(ZoneId.of(timeZone)))

    fun getCurrentDate(timeZone: String): LocalDate = LocalDate.now(clock.withZone(ZoneId.of(timeZone)))

    fun getDayOfWeek(timeZone: String): String = dayName(getCurrentDate(timeZone))

    /**
     * Uses the clock's own zone, not a named one, so near midnight the day can differ from
     * getDayOfWeek for another zone.
     */
    fun resolveFutureDay(offset: Int): String = dayName(LocalDate.now(clock).plusDays(offset.toLong()))

    fun isTimeWithinRange(time: LocalTime, from: String, to: String): Boolean {
        val start = LocalTime.parse(from)
        val end = LocalTime.parse(to)
        // An end before the start means the range crosses midnight. With 22:00 to 02:00, both
        // 23:30 and 01:00 are inside and 12:00 is not. The start is inclusive and the end
        // exclusive, so equal bounds match nothing.
        return if (end.isBefore(start)) !time.isBefore(start) || time.isBefore(end)
        else !time.isBefore(start) && time.isBefore(end)
    }

    fun isDateWithinRange(date: LocalDate, startDate: String?, endDate: String?): Boolean =
        (startDate == null || !date.isBefore(parseDate(startDate))) &&
                (endDate == null || !date.isAfter(parseDate(endDate)))

    /**
     * Only the first ten characters, the ISO yyyy-MM-dd part, are parsed, so any time suffix is
     * ignored; anything else throws DateTimeParseException.
     */
    private fun parseDate(date: String) = LocalDate.parse(date.take(10))

    private fun dayName(date: LocalDate) = date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
}
