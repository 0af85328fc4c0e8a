/*
 * Supplies PushNotificationConsentTriggerCalculator objects for Dagger from providers of
 * CountryOrdersConfig, RenvaLioPreferences and UserSharedPreferencesProvider. The constructor and
 * create() only store the providers. get() resolves all three and passes them through newInstance
 * to the @Inject constructor.
 */
package com.renvalio.orders.ui.orderdetails.dialogs.calculators;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.orders.config.CountryOrdersConfig;
import com.renvalio.orders.utils.UserSharedPreferencesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationConsentTriggerCalculator_Factory implements Factory<PushNotificationConsentTriggerCalculator> {
  private final Provider<CountryOrdersConfig> countryOrdersConfigProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  // Holds a provider of UserSharedPreferencesProvider, a type whose own name also ends in
  // Provider; get() calls it once to obtain that object, not a preference value.
  private final Provider<UserSharedPreferencesProvider> userSharedPreferencesProvider;

  public PushNotificationConsentTriggerCalculator_Factory(
      Provider<CountryOrdersConfig> countryOrdersConfigProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<UserSharedPreferencesProvider> userSharedPreferencesProvider) {
    this.countryOrdersConfigProvider = countryOrdersConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public PushNotificationConsentTriggerCalculator get() {
    // Resolves the three providers in the order that newInstance and the calculator constructor
    // take them. Each call returns a fresh calculator whose state lives in whatever preferences
    // instance is supplied.
    return newInstance(countryOrdersConfigProvider.get(), preferencesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static PushNotificationConsentTriggerCalculator_Factory create(
      Provider<CountryOrdersConfig> countryOrdersConfigProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<UserSharedPreferencesProvider> userSharedPreferencesProvider) {
    return new PushNotificationConsentTriggerCalculator_Factory(countryOrdersConfigProvider, preferencesProvider, userSharedPreferencesProvider);
  }

  public static PushNotificationConsentTriggerCalculator newInstance(
      CountryOrdersConfig countryOrdersConfig, RenvaLioPreferences renvaLioPreferences,
      UserSharedPreferencesProvider userSharedPreferencesProvider) {
    return new PushNotificationConsentTriggerCalculator(countryOrdersConfig, renvaLioPreferences, userSharedPreferencesProvider);
  }
}
