/*
 * Forwards analytics events to the Facebook app events logger after echoing each one to the
 * console logger. logEvent converts the data map to a Bundle once and routes it by name:
 * "Transaction" events become purchases built from the amount and currency entries. Every other
 * event is logged with an optional numeric value to sum, taken from the same bundle.
 */
package com.renvalio.analytics.analyticstools;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.appevents.AppEventsLogger;
import com.renvalio.analytics.base.AnalyticsTagTool;
import com.renvalio.analytics.utils.AnalyticsToolLogger;
import com.renvalio.utilities.type.Bundles;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

public class FacebookAnalyticsTool implements AnalyticsTagTool {

    public static final String TOOL_NAME = "Facebook";
    public static final String DATA_KEY_VALUE_TO_SUM = "valueToSum";
    public static final String DATA_KEY_CURRENCY = "currency";
    public static final String DATA_KEY_PURCHASE_AMOUNT = "purchaseAmount";

    private AppEventsLogger appEventsLogger;
    private final AnalyticsToolLogger logger;

    public FacebookAnalyticsTool(AppEventsLogger appEventsLogger, AnalyticsToolLogger logger) {
        this.appEventsLogger = appEventsLogger;
        this.logger = logger;
    }

    @Override
    public void logEvent(@NonNull String eventName, @NonNull Map<String, Object> data) {
        Bundle bundle = Bundles.convertFrom(data);
        logger.logToConsole(eventName, bundle);

        // Matching is exact and case-sensitive, so only "Transaction" gets purchase handling.
        switch (eventName) {
            case "Transaction":
                setRevenue(bundle);
                break;

            default:
                logEventWithValueToSum(eventName, bundle);
        }
    }

    @Override
    public String getAnalyticsToolName() {
        return TOOL_NAME;
    }

    private void setRevenue(Bundle bundle) {
        // getDouble yields 0.0 when the amount key is absent or not stored as a double, so such a
        // transaction is logged as a zero-value purchase.
        BigDecimal revenue = BigDecimal.valueOf(bundle.getDouble(DATA_KEY_PURCHASE_AMOUNT));
        // Currency.getInstance needs an ISO 4217 code string and throws for a code it does not
        // know.
        Currency currency = Currency.getInstance(bundle.getString(DATA_KEY_CURRENCY));
        // The whole bundle goes along as purchase parameters, amount and currency entries
        // included.
        appEventsLogger.logPurchase(revenue, currency, bundle);
    }

    private void logEventWithValueToSum(String eventName, Bundle bundle) {
        if (bundle.containsKey(DATA_KEY_VALUE_TO_SUM)) {
            // The value to sum is read as its text, whether stored as a string or a number; a
            // non-numeric value throws NumberFormatException.
            Double valueToSum = Double.valueOf(String.valueOf(bundle.get(DATA_KEY_VALUE_TO_SUM)));
            appEventsLogger.logEvent(eventName, valueToSum, bundle);
        } else {
            // Without a value-to-sum entry, the event carries only its parameters.
            appEventsLogger.logEvent(eventName, bundle);
        }
    }
}
