/*
 * Routes command-style events to Firebase, with each event name selecting one action. User
 * properties are set or cleared through the SDK wrapper, session data is kept in the tracker,
 * ecommerce events are assembled into nested bundles and tracked, and restaurant impressions are
 * logged directly. logEvent first echoes the full map to the console logger, then strips the
 * "providerName" and "eventName" entries from the caller's map so they are not treated as data.
 * Ecommerce data arrives flattened, with keys such as "product.id" or "promotion.name";
 * extractBundle regroups them by prefix into separate bundles that handleEcommerce nests under the
 * ecommerce bundle.
 */
package com.renvalio.analytics.analyticstools;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalio.analytics.base.AnalyticsTagTool;
import com.renvalio.analytics.gtm.RestaurantsImpressionsParamsExtractor;
import com.renvalio.analytics.sdkwrapper.FirebaseSdkWrapper;
import com.renvalio.analytics.trackers.FirebaseTracker;
import com.renvalio.analytics.utils.AnalyticsToolLogger;
import com.renvalio.utilities.type.Bundles;

import java.util.ArrayList;
import java.util.Map;

public class FirebaseAnalyticsTool implements AnalyticsTagTool {

    public static final String TOOL_NAME = "FirebaseAnalytics";

    private final FirebaseSdkWrapper sdkWrapper;
    private final FirebaseTracker tracker;
    private final AnalyticsToolLogger logger;

    public FirebaseAnalyticsTool(FirebaseSdkWrapper sdkWrapper, FirebaseTracker tracker,
                                 AnalyticsToolLogger logger) {
        this.sdkWrapper = sdkWrapper;
        this.tracker = tracker;
        this.logger = logger;
    }

    @Override
    public void logEvent(@NonNull String eventName, @NonNull Map<String, Object> data) {
        logger.logToConsole(eventName, Bundles.convertFrom(data));
        // The removal edits the caller's map in place and comes after the console log, so the log
        // still shows these two entries while every handler below sees only payload keys.
        data.remove("providerName");
        data.remove("eventName");

        switch (eventName) {
            case "addUserProperties":
                addUserProperties(data);
                break;
            case "removeUserProperties":
                removeUserProperties(data);
                break;
            case "addSessionData":
                addSessionData(data);
                break;
            case "removeSessionData":
                removeSessionData(data);
                break;
            case "resetSessionData":
                resetSessionData();
                break;
            case "ecommerce":
                handleEcommerce(data);
                break;
            case "ecommerceImpressions":
                handleEcommerceImpressions(data);
                break;
            default:
                // Unknown names are only logged, and nothing reaches Firebase.
                logger.logE(String.format("eventName: %s not supported", eventName));
        }
    }

    private void addUserProperties(@NonNull Map<String, Object> data) {
        // Every remaining key becomes a user property; a null value is sent as an empty string
        // because toStringValue maps null to "".
        for (String key : data.keySet()) {
            String value = toStringValue(data.get(key));
            if (value != null) {
                // Keys are cut to their first 24 characters and values to their first 36, so a
                // 40-character value keeps characters 0 to 35. Two keys that share their first 24
                // characters write the same property, and the one iterated later wins.
                String truncatedKey = key.substring(0, Math.min(key.length(), 24));
                String truncatedValue = value.substring(0, Math.min(value.length(), 36));
                sdkWrapper.setUserProperty(truncatedKey, truncatedValue);
            }
        }
    }

    private void removeUserProperties(@NonNull Map<String, Object> data) {
        for (String key : data.keySet()) {
            String truncatedKey = key.substring(0, Math.min(key.length(), 24));
            // Setting a property to null clears it; the key is truncated the same way as in
            // addUserProperties so that it names the same property.
            sdkWrapper.setUserProperty(truncatedKey, null);
        }
    }

    private void addSessionData(Map<String, Object> data) {
        for (String key : data.keySet()) {
            // Values are passed as strings, with null turned into "".
            tracker.addSessionData(key, toStringValue(data.get(key)));
        }
    }

    private void removeSessionData(Map<String, Object> data) {
        tracker.removeSessionData(data.keySet());
    }

    private void resetSessionData() {
        tracker.resetSessionData();
    }

    private void handleEcommerce(@NonNull Map<String, Object> data) {
        // The action must be present and a String; otherwise nothing is tracked and an error is
        // logged.
        if (data.keySet().contains("action") &&
                data.get("action") instanceof String) {
            Bundle productBundle = getProductBundle(data);
            Bundle ecommerceBundle = getEcommerceBundle(data);
            Bundle promotionBundle = getPromotionBundle(data);
            String ecommerceAction = (String) data.get("action");

            // How the product is attached depends on the action. List-style actions wrap it in a
            // one-element list under "items", single-item actions store it as a nested bundle
            // under "items", and any other action drops it.
            if (!productBundle.isEmpty()) {
                if (isListAction(ecommerceAction)) {
                    ArrayList<Bundle> items = new ArrayList<>();
                    items.add(productBundle);
                    ecommerceBundle.putParcelableArrayList("items", items);
                } else if (isCartItemAction(ecommerceAction)) {
                    ecommerceBundle.putBundle("items", productBundle);
                }
            }

            // A promotion is always attached as a one-element list, whatever the action.
            if (!promotionBundle.isEmpty()) {
                ArrayList<Bundle> promotions = new ArrayList<>();
                promotions.add(promotionBundle);
                ecommerceBundle.putParcelableArrayList("promotions",
                        promotions);
            }

            // The action string itself is the tracked event name.
            tracker.track(ecommerceAction, ecommerceBundle);
        } else {
            logger.logE("Ecommerce map is missing 'action' key or value is not a String");
        }
    }

    /**
     * The extractor works on the already stripped map. The lambda runs for its side effect of
     * logging the pair's first element as the event name and its second as the parameters, and its
     * null result is not used.
     */
    private void handleEcommerceImpressions(Map<String, Object> data) {
        RestaurantsImpressionsParamsExtractor.INSTANCE
                .extractRestaurantsImpressionsParams(data)
                .map(eventParams -> {
                    sdkWrapper.logEvent(eventParams.getFirst(), eventParams.getSecond());
                    return null;
                });
    }

    private boolean isListAction(String ecommerceAction) {
        return "ecommerce_purchase".equals(ecommerceAction)
                || "begin_checkout".equals(ecommerceAction)
                || "checkout_progress".equals(ecommerceAction)
                || "view_item_list".equals(ecommerceAction)
                || "view_search_results".equals(ecommerceAction);
    }

    private boolean isCartItemAction(String ecommerceAction) {
        return "add_to_cart".equals(ecommerceAction)
                || "remove_from_cart".equals(ecommerceAction)
                || "select_content".equals(ecommerceAction)
                || "view_item".equals(ecommerceAction);
    }

    private Bundle getEcommerceBundle(@NonNull Map<String, Object> data) {
        return extractBundle(data, "ecommerce");
    }

    private Bundle getProductBundle(@NonNull Map<String, Object> data) {
        return extractBundle(data, "product");
    }

    private Bundle getPromotionBundle(@NonNull Map<String, Object> data) {
        return extractBundle(data, "promotion");
    }

    /**
     * Every key that starts with the prefix is split on dots, and the second segment becomes the
     * bundle key: "product.price" with 9.5 puts price=9.5. Further segments are ignored, so
     * "product.price.net" also writes price. A key without a dot, such as "product", is logged and
     * skipped. Only the start is tested, so "products.id" also matches the "product" prefix.
     */
    private Bundle extractBundle(@NonNull Map<String, Object> data, String keyPrefix){
        Bundle bundle = new Bundle();

        for (String key : data.keySet()) {
            if (key.startsWith(keyPrefix)) {
                String[] strings = key.split("\\.");
                if (strings.length > 1) {
                    String insertedKey = strings[1];
                    putBundleValue(bundle, insertedKey, data.get(key));
                } else {
                    logger.logE(String.format("Key: %s does not have format %s*\\.<ecommerce key>", key, keyPrefix));
                }
            }
        }

        return bundle;
    }

    /**
     * Only String, Double, Integer and Long values are copied with their own type; null and every
     * other type, Float and Boolean included, are logged and left out.
     */
    private void putBundleValue(@NonNull Bundle bundle, @NonNull String key, @Nullable Object value) {
        if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (double) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (int) value);
        } else if (value instanceof Long){
            bundle.putLong(key, (long) value);
        } else if (value != null) {
            logger.logE(String.format("Key: %s value is not String, Double, Integer or Long: %s", key, value.toString()));
        } else {
            logger.logE(String.format("Key: %s has a null value", key));
        }
    }

    /**
     * Never returns null: null becomes "", boxed numbers and booleans use their toString form, and
     * anything else falls back to its own toString.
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
