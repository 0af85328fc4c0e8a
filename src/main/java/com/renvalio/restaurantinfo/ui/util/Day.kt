/*
 * Maps day names to constants without regard to case.
 */
package com.renvalio.restaurantinfo.ui.util

/**
 * Helper enum to retrieve enum of days by name
 */
enum class Day(val value: String) {
    MONDAY("Monday"),
    TUESDAY("Tuesday"),
    WEDNESDAY("Wednesday"),
    THURSDAY("Thursday"),
    FRIDAY("Friday"),
    SATURDAY("Saturday"),
    SUNDAY("Sunday");

    companion object {
        /**
         * For example, "monday" gives MONDAY, and unknown text such as "Mon" throws
         * IllegalArgumentException instead of returning null.
         */
        fun fromValue(value: String) =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) }
                ?: throw IllegalArgumentException("No constant with value $value found")
    }
}
