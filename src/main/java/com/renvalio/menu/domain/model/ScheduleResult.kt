package com.renvalio.menu.domain.model

/**
 * Represents the result of resolving the schedule for a brand's menu.
 *
 * This sealed class models two possible outcomes:
 * - A valid schedule was found for today or a future day.
 * - No matching schedule was found.
 *
 * Use [Found] to access scheduling information such as the start time and day of the week.
 * Use [NotFound] when no applicable schedule is available.
 */
sealed class ScheduleResult {
    /**
     * Holds the start time of the picked range as its raw string, and the schedule's own
     * day-of-week value.
     */
    data class Found(
        val localTime: String,
        val dayOfWeek: String,
        /**
         * True if the schedule starts later on the current day, false otherwise.
         */
        val isSameDay: Boolean
    ) : ScheduleResult()

    /**
     * Returned when no schedule is active, starts later today or falls in the next six days.
     */
    object NotFound : ScheduleResult()
}
