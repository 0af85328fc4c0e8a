package com.renvalio.analytics.base;

/**
 * Parent interface for all Analytics tools
 */
public interface AnalyticsTool {
    /** Returns a displayable name for this tool */
    String getAnalyticsToolName();
}
