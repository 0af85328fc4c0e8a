package com.renvalio.utilities.formatting;

import android.content.res.Resources;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats order times in a restaurant's time zone, e.g. "18:30" and "Fri 13 Mar".
 */
public class PrettyDateFormatter {

    private final Resources resources;
    /**
     * The locale is fixed when this object is built, so a later locale change does not reach these
     * patterns.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE d MMM", Locale.getDefault());

    public PrettyDateFormatter(Resources resources) {
        this.resources = resources;
    }

    /**
     * Sets the zone used when a format call passes no zone of its own.
     */
    public void setTimeZoneFormats(String timeZoneId) {
        // A null id falls back to the device's default zone.
        TimeZone timeZone = timeZone(timeZoneId);
        timeFormat.setTimeZone(timeZone);
        dateFormat.setTimeZone(timeZone);
    }

    public String formatLocalTime(long millis, String timeZoneId) {
        return format(timeFormat, millis, timeZoneId);
    }

    public String formatLocalDate(long millis, String timeZoneId) {
        return format(dateFormat, millis, timeZoneId);
    }

    /**
     * Gives "" when the time falls on today's date in that zone.
     */
    public String formatLocalDateUnlessToday(long millis, String timeZoneId) {
        String date = formatLocalDate(millis, timeZoneId);
        // Both dates are formatted in the same zone, so "today" means today in that zone, not on
        // the device.
        return date.equals(formatLocalDate(System.currentTimeMillis(), timeZoneId)) ? "" : date;
    }

    private String format(SimpleDateFormat format, long millis, String timeZoneId) {
        // Works on a copy so a per-call zone never changes the shared formats that
        // setTimeZoneFormats configured.
        SimpleDateFormat zoned = (SimpleDateFormat) format.clone();
        // With a null id, the copy keeps the zone of the shared format.
        if (timeZoneId != null) {
            zoned.setTimeZone(timeZone(timeZoneId));
        }
        return zoned.format(new Date(millis));
    }

    private static TimeZone timeZone(String timeZoneId) {
        // TimeZone.getTimeZone gives GMT for an id it does not know.
        return timeZoneId == null ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZoneId);
    }
}
