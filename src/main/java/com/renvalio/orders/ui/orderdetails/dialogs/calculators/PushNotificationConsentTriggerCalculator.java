/*
 * Decides whether to offer the notification consent prompt for an order. It keeps its persisted
 * state in RenvaLioPreferences: the nag count, the last order id checked and whether consent was
 * given.
 */
package com.renvalio.orders.ui.orderdetails.dialogs.calculators;

import androidx.annotation.NonNull;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.orders.config.CountryOrdersConfig;
import com.renvalio.orders.utils.UserSharedPreferencesProvider;

import javax.inject.Inject;

public class PushNotificationConsentTriggerCalculator {

    /**
     * The prompt is allowed while the stored count is 0, 1 or 2; from 3 on, the final check
     * returns false.
     */
    private static final int MAX_NAGS = 3;

    private final RenvaLioPreferences preferences;

    private final CountryOrdersConfig countryOrdersConfig;

    private final UserSharedPreferencesProvider userSharedPreferencesProvider;

    @Inject
    public PushNotificationConsentTriggerCalculator(
            CountryOrdersConfig countryOrdersConfig,
            RenvaLioPreferences renvaLioPreferences,
            UserSharedPreferencesProvider userSharedPreferencesProvider
    ) {
        this.countryOrdersConfig = countryOrdersConfig;
        this.preferences = renvaLioPreferences;
        this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    }

    private int getNagCount() {
        return preferences.getNotificationConsentNagCount();
    }

    public void incrementNagCount() {
        int nagCount = preferences.getNotificationConsentNagCount();
        preferences.updateNotificationConsentNagCount(nagCount + 1);
    }

    public void setHasGivenConsent(boolean value) {
        preferences.updateNotificationConsentGiven(value);
    }

    public boolean shouldShowNotificationConsentDialog(@NonNull String orderId, boolean isOrderEligible) {
        if (!countryOrdersConfig.getNotificationCenterAvailable()) {
            return false;
        }

        if (!isOrderEligible) {
            return false;
        }

        // This dialog shouldn't trigger twice for the same order.
        if (orderId.equals(preferences.getNotificationConsentLastOrderId())) {
            return false;
        }
        // Recorded before the consent, push and nag checks, so an order that gets this far is used
        // up even when a later check returns false and no prompt is shown.
        preferences.updateNotificationConsentLastOrderId(orderId);

        if (preferences.getNotificationConsentGiven()) {
            return false;
        }

        // When push notifications are already enabled, the prompt is skipped and the nag count is
        // left as it is.
        if (userSharedPreferencesProvider.isPushNotificationEnabled()) {
            return false;
        }

        return getNagCount() < MAX_NAGS;
    }
}
