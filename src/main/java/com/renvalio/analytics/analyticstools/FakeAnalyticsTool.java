/*
 * Implements the tool interface with a logEvent that ignores its arguments, so events sent to it
 * go nowhere, while getAnalyticsToolName still reports "Fake".
 */
package com.renvalio.analytics.analyticstools;

import androidx.annotation.NonNull;

import com.renvalio.analytics.base.AnalyticsTagTool;

import java.util.Map;

public class FakeAnalyticsTool implements AnalyticsTagTool {

    public static final String TAG = "FakeAnalyticsTool";
    public static final String TOOL_NAME = "Fake";

    @Override
    public void logEvent(@NonNull String eventName, @NonNull Map<String, Object> data) {
    }

    @Override
    public String getAnalyticsToolName() {
        return TOOL_NAME;
    }
}
