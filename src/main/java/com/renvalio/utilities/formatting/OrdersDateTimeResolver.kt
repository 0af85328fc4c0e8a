package com.renvalio.utilities.formatting

import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.format.TextStyle

/**
 * Class containing methods for various date time conversions
 */
class OrdersDateTimeResolver @Inject constructor(private val clock: Clock) {

    /**
     * Captured once, so every due date from this instance reports the creation time, not the time
     * of the call.
     */
    private val initialInstant = clock.instant()

    /**
     * Returns the time captured when this resolver was created, in milliseconds, for given time zone id:
     *
     * @param zoneId time zone id
     * @see [ZoneId]
     * @return epoch time in milliseconds
     */
    fun getCurrentDueDate(zoneId: String): Long = initialInstant.atZone(ZoneId.of(zoneId)).toInstant().toEpochMilli()

    /**
     * Transforms given epoch time in milliseconds to short date format
     *
     * @param epoch time in milliseconds
     * @param timezone time requested in
     * @return a date string
     */
    fun getDateStringForEpoch(epoch: Long, timezone: String): String {
        val dateTime: LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(epoch), ZoneId.of(timezone))
        // Localized short date in the default locale, e.g. "1/2/20" in US English.
        return dateTime.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
    }

    /**
     * Returns day of week base on given epoch time in milliseconds
     *
     * @param epoch time in milliseconds
     * @param timeZone timezone.id
     * @return a day of week string
     */
    fun getDayOfWeek(epoch: Long, timeZone: String): String = Instant.ofEpochMilli(epoch)
        .atZone(ZoneId.of(timeZone))
        .dayOfWeek.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())

    /**
     * Returns time without seconds
     *
     * @param epoch time in milliseconds
     * @param timezone time zone id requested in
     * @return a time of day without seconds
     */
    fun getFormattedTimeStringWithoutSecondsForEpoch(epoch: Long, timezone: String): String {
        val zoneId = ZoneId.of(timezone)
        val dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(epoch), zoneId)

        // Minutes stay, and seconds are dropped only because SHORT style omits them.
        return DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
            .format(dateTime.toLocalTime())
            .toString()
    }

    /**
     * Returns if current date equals to LocalDate of given epoch time in milliseconds
     *
     * @param currentDate epoch time in milliseconds
     * @param timezone zone id requested in
     * @return boolean is order's date of execution today
     */
    fun isOrderToday(currentDate: Long, timezone: String): Boolean = Instant.ofEpochMilli(currentDate)
        .atZone(ZoneId.of(timezone)).toLocalDate().equals(LocalDate.now(clock))

    /**
     * Parses an ISO offset date time string and returns it as a [Long]
     *
     * @param dateTime a [String] containing a date time value
     * @return a [Long] containing date as an epoch
     */
    fun parseOffsetStringDate(dateTime: String): Long = OffsetDateTime.parse(dateTime).toInstant().toEpochMilli()
}
