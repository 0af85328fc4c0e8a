package com.renvalio.app.data.util;

/**
 * Days of the week in java.util.Calendar order (SUNDAY first), looked up by their English name.
 */
public enum Day {
    SUNDAY("Sunday"),
    MONDAY("Monday"),
    TUESDAY("Tuesday"),
    WEDNESDAY("Wednesday"),
    THURSDAY("Thursday"),
    FRIDAY("Friday"),
    SATURDAY("Saturday");

    private final String value;

    Day(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matching ignores case, so "monday" gives MONDAY. A null or unknown name throws
     * IllegalArgumentException.
     */
    public static Day fromValue(String value) {
        for (Day day : values()) {
            if (day.value.equalsIgnoreCase(value)) {
                return day;
            }
        }
        throw new IllegalArgumentException("No constant with value " + value + " found");
    }
}
