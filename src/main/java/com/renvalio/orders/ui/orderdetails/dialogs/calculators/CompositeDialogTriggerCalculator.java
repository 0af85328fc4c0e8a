/*
 * Chooses at most one post-order prompt. It asks the consent calculator first and asks the rate
 * calculator only when consent says no. It forwards nag-count and flag updates to the matching
 * calculator. Nag counts change only through the increment methods, never inside
 * resolveDialogToShow.
 */
package com.renvalio.orders.ui.orderdetails.dialogs.calculators;

import javax.inject.Inject;

public class CompositeDialogTriggerCalculator {

    private final PushNotificationConsentTriggerCalculator notificationConsentCalculator;

    private final RateAppTriggerCalculator rateAppCalculator;

    @Inject
    public CompositeDialogTriggerCalculator(
            PushNotificationConsentTriggerCalculator notificationCalculator,
            RateAppTriggerCalculator rateCalculator
    ) {
        this.notificationConsentCalculator = notificationCalculator;
        this.rateAppCalculator = rateCalculator;
    }

    public int getRateAppNagCount() {
        return rateAppCalculator.getRateAppNagCount();
    }

    public void incrementNotificationConsentNagCount() {
        notificationConsentCalculator.incrementNagCount();
    }

    public void incrementRateAppNagCount() {
        rateAppCalculator.incrementRateAppNagCount();
    }

    /**
     * Each check may record orderId as already seen. For example, eligible order "A" with consent
     * due returns NOTIFICATION_CONSENT and the rate check never runs. A second call for "A" then
     * fails the consent same-order check and can return RATE_APP.
     */
    public DialogType resolveDialogToShow(String orderId, boolean isOrderEligible) {
        if (notificationConsentCalculator.shouldShowNotificationConsentDialog(orderId, isOrderEligible)) {
            return DialogType.NOTIFICATION_CONSENT;
        } else if (rateAppCalculator.shouldRateAppDialog(orderId, isOrderEligible)) {
            return DialogType.RATE_APP;
        }

        return DialogType.NONE;
    }

    public void setHasGivenNotificationConsent(boolean hasGivenNotificationConsent) {
        notificationConsentCalculator.setHasGivenConsent(hasGivenNotificationConsent);
    }

    public void setHasRatedApp(boolean hasRatedApp) {
        rateAppCalculator.setHasRatedApp(hasRatedApp);
    }

    public enum DialogType {
        NONE, RATE_APP, NOTIFICATION_CONSENT
    }
}
