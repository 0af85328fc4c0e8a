package com.renvalio.utilities.time;

import android.content.res.Resources;

import com.renvalio.utilities.R;
import com.renvalio.utilities.formatting.Strings;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

/**
 * Utilities methods for formatting dates *
 */
public class Dates {

    /**
     * These formatters are shared statics, and SimpleDateFormat keeps mutable state, so concurrent
     * calls from several threads can interfere. They format and parse in the default time zone,
     * and Locale.UK fixes the digits and separators.
     */
    private static final SimpleDateFormat isoDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK);
    private static final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.UK);
    private static final SimpleDateFormat hoursAndMinutesFormat = new SimpleDateFormat("HH:mm", Locale.UK);
    private static final SimpleDateFormat hoursMinutesAndSecondsFormat = new SimpleDateFormat("HH:mm:ss", Locale.UK);
    private static final SimpleDateFormat yearMonthDayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
    private static final SimpleDateFormat yearMonthDayHoursMinutesFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.UK);
    /**
     * The Z pattern letter takes a numeric offset with no colon, such as +0000 or +0100, so
     * callers rewrite 'Z' and "+01:00" into that form before parsing.
     */
    static final SimpleDateFormat utcDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK);
    static final SimpleDateFormat localDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK);
    /**
     * Group 1 is everything before the fraction and group 2 is the offset. For example,
     * "2014-10-25T12:30:44.123456+01:00" gives "2014-10-25T12:30:44" and "+01:00".
     */
    static final Pattern preciseDatePattern = Pattern.compile("(.+)\\.\\d+(\\+\\d{2}\\:?\\d{2})");

    /**
     * Adds a specified number of minutes to a time
     *
     * @param millis       base time
     * @param minutesToAdd number of minutes to add to {@code millis}
     * @return the new time
     */
    public static long addMinutesToTime(long millis, int minutesToAdd) {
        // An int count of minutes times 60000 fits easily in a long, so this conversion does not
        // overflow.
        long minutesMillis = TimeUnit.MINUTES.toMillis(minutesToAdd);
        return new Date(millis + minutesMillis).getTime();
    }

    /**
     * A space goes in only between parts, so the output never starts with a separator.
     */
    private static void appendSeparator(StringBuilder stringBuilder) {
        if (stringBuilder.length() > 0) {
            stringBuilder.append(" ");
        }
    }

    /**
     * Converts a date in ISO8601 format to a Calendar object ready to be formatted to the user's time zone
     *
     * @param date date and time expressed in ISO8601 format with the 'Z' or numeric TZ after the seconds.
     * @return Calendar with time zone set on utc
     * @throws ParseException
     */
    public static Calendar dateToCalendar(String date) throws ParseException {
        Calendar calendar = GregorianCalendar.getInstance();
        // Every 'Z' in the string is replaced, not only the trailing zone designator.
        String utcDate = date.replace("Z", "+0000");

        // Index 22 is the colon inside an offset that follows "yyyy-MM-ddTHH:mm:ss" (19
        // characters) and a sign plus two hour digits. Removing it turns "+01:00" into "+0100". A
        // string shorter than 23 characters skips this step and is left to the parser.
        if (utcDate.length() > 22 && utcDate.charAt(22) == ':') {
            try {
                utcDate = utcDate.substring(0, 22) + utcDate.substring(23);
            } catch (IndexOutOfBoundsException e) {
                throw new ParseException("Invalid length " + date, 22);
            }
        }

        // The parsed instant is absolute, and the calendar keeps the default zone from
        // getInstance, not UTC.
        calendar.setTime(utcDateTimeFormat.parse(utcDate));
        return calendar;
    }

    /**
     * Gets the day of the week of the given time
     *
     * @param epochMillis the epoch millis
     * @return the day of the week as defined in {@link Calendar}
     */
    public static int getDayOfWeek(long epochMillis) {
        // The day of the week depends on the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(epochMillis);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Returns the date in the format dd/MM/yyyy
     *
     * @param timeMillis the epoch millis
     * @return the local date with format dd/MM/yyyy
     */
    public static String getDisplayDateString(long timeMillis) {
        return displayDateFormat.format(timeMillis);
    }

    /**
     * Gets the date and time in user timezone using the format {@code yyyy-MM-dd'T'HH:mm:ss}
     *
     * @param timestampMillis the epoch millis
     * @return the time string
     */
    public static String getFullLocalTimeDateTimeString(long timestampMillis) {
        return localDateTimeFormat.format(timestampMillis);
    }

    /**
     * Gets the local hours and minutes
     *
     * @param millis the epoch millis
     * @return the time string
     */
    public static String getHoursAndMinutesString(long millis) {
        return hoursAndMinutesFormat.format(millis);
    }

    /**
     * Gets the local hours minutes and seconds
     *
     * @param millis epoch millis
     * @return the time string
     */
    public static String getHoursMinutesAndSecondsString(long millis) {
        return hoursMinutesAndSecondsFormat.format(millis);
    }

    /**
     * Returns the duration from millis to minutes and seconds
     *
     * @return string formatted as "M min, SS sec"
     */
    public static String getMinutesAndSecondsString(long millis) {
        // Zero and negative durations are rejected rather than formatted.
        if (millis <= 0) {
            throw new IllegalArgumentException("Duration must be greather than zero!");
        } else {
            // Minutes are not capped at 59. For example, 3725000 ms gives "62 min, 05 sec".
            return String.format(
                Locale.UK,
                "%d min, %02d sec",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES
                    .toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))

            );
        }
    }

    /**
     * Rounds milliseconds up to the nearest multiple of minutes
     *
     * @param millis        number of milliseconds to round
     * @param roundMultiple multiple to round number of minutes to
     * @return number of whole minutes rounded up to nearest multiple, plus 5 when the minutes are a multiple of 5
     */
    public static int getRoundedMinutes(long millis, int roundMultiple) {
        // Negative input returns 0, but 0 ms reaches the +5 branch below and returns 5.
        if (millis < 0) return 0;
        // Partial minutes are truncated first, so 59999 ms counts as 0 minutes.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        // This is ceiling division, for example 7 minutes with multiple 5 gives 10. The check on
        // the next line uses 5, not roundMultiple, so with multiple 5, 10 minutes gives 15 and 11
        // minutes gives 15.
        int roundedMinutes = (int) ((minutes + roundMultiple - 1) / roundMultiple) * roundMultiple;
        if (minutes % 5 == 0) {
            roundedMinutes += 5;
        }
        return roundedMinutes;
    }

    /**
     * Returns the time in a format like 9:30 AM
     * @param timestampMillis the epoch millis
     * @return the time string
     */
    public static String getShortLocalTimeString(long timestampMillis) {
        Date date = new Date(timestampMillis);
        // The default locale and time zone decide the 12- or 24-hour style.
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(date);
    }

    /**
     * Parses the given date in {@code yyyy-MM-dd} format
     * @param strDate the time in given string format
     * @return the parsed Date object
     * @throws ParseException
     */
    public static Date getYearMonthDayDate(String strDate) throws ParseException {
        return yearMonthDayFormat.parse(strDate);
    }

    /**
     * Returns the timestamp in format {@code dd/MM/yyyy HH:mm}
     * @param timestampMillis the epoch millis
     * @return the formatted time string
     */
    public static String getYearMonthDayHoursMinutesString(long timestampMillis) {
        return yearMonthDayHoursMinutesFormat.format(timestampMillis);
    }

    /**
     * Returns the UTC timestamp in format {@code dd/MM/yyyy HH:mm}
     * @param timestampMillis the epoch millis
     * @return the formatted time string
     */
    public static String getYearMonthDayHoursMinutesUtcString(long timestampMillis) {
        // a copy keeps the shared local formatter in the default time zone
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) yearMonthDayHoursMinutesFormat.clone();
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(timestampMillis);
    }

    /**
     * Returns the date in the format yyyy-MM-dd
     * @param timestampMillis the epoch millis
     * @return the local date with format {@code yyyy-MM-dd}
     */
    public static String getYearMonthDayString(long timestampMillis) {
        return yearMonthDayFormat.format(timestampMillis);
    }

    /**
     * Returns the time in a human readable format
     *
     * @param minutesInt number of minutes to be converted to a human readable format
     * @return human readable number of days, hours and minutes e.g. 3 days, 10 hours and 15 minutes
     */
    public static String humanizeMinutesTime(Resources resources, int minutesInt) {
        long minutes = minutesInt;

        // Days, hours and minutes are taken in turn, each from what is left. For example, 4935
        // minutes gives 3 days, 10 hours and 15 minutes.
        int days = (int) TimeUnit.MINUTES.toDays(minutes);
        int hours = (int) (TimeUnit.MINUTES.toHours(minutes) - TimeUnit.DAYS.toHours(days));
        int remainingMinutes = (int) (minutes - TimeUnit.HOURS.toMinutes(hours) - TimeUnit.DAYS.toMinutes(days));

        StringBuilder stringBuilder = new StringBuilder();

        // Zero-valued parts are left out, so 0 or negative input gives an empty string.
        if (days > 0) {
            stringBuilder.append(
                resources.getQuantityString(R.plurals.label_time_days, days, days)
            );
        }

        if (hours > 0) {
            appendSeparator(stringBuilder);
            stringBuilder.append(
                resources.getQuantityString(R.plurals.label_time_hours, hours, hours)
            );
        }

        if (remainingMinutes > 0) {
            appendSeparator(stringBuilder);
            stringBuilder.append(
                resources.getQuantityString(R.plurals.label_time_minutes, remainingMinutes, remainingMinutes)
            );
        }

        return stringBuilder.toString();
    }

    /**
     * Whether the two timestamps are on the same day
     * @param timeMillis the time for the first date
     * @param otherTimeMillis the time for the second date
     * @return true if the two times are on the same day
     */
    public static boolean isSameDay(long timeMillis, long otherTimeMillis) {
        Calendar one = Calendar.getInstance();
        one.setTimeInMillis(timeMillis);

        Calendar two = Calendar.getInstance();
        two.setTimeInMillis(otherTimeMillis);
        // Both calendars use the default zone, so the answer can change with the device time zone.
        return one.get(Calendar.DAY_OF_YEAR) == two.get(Calendar.DAY_OF_YEAR) &&
                one.get(Calendar.YEAR) == two.get(Calendar.YEAR);
    }

    /**
     * Parse date in ISO 8601 format, e.g. 2012-03-12T00:00:00
     * @param iso8601StringDate the given date in ISO8601 format
     * @return time in millis
     */
    public static long parseISO8601Date(String iso8601StringDate) throws ParseException {
        // Null, empty or blank input gives 0 instead of an exception.
        if (Strings.isNullOrEmptyTrimmed(iso8601StringDate)) {
            return 0;
        }

        // Any text after the seconds, such as an offset, is ignored, and the time is read in the
        // default zone.
        return isoDateTimeFormat.parse(iso8601StringDate).getTime();
    }

    /**
     * Tries to parse dates in the JSON date format e.g. /Date(1418131854793+0000)/
     * @param jsonDate the date in JSON format in UTC
     * @return time in millis
     */
    public static long parseJsonDate(String jsonDate) {
        // Null or blank input gives 0. Input without parentheses makes substring throw.
        if (Strings.isNullOrEmptyTrimmed(jsonDate)) {
            return 0;
        }

        int start = jsonDate.indexOf("(");
        int end = jsonDate.indexOf(")");

        String dateTimeContent = jsonDate.substring(start + 1, end);
        // A leading minus on a negative epoch would be found as an offset separator.
        int offsetStart = dateTimeContent.indexOf("+");
        int negativeOffsetStart = dateTimeContent.indexOf("-");

        long epochMillis;
        String utcOffset;
        int offsetModifier;

        if (offsetStart > -1) {
            epochMillis = Long.valueOf(dateTimeContent.substring(0, offsetStart));
            utcOffset = dateTimeContent.substring(offsetStart + 1);
            offsetModifier = 1;
        } else if (negativeOffsetStart > -1) {
            epochMillis = Long.valueOf(dateTimeContent.substring(0, negativeOffsetStart));
            utcOffset = dateTimeContent.substring(negativeOffsetStart + 1);
            offsetModifier = -1;
        } else {
            return Long.valueOf(dateTimeContent);
        }

        // The offset must have two hour digits followed by the minutes, as in "0000" or "0130".
        int offsetHours = Integer.valueOf(utcOffset.substring(0, 2));
        int offsetMinutes = Integer.valueOf(utcOffset.substring(2));

        // The arithmetic treats hours as 3600000 ms and minutes as 60000 ms, so "+0130" adds
        // 5400000 ms. The offset is added, not subtracted, to the epoch value.
        long utcOffsetMillis = offsetModifier * ((offsetHours * 60 * 60 * 1000L) + (offsetMinutes * 60 * 1000L));

        return epochMillis + utcOffsetMillis;
    }

    /**
     * Gets the date and time in user timezone using the format [yyyy-MM-dd'T'HH:mm:ss].
     * @param stringDate the date string
     * @return the time in milliseconds
     * @throws ParseException
     */
    public static long parseLocalDateTime(String stringDate) throws ParseException {
        return localDateTimeFormat.parse(stringDate).getTime();
    }

    /**
     * @param stringDate the date string
     * @return the time in milliseconds
     * @throws ParseException
     */
    public static long parsePreciseUTCDateTimeToDate(String stringDate) throws ParseException {
        // This inherits the Z rewrite and the fraction stripping from preciseDateToCalendar.
        return preciseDateToCalendar(stringDate).getTimeInMillis();
    }

    /**
     * Parses dates expressed in multiple string formats
     *
     * @param orderDateString the date string
     * @return the time in milliseconds
     */
    public static long parseStringDate(String orderDateString) {
        long orderDateMillis = 0;
        // A parse failure gives 0.
        try {
            orderDateMillis = preciseDateToCalendar(orderDateString).getTimeInMillis();
        } catch (ParseException ignored) {
        }
        return orderDateMillis;
    }

    public static long parseUTCDateTime(String date) throws ParseException {
        return dateToCalendar(date).getTimeInMillis();
    }

    /**
     * Parses a UTC date and time string to a Date
     *
     * @param date a date and time string expressed in ISO8601 format
     * @return a new date object
     * @throws ParseException
     */
    public static Date parseUTCDateTimeToDate(String date) throws ParseException {
        return dateToCalendar(date).getTime();
    }

    /**
     * Parses a date string with the with more precision in the milliseconds
     * @param dateString the dateString to parse e.g. 2014-10-25T12:30:44.123456+01:00
     * @return the parsed calendar
     * @throws ParseException
     */
    public static Calendar preciseDateToCalendar(String dateString) throws ParseException {
        String regularDateString = dateString.replace("Z", "+0000");
        Matcher matcher = preciseDatePattern.matcher(regularDateString);

        // Without a fractional part the string passes through unchanged, so plain
        // seconds-precision dates are also accepted.
        if (matcher.find()) {
            regularDateString = matcher.group(1) + matcher.group(2);
        }

        return dateToCalendar(regularDateString);
    }

    /**
     * Returns the time in format like 9:30 AM
     * @param time the a time instance
     * @return the time of day formatted in the short localized style
     */
    public static String toShortTime(ZonedDateTime time) {
        // This moves the time onto today's date in the same zone, so today's offset, for example
        // after a daylight-saving change, determines the displayed time.
        ZonedDateTime today = ZonedDateTime.of(
                LocalDate.now(time.getZone()),
                time.toLocalTime(),
                time.getZone()
        );

        return DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(today);
    }

    /**
     * Returns a short string representation of a day like Monday, Tuesday etc
     *
     * @param dayOfWeek a valid value for day of week as defined in {@link java.util.Calendar}
     * @return a short string representation of a day like Monday, Tuesday etc
     */
    public static String getFormattedDayOfWeek(int dayOfWeek) {
        // Values outside Calendar.SUNDAY to SATURDAY (1 to 7) return null.
        String formattedDay = null;

        switch (dayOfWeek) {
            case Calendar.SUNDAY :
                formattedDay = "Sunday";
                break;
            case Calendar.MONDAY :
                formattedDay = "Monday";
                break;
            case Calendar.TUESDAY :
                formattedDay = "Tuesday";
                break;
            case Calendar.WEDNESDAY :
                formattedDay = "Wednesday";
                break;
            case Calendar.THURSDAY :
                formattedDay = "Thursday";
                break;
            case Calendar.FRIDAY :
                formattedDay = "Friday";
                break;
            case Calendar.SATURDAY :
                formattedDay = "Saturday";
                break;
        }

        return formattedDay;
    }
}
