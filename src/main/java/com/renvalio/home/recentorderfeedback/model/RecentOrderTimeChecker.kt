/*
 * Counts whole days from an order's zoned timestamp to the clock's current instant, compared in
 * UTC.
 */
package com.renvalio.home.recentorderfeedback.model

import org.threeten.bp.Clock
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

object RecentOrderTimeChecker {
    fun checkHowManyDaysPassedSinceOrderWasPlaced(orderCreatedAt: String, clock: Clock = Clock
            .systemUTC()): Long {
        val orderDateTime = ZonedDateTime.parse(orderCreatedAt)
        val currentTime = clock.instant().atZone(ZoneId.of("UTC"))

        // The count is truncated, so 47 hours gives 1, and a timestamp in the future gives a
        // negative count.
        return ChronoUnit.DAYS.between(orderDateTime, currentTime)
    }
}
