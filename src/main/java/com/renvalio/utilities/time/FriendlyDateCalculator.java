package com.renvalio.utilities.time;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;
import org.threeten.bp.ZoneId;

/**
 * Provides logic to convert the given difference between two dates to a user-friendly string representation.
 */
public class FriendlyDateCalculator {
    private final String todayText;
    private final String yesterdayText;
    private final String daysAgoFormat;
    private final String weekAgoText;
    private final String weeksAgoFormat;
    private final String monthAgoText;
    private final String monthsAgoFormat;
    private final String yearAgoText;
    private final String yearsAgoFormat;

    public final static String FORMAT_STRING_TODAY = "Today";
    public final static String FORMAT_STRING_YESTERDAY = "Yesterday";
    public final static String FORMAT_STRING_DAYS_AGO = "%s days ago";
    public final static String FORMAT_STRING_A_WEEK_AGO = "A week ago";
    public final static String FORMAT_STRING_WEEKS_AGO = "%s weeks ago";
    public final static String FORMAT_STRING_A_MONTH_AGO = "A month ago";
    public final static String FORMAT_STRING_MONTHS_AGO = "%s months ago";
    public final static String FORMAT_STRING_A_YEAR_AGO = "A year ago";
    public final static String FORMAT_STRING_YEARS_AGO = "%s years ago";

    public FriendlyDateCalculator() {
        this(
                FORMAT_STRING_TODAY,
                FORMAT_STRING_YESTERDAY,
                FORMAT_STRING_DAYS_AGO, FORMAT_STRING_A_WEEK_AGO, FORMAT_STRING_WEEKS_AGO,
                FORMAT_STRING_A_MONTH_AGO, FORMAT_STRING_MONTHS_AGO,
                FORMAT_STRING_A_YEAR_AGO, FORMAT_STRING_YEARS_AGO
        );
    }

    public FriendlyDateCalculator(String todayText, String yesterdayText, String daysAgoFormat,
                                  String weekAgoText, String weeksAgoFormat,
                                  String monthAgoText, String monthsAgoFormat,
                                  String yearAgoText, String yearsAgoFormat) {
        this.todayText = todayText;
        this.yesterdayText = yesterdayText;
        this.daysAgoFormat = daysAgoFormat;
        this.weekAgoText = weekAgoText;
        this.weeksAgoFormat = weeksAgoFormat;
        this.monthAgoText = monthAgoText;
        this.monthsAgoFormat = monthsAgoFormat;
        this.yearAgoText = yearAgoText;
        this.yearsAgoFormat = yearsAgoFormat;
    }

    /**
     * Gets the user-friendly representation of the difference between two dates
     * @param startTimestamp later date
     * @param endTimestamp earlier date
     * @return the user-friendly representation to be displayed to the user
     */
    public String getFriendlyDate(long startTimestamp, long endTimestamp) {
        return getFriendlyDate(
            Instant.ofEpochMilli(startTimestamp).atZone(ZoneId.systemDefault()).toLocalDate(),
            Instant.ofEpochMilli(endTimestamp).atZone(ZoneId.systemDefault()).toLocalDate()
        );
    }

    /**
     * Gets the user-friendly representation of the difference between two dates
     * @param startDate later date
     * @param endDate earlier date
     * @return the user-friendly representation to be displayed to the user
     */
    public String getFriendlyDate(LocalDate startDate, LocalDate endDate) {
        // The order is endDate then startDate, so a later startDate gives a positive period. Days,
        // months and years are separate fields, not totals: 1 month 3 days gives days=3 and
        // months=1.
        Period friendlyPeriod = Period.between(endDate, startDate);
        long days = friendlyPeriod.getDays();
        final long WEEK_DIVISOR = 7;
        // 4.5 is the week cutoff, so weeks 1 to 4 show as weeks. Because days resets every month,
        // weeks never goes past 4 anyway.
        final double MONTH_DIVISOR = 4.5;
        long weeks = days / WEEK_DIVISOR;
        long months = friendlyPeriod.getMonths();
        long years = friendlyPeriod.getYears();

        String dateText = "";

        // Only a negative days field is treated as invalid. A reversed range such as -1 month 0
        // days falls through to the later branches.
        if (days < 0) {
            // Can't do anything valid with a negative difference between two dates
        } else if (years > 0) {
            dateText = years == 1
                    ? yearAgoText
                    : String.format(yearsAgoFormat, years);
        } else if (months >= 1 && months < 12) {
            dateText =  months == 1
                    ? monthAgoText
                    : String.format(monthsAgoFormat, months);
        } else if (weeks >= 1 && weeks < MONTH_DIVISOR) {
            dateText = weeks == 1
                    ? weekAgoText
                    : String.format(weeksAgoFormat, weeks);
        } else if (days <= WEEK_DIVISOR) {
            if (days == 0) {
                //same day
                dateText = todayText;
            } else if (days == 1) {
                //next day
                dateText = yesterdayText;
            } else {
                //small numbered days
                dateText = String.format(daysAgoFormat, days);
            }
        }

        // An empty string means the difference could not be described.
        return dateText;
    }
}
