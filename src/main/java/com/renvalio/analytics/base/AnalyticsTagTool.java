package com.renvalio.analytics.base;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * A child of {@link AnalyticsTool} that allows tracking methods to be tagged in GTM
 */
public interface AnalyticsTagTool extends AnalyticsTool {
    /** Handles the logging of a new event */
    void logEvent(@NonNull String eventType, @NonNull Map<String, Object> eventParams);
}
