/*
 * Builds timestamp strings for UI tests, either from the device clock in local time with a numeric
 * zone offset, or as fixed literals that never depend on the clock.
 */
package com.renvalio.uitesttools;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtils {

  /**
   * The pattern's Z gives an offset such as +0100 rather than a literal Z.
   */
  private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

  /**
   * Keeps today's date and sets the time to the given hour with zero minutes, seconds and millis;
   * for example, 14 gives today at 14:00:00 local time.
   */
  public static String getIsoCurrentDateAtHour(int hour) {
    final Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.HOUR_OF_DAY, hour);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    return dateFormat.format(calendar.getTime());
  }

  /**
   * Negative values move the time backwards, so -2 gives two hours before now.
   */
  public static String getIsoCurrentTimePlusHours(int hours) {
    final Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.HOUR, +hours);
    return dateFormat.format(calendar.getTime());
  }

  public static String getIsoCurrentTimePlusMinutes(int minutes) {
    final Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.MINUTE, +minutes);
    return dateFormat.format(calendar.getTime());
  }

  public static String getFixedCurrentTime() {
    return "2018-10-20T10:30:00Z";
  }

  public static String getFixedOrderCreatedAtTime() {
    return "2018-10-20T09:00:00+00:00";
  }

  public static String getFixedOrderDeliveryTime() {
    return "2018-10-20T10:00:00Z";
  }

  public static String getFixedOrderUpdateEtaTime() {
    return "2018-10-20T10:15:00Z";
  }
}
