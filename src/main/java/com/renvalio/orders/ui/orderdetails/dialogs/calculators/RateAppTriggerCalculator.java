package com.renvalio.orders.ui.orderdetails.dialogs.calculators;

import androidx.annotation.NonNull;

import com.renvalio.app.prefs.RenvaLioPreferences;

import javax.inject.Inject;

public class RateAppTriggerCalculator {

    /**
     * At this many counted prompts, no more rate-app prompts are shown.
     */
    private static final int MAX_NAGS = 3;

    private final RenvaLioPreferences preferences;

    @Inject
    public RateAppTriggerCalculator(RenvaLioPreferences renvaLioPreferences) {
        this.preferences = renvaLioPreferences;
    }

    public int getRateAppNagCount() {
        return preferences.getPushToRateNagCount();
    }

    public void incrementRateAppNagCount() {
        int nagCount = preferences.getPushToRateNagCount();
        // Read-modify-write without a lock; overlapping calls can drop an increment.
        preferences.updatePushToRateNagCount(nagCount + 1);
    }

    public void setHasRatedApp(boolean value) {
        preferences.updateHasRatedApp(value);
    }

    public boolean shouldRateAppDialog(@NonNull String orderId, boolean isEligible) {
        // This dialog shouldn't trigger twice for the same order.
        if (orderId.equals(preferences.getPushToRateLastOrderId())) {
            return false;
        }
        if (!isEligible) {
            return false;
        }
        // Stored once the order is eligible, so one eligible order never triggers this check twice,
        // whatever the remaining answers are.
        preferences.updatePushToRateLastOrderId(orderId);

        if (preferences.getHasRatedApp()) {
            return false;
        }

        if (preferences.getPushToRateNagCount() >= MAX_NAGS) {
            return false;
        }

        // Eligibility was checked above, so an ineligible order does not use up this order id.
        return isEligible;
    }
}
