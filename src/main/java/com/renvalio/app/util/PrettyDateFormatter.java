/*
 * Extends the shared date formatter with two strings built from the application context. One is an
 * abbreviated date with the year. The other is the closed-banner text, which embeds an opening
 * time.
 */
package com.renvalio.app.util;

import android.app.Application;
import android.text.format.DateUtils;

import com.renvalio.app.R;

/**
 * The app's date formatter: adds the order-date and closed-banner texts to the shared one.
 */
public class PrettyDateFormatter extends com.renvalio.utilities.formatting.PrettyDateFormatter {

    private final Application application;

    public PrettyDateFormatter(Application application) {
        super(application.getResources());
        this.application = application;
    }

    public String formatDate(long millis) {
        // Shows date, year and abbreviated month in the device's locale, with no time of day.
        return DateUtils.formatDateTime(application, millis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
    }

    public String formatSorryWereClosedOpeningAt(long openingTime) {
        // formatLocalTime is inherited from the superclass, and its result fills the string
        // resource's format argument.
        return application.getString(R.string.label_sorry_closed_opening_at, formatLocalTime(openingTime, null));
    }
}
