/*
 * Adapts the analytics Logger interface onto the shared com.renvalio.logging.Logger, tagging every
 * message with a fixed module label plus the per-instance tag. The console helpers route through
 * logD or logE, and the Bundle variant flattens each key/value pair into one multi-line debug
 * message.
 */
package com.renvalio.analytics.utils;

import android.os.Bundle;

import rx.Observable;

public class AnalyticsToolLogger implements Logger {

    private final static String TAG = "AnalyticsModule";

    private final String tag;

    public AnalyticsToolLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void logD(String message) {
        // Joins both labels with one space, e.g. tag "Cart" gives "AnalyticsModule Cart".
        com.renvalio.logging.Logger.d(String.format("%s %s", TAG, tag), message);
    }

    @Override
    public void logE(String message) {
        com.renvalio.logging.Logger.e(String.format("%s %s", TAG, tag), message);
    }

    public void logEToConsole(String message) {
        logE(message);
    }

    /**
     * We can print any bundle to console passed from FunctionCallback
     * @param bundle that holds event params
     */
    public void logToConsole(String eventName, Bundle bundle) {
        logD("Event from Function Callback: " + eventName);

        final StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("Data from ").append(eventName).append("\n");
        // Walks the bundle's keys synchronously, one line per entry; a null bundle throws on
        // keySet.
        Observable.from(bundle.keySet()).forEach(key -> stringBuilder.append("key: ")
                .append(key)
                .append(" | value: ")
                .append(bundle.get(key))
                .append("\n"));

        logD(stringBuilder.toString());
    }
    
    public void logToConsole(String message) {
        logD(message);
    }
}
