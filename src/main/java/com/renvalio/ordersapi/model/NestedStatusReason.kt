/*
 * Maps status reason strings to enum constants, matching case-insensitively and falling back to
 * UNKNOWN.
 */
package com.renvalio.ordersapi.model

enum class NestedStatusReason(val value: String) {
    DRIVER_ASSIGNMENT_DELAYED("DriverAssignmentDelayed"),
    UNKNOWN("Unknown");

    companion object {
        fun fromValue(value: String?): NestedStatusReason {
            // Null is rejected with IllegalArgumentException instead of being mapped to UNKNOWN.
            if (value == null) throw IllegalArgumentException("value cannot be null")
            for (v in values()) {
                if (value.equals(v.value, ignoreCase = true)) {
                    return v
                }
            }
            // Unmatched text such as "Delayed" yields UNKNOWN, while "driverassignmentdelayed"
            // matches above.
            return UNKNOWN
        }
    }
}
