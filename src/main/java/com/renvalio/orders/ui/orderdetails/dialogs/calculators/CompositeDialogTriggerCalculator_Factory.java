/*
 * Supplies CompositeDialogTriggerCalculator objects for Dagger from providers of its two
 * calculators. get() resolves the consent calculator and then the rate calculator and passes them
 * to newInstance, which calls the @Inject constructor in that order. create() only wraps the two
 * providers in a new factory.
 */
package com.renvalio.orders.ui.orderdetails.dialogs.calculators;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompositeDialogTriggerCalculator_Factory implements Factory<CompositeDialogTriggerCalculator> {
  private final Provider<PushNotificationConsentTriggerCalculator> notificationConsentCalculatorProvider;

  private final Provider<RateAppTriggerCalculator> rateAppCalculatorProvider;

  public CompositeDialogTriggerCalculator_Factory(
      Provider<PushNotificationConsentTriggerCalculator> notificationConsentCalculatorProvider,
      Provider<RateAppTriggerCalculator> rateAppCalculatorProvider) {
    this.notificationConsentCalculatorProvider = notificationConsentCalculatorProvider;
    this.rateAppCalculatorProvider = rateAppCalculatorProvider;
  }

  @Override
  public CompositeDialogTriggerCalculator get() {
    // Each call builds a new composite from freshly resolved calculators; their stored counts and
    // order ids live in the preferences, not in the composite.
    return newInstance(notificationConsentCalculatorProvider.get(), rateAppCalculatorProvider.get());
  }

  public static CompositeDialogTriggerCalculator_Factory create(
      Provider<PushNotificationConsentTriggerCalculator> notificationConsentCalculatorProvider,
      Provider<RateAppTriggerCalculator> rateAppCalculatorProvider) {
    return new CompositeDialogTriggerCalculator_Factory(notificationConsentCalculatorProvider, rateAppCalculatorProvider);
  }

  public static CompositeDialogTriggerCalculator newInstance(
      PushNotificationConsentTriggerCalculator notificationCalculator,
      RateAppTriggerCalculator rateCalculator) {
    return new CompositeDialogTriggerCalculator(notificationCalculator, rateCalculator);
  }
}
