/*
 * Turns network opening times into display rows: each key is compared with the clock's current day
 * name to mark today, and an entry with neither open nor close time is flagged.
 */
package com.renvalio.restaurantinfo.model.mapper

import com.renvalio.restaurantinfo.model.DisplayOpeningTime
import com.renvalio.restaurantinfo.network.model.OpeningTime
import com.renvalio.utilities.time.Dates
import javax.inject.Inject
import org.threeten.bp.Clock

class DisplayOpeningTimesMapper @Inject constructor(private val clock: Clock) {

    private val currentTimeMillis: Long
        get() = clock.instant().toEpochMilli()

    private val currentDayOfWeek: String
        get() = Dates.getFormattedDayOfWeek(Dates.getDayOfWeek(currentTimeMillis))

    fun map(openingTimes: List<OpeningTime>): List<DisplayOpeningTime> {
        return openingTimes.map {
            DisplayOpeningTime(
                it.key,
                it.open ?: "",
                it.close ?: "",
                isCurrentDay(it.key),
                it.open == null && it.close == null
            )
        }
    }

    private fun isCurrentDay(day: String) = day == currentDayOfWeek
}
