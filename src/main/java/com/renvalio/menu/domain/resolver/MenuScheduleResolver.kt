package com.renvalio.menu.domain.resolver

import com.renvalio.menu.domain.model.ScheduleResult
import com.renvalio.menu.network.model.Schedule
import com.renvalio.menu.network.model.TimeRange
import javax.inject.Inject
import org.threeten.bp.LocalTime

/**
 * Resolves the current or next schedule for a brand's menu based on the provided time zone.
 *
 * This class determines whether a schedule is active at the given time, if it starts later in the day,
 * or if it will occur on a future day.
 *
 * Use [resolve] to retrieve a [ScheduleResult] with the start time and day of the first applicable schedule.
 */
class MenuScheduleResolver @Inject constructor(
    private val timeAndDayOfWeekResolver: TimeAndDayOfWeekResolver
) {
    /**
     * Checks if the schedule is active at the current time for the given time zone.
     *
     * @param schedule The [Schedule] to evaluate.
     * @param timeZone The time zone to check the schedule against.
     * @return True if the schedule is active at the current time, false otherwise.
     */
    private fun isActiveAt(schedule: Schedule, timeZone: String): Boolean {
        // The day must match and the current time must lie in one of the ranges, so a range on
        // another day never counts.
        return schedule.dayOfWeek == timeAndDayOfWeekResolver.getDayOfWeek(timeZone) &&
                findRangeContaining(schedule.times, timeZone) != null
    }

    /**
     * Checks if the schedule is for the current day and has a time range starting later in the day.
     *
     * @param schedule The [Schedule] to evaluate.
     * @param timeZone The time zone to check the schedule against.
     * @return True if a time range of the schedule starts later today, false otherwise.
     */
    private fun startsLaterToday(schedule: Schedule, timeZone: String): Boolean {
        return schedule.dayOfWeek == timeAndDayOfWeekResolver.getDayOfWeek(timeZone) &&
                findUpcomingRange(schedule.times, timeZone) != null
    }

    /**
     * Finds the current schedule that is active at the given time.
     *
     * @param schedules List of [Schedule] objects to search.
     * @param timeZone The time zone to check the schedules against.
     * @return The current [Schedule] if found, null otherwise.
     */
    fun getCurrentSchedule(schedules: List<Schedule>, timeZone: String): Schedule? {
        // List order decides ties; the first active schedule wins.
        return schedules.firstOrNull { isActiveAt(it, timeZone) }
    }


    /**
     * Finds the schedule for a future day within the next six days.
     *
     * @param schedules List of [Schedule] objects to search.
     * @return The future day [Schedule] if found, null otherwise.
     */
    fun getFutureDaySchedule(schedules: List<Schedule>): Schedule? {
        // Offsets 1 to 6 cover the other six weekdays nearest first, so today is never a future
        // day. Within one day the first matching entry wins.
        for (offset in 1..6) {
            // The day is resolved again for each offset, giving up to six lookups per call.
            schedules.firstOrNull { it.dayOfWeek == timeAndDayOfWeekResolver.resolveFutureDay(offset) }?.let {
                return it
            }
        }
        // Also reached for an empty list or when only today has schedules.
        return null
    }

    /**
     * Finds a schedule for the current day that starts later in the day for the given time zone.
     *
     * @param schedules List of [Schedule] objects to search.
     * @param timeZone The time zone to check the schedules against.
     * @return The matching [Schedule] if found, null otherwise.
     */
    fun getSameDaySchedule(schedules: List<Schedule>, timeZone: String): Schedule? {
        // The first schedule in list order with any range still to begin today is chosen, not the
        // soonest one.
        return schedules.firstOrNull { startsLaterToday(it, timeZone) }
    }


    /**
     * Resolves the current or next schedule for the given list and time zone.
     *
     * @param schedules List of [Schedule] objects to resolve.
     * @param timeZone The time zone to use for resolving schedules.
     * @return A [ScheduleResult] containing the start time, day of week, and whether it is for the same day.
     */
    fun resolve(
        schedules: List<Schedule>,
        timeZone: String
    ): ScheduleResult {
        // Try to find active schedule
        getCurrentSchedule(schedules, timeZone)
            ?.let { currentSchedule ->
                findRangeContaining(currentSchedule.times, timeZone)?.let { activeRange ->
                    val timesActive = activeRange.fromLocalTime
                    // The active range reports its own start time, which may be earlier than now.
                    // isSameDay is false even though the day is today.
                    return ScheduleResult.Found(timesActive, currentSchedule.dayOfWeek, false)
                }
            }

        // Try to find a schedule starting later today
        getSameDaySchedule(schedules, timeZone)?.let { sameDaySchedule ->
            findUpcomingRange(sameDaySchedule.times, timeZone)?.let { upcomingRange ->
                val timesUpcoming = upcomingRange.fromLocalTime
                // Only this branch sets isSameDay, matching the flag's meaning of a later start today.
                return ScheduleResult.Found(timesUpcoming, sameDaySchedule.dayOfWeek, true)
            }
        }

        // Fallback: next active day
        getFutureDaySchedule(schedules)?.let { futureDaySchedule ->
            return ScheduleResult.Found(
                futureDaySchedule.times[0].fromLocalTime,
                futureDaySchedule.dayOfWeek,
                false
            )
        }

        // An empty schedule list always ends here.
        return ScheduleResult.NotFound
    }

    /**
     * Checks if the given [time] is before the local time parsed from [localTime].
     *
     * @param time The [LocalTime] to check.
     * @param localTime The local time string to compare against.
     * @return True if [time] is before the parsed time, false otherwise.
     */
    private fun isBefore(time: LocalTime, localTime: String) =
        time.isBefore(LocalTime.parse(localTime))

    /**
     * Finds a time range that starts after the current time.
     *
     * @param list List of [TimeRange] objects to search.
     * @param timeZone The time zone to check the ranges against.
     * @return The matching [TimeRange] if found, null otherwise.
     */
    private fun findUpcomingRange(list: List<TimeRange>, timeZone: String) =
        list.firstOrNull { isBefore(timeAndDayOfWeekResolver.getTimeOfDay(timeZone), it.fromLocalTime) }

    /**
     * Finds a time range that contains the given time.
     *
     * @param list List of [TimeRange] objects to search.
     * @param timeZone The time zone to check the ranges against.
     * @return The [TimeRange] containing the time if found, null otherwise.
     */
    private fun findRangeContaining(list: List<TimeRange>, timeZone: String) =
        list.firstOrNull {
            // The current time is read again for every range, so one call may compare ranges
            // against slightly different instants.
            timeAndDayOfWeekResolver.isTimeWithinRange(timeAndDayOfWeekResolver.getTimeOfDay(timeZone), it.fromLocalTime, it.toLocalTime)
        }
}
