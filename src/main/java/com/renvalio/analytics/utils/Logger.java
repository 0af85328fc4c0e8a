/*
 * Debug and error logging contract that AnalyticsToolLogger implements.
 */
package com.renvalio.analytics.utils;

public interface Logger {
    void logD(String message);
    void logE(String message);
}
