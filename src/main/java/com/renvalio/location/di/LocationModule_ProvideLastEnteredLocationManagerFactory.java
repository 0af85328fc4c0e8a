/*
 * Supplies a LastEnteredLocationManager by passing the current CountryCode and a lazily wrapped
 * preferences provider to LocationModule.provideLastEnteredLocationManager. Because of the
 * wrapping, preferences are fetched only when the module method takes its UK branch.
 */
package com.renvalio.location.di;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.configuration.CountryCode;
import com.renvalio.location.ui.searchbox.LastEnteredLocationManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLastEnteredLocationManagerFactory implements Factory<LastEnteredLocationManager> {
  private final Provider<CountryCode> codeProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  public LocationModule_ProvideLastEnteredLocationManagerFactory(Provider<CountryCode> codeProvider, Provider<RenvaLioPreferences> preferencesProvider) {
    this.codeProvider = codeProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LastEnteredLocationManager get() {
    // DoubleCheck.lazy turns the provider into a Lazy that calls it at most once and caches the
    // result. A new Lazy is made on each get(), so that cache does not carry across calls, and
    // non-UK codes never call it at all.
    return provideLastEnteredLocationManager(codeProvider.get(), DoubleCheck.lazy(preferencesProvider));
  }

  public static LocationModule_ProvideLastEnteredLocationManagerFactory create(Provider<CountryCode> codeProvider, Provider<RenvaLioPreferences> preferencesProvider) {
    return new LocationModule_ProvideLastEnteredLocationManagerFactory(codeProvider, preferencesProvider);
  }

  public static LastEnteredLocationManager provideLastEnteredLocationManager(CountryCode countryCode, Lazy<RenvaLioPreferences> preferencesLazy) {
    return Preconditions.checkNotNull(LocationModule.provideLastEnteredLocationManager(countryCode, preferencesLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
