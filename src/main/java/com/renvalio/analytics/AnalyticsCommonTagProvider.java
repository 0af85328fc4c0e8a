/*
 * Forwards map-shaped tag events to a tag tool chosen by name. executeTag drops a map without
 * logging unless both "eventName" and "providerName" are present as strings. It then looks up the
 * tool and runs validateEvent, which logs an error and rejects the event if the provider name is
 * empty, no tool has that name, or the event name is empty. The tool map is the one passed to the
 * constructor, so tools added through addAnalyticsTagTool are stored in that caller-owned map.
 */
package com.renvalio.analytics;

import android.text.TextUtils;

import com.renvalio.analytics.base.AnalyticsTagTool;
import com.renvalio.analytics.base.AnalyticsTool;
import com.renvalio.analytics.utils.Logger;

import java.util.Map;

public class AnalyticsCommonTagProvider {

    private Map<String, AnalyticsTagTool> tagTools;
    private Logger logger;

    public AnalyticsCommonTagProvider(Map<String, AnalyticsTagTool> tagTools, Logger logger) {
        this.tagTools = tagTools;
        this.logger = logger;
    }

    private boolean hasRequiredKeys(Map<String, Object> eventData) {
        return eventData.containsKey("eventName") && eventData.containsKey("providerName") &&
                eventData.get("eventName") instanceof String &&
                eventData.get("providerName") instanceof String;
    }

    public void addAnalyticsTagTool(AnalyticsTagTool analyticsTool) {
        // A tool whose name is already present replaces the earlier one.
        tagTools.put(analyticsTool.getAnalyticsToolName(), analyticsTool);
    }

    /**
     * Executes a tag event which can contain any data, by forwarding it to the tool named by its
     * "providerName" entry. The "eventName" and "providerName" entries are validated here.
     *
     * @param eventData {@link Map<String, Object> }
     */
    public void executeTag(Map<String, Object> eventData) {

        if (!hasRequiredKeys(eventData)) {
            return;
        }
        String eventName = (String) eventData.get("eventName");
        String providerName = (String) eventData.get("providerName");

        AnalyticsTagTool analyticsTagTool = tagTools.get(providerName);
        // Example: with providerName "y" and no tool under "y", this logs "Secondary analytics
        // tool named y not found (Tag)." and nothing is sent.
        boolean eventValid = validateEvent(eventName, providerName, analyticsTagTool, "Tag");

        if (eventValid) {
            // The whole map, including the eventName and providerName entries, is passed to the
            // tool.
            analyticsTagTool.logEvent(eventName, eventData);
        }
    }

    private boolean validateEvent(String eventName, String providerName, AnalyticsTool analyticsTool, String tagType) {
        if (TextUtils.isEmpty(providerName)) {
            logger.logE("Event with no providerName value provided (" + tagType + ").");
            return false;
        }

        if (analyticsTool == null) {
            logger.logE("Secondary analytics tool named " + providerName + " not found (" + tagType + ").");
            return false;
        }

        if (TextUtils.isEmpty(eventName)) {
            logger.logE("Event with no eventName value provided (" + tagType + ").");
            return false;
        }

        return true;
    }

}
