/*
 * Supplies RateAppTriggerCalculator objects for Dagger from a RenvaLioPreferences provider. get()
 * resolves it on each call and passes it to the calculator constructor through newInstance.
 */
package com.renvalio.orders.ui.orderdetails.dialogs.calculators;

import com.renvalio.app.prefs.RenvaLioPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateAppTriggerCalculator_Factory implements Factory<RateAppTriggerCalculator> {
  private final Provider<RenvaLioPreferences> preferencesProvider;

  public RateAppTriggerCalculator_Factory(Provider<RenvaLioPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RateAppTriggerCalculator get() {
    return newInstance(preferencesProvider.get());
  }

  public static RateAppTriggerCalculator_Factory create(
      Provider<RenvaLioPreferences> preferencesProvider) {
    return new RateAppTriggerCalculator_Factory(preferencesProvider);
  }

  // The calculator keeps its nag count, last order id and rated flag in the preferences it is
  // given, so calculators built here over the same preferences see the same state.
  public static RateAppTriggerCalculator newInstance(RenvaLioPreferences renvaLioPreferences) {
    return new RateAppTriggerCalculator(renvaLioPreferences);
  }
}
