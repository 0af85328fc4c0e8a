/*
 * Passes events to the experiment manager. "setAttributes" turns the whole payload into string
 * attributes, while "track" splits the payload by key prefix into attributes and event tags before
 * tracking an event key. Like the other tools, it echoes the map to the console logger and then
 * removes the "providerName" and "eventName" entries from the caller's map. Tag values keep their
 * types, except revenue and value, which are turned into numbers before tracking.
 */
package com.renvalio.analytics.analyticstools;

import androidx.annotation.NonNull;

import com.renvalio.analytics.base.AnalyticsTagTool;
import com.renvalio.analytics.utils.AnalyticsToolLogger;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.utilities.type.Bundles;

import java.util.HashMap;
import java.util.Map;

public class OptimizelyAnalyticsTool implements AnalyticsTagTool {

    public static final String TOOL_NAME = "Optimizely";

    private final ExperimentManager experimentManager;
    private final AnalyticsToolLogger logger;

    public OptimizelyAnalyticsTool(@NonNull ExperimentManager experimentManager,
                                   @NonNull AnalyticsToolLogger logger) {
        this.experimentManager = experimentManager;
        this.logger = logger;
    }

    @Override
    public void logEvent(@NonNull String eventName, @NonNull Map<String, Object> data) {
        logger.logToConsole(eventName, Bundles.convertFrom(data));
        // The caller's map is edited in place; with these entries gone, applyAttributes does not
        // send them as attributes.
        data.remove("providerName");
        data.remove("eventName");

        switch (eventName) {
            case "track":
                trackEvent(data);
                break;
            case "setAttributes":
                applyAttributes(data);
                break;
            default:
                logger.logE(String.format("eventName: %s not supported", eventName));
        }
    }

    /**
     * Every key is sent unchanged with its value as a string, null becoming "".
     */
    private void applyAttributes(@NonNull Map<String, Object> data) {
        Map<String, String> attributes = new HashMap<>();

        for (String key : data.keySet()) {
            attributes.put(key, toStringValue(data.get(key)));
        }

        experimentManager.setAttributes(attributes);
    }

    private void trackEvent(@NonNull Map<String, Object> data) {
        // Without an "eventKey" entry, the event is dropped with no error logged.
        if (data.containsKey("eventKey")) {
            String eventKey = toStringValue(data.get("eventKey"));

            Map<String, String> attributes = new HashMap<>();
            Map<String, Object> eventTags = new HashMap<>();

            // Keys with neither prefix, such as "eventKey" itself, are ignored here.
            // "tag.category" becomes tag "category" with its original value, and "attr.plan"
            // becomes attribute "plan" as a string.
            for (String key : data.keySet()) {
                if (key.startsWith("tag.")) {
                    eventTags.put(key.replaceFirst("tag.", ""),
                            data.get(key));
                } else if (key.startsWith("attr.")) {
                    attributes.put(key.replaceFirst("attr.", ""),
                            toStringValue(data.get(key)));
                }
            }

            // Revenue becomes an int count of hundredths, rounded, so "12.5" or 12.5 becomes 1250.
            // The entry is removed first, so a value that does not parse is left out of the tags
            // rather than passed on.
            if (eventTags.containsKey("revenue")) {
                String revenue = toStringValue(
                        eventTags.remove("revenue"));
                try {
                    double revenueDouble = Double.parseDouble(revenue);
                    int revenueInt = (int) Math.round(revenueDouble * 100.0);
                    eventTags.put("revenue", revenueInt);
                } catch (NumberFormatException e) {
                    logger.logE("revenue eventTag cannot be parsed as a Double: " + revenue);
                }
            }

            // A value tag is parsed as a float; as with revenue, an unparsable value is logged and
            // removed.
            if (eventTags.containsKey("value")) {
                String value = toStringValue(eventTags.remove("value"));
                try {
                    float valueAsFloat = Float.parseFloat(value);
                    eventTags.put("value", valueAsFloat);

                } catch (NumberFormatException e) {
                    logger.logE("value eventTag cannot be parsed as a Float: " + value);
                }
            }

            // Attributes are applied first, and then the event is tracked under its key with the
            // converted tags.
            experimentManager.setAttributes(attributes);
            experimentManager.track(eventKey, eventTags);
        }
    }

    /**
     * Returns "" for null and the toString form otherwise, so attributes never hold null.
     */
    private String toStringValue(Object value) {
        if (value == null) {
            return "";
        } else if (value instanceof String) {
            return (String) value;
        } else if (value instanceof Integer) {
            return Integer.toString((Integer) value);
        } else if (value instanceof Long) {
            return Long.toString((Long) value);
        } else if (value instanceof Double) {
            return Double.toString((Double) value);
        } else if (value instanceof Boolean) {
            return Boolean.toString((Boolean) value);
        } else {
            return value.toString();
        }
    }

    @Override
    public String getAnalyticsToolName() {
        return TOOL_NAME;
    }
}
