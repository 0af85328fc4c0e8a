/*
 * Builds a name-keyed map from the tools passed to the constructor and returns that same map, so
 * callers that change it change what this object holds.
 */
package com.renvalio.analytics;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.renvalio.analytics.base.AnalyticsTagTool;

import java.util.Map;

/**
 * Holds the tag tools added to an Analytics instance, keyed by tool name.
 */
public class AnalyticsTools {

    private final Map<String, AnalyticsTagTool> tagTools = new ArrayMap<>();

    public AnalyticsTools(@NonNull AnalyticsTagTool... tags) {
        addTools(tags);
    }

    private void addTools(@NonNull AnalyticsTagTool... tags) {
        for (AnalyticsTagTool tool : tags){
            // A later tool with the same name replaces an earlier one.
            tagTools.put(tool.getAnalyticsToolName(), tool);
        }
    }

    public Map<String, AnalyticsTagTool> getAnalyticsTagTools(){
        return tagTools;
    }

}
