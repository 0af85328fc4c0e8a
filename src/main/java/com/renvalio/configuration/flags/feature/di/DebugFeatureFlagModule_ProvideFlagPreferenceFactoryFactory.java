/*
 * Supplies a flag preference factory by handing a country code and the application to
 * DebugFeatureFlagModule's static provide method. An instance pulls both inputs from providers on
 * each get, while the static method lets a component pass values it already holds.
 */
package com.renvalio.configuration.flags.feature.di;

import android.app.Application;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.flags.FlagPreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugFeatureFlagModule_ProvideFlagPreferenceFactoryFactory implements Factory<FlagPreferencesFactory> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Application> applicationProvider;

  public DebugFeatureFlagModule_ProvideFlagPreferenceFactoryFactory(
      Provider<CountryCode> countryCodeProvider, Provider<Application> applicationProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FlagPreferencesFactory get() {
    // The country code is fetched before the application, and each get asks both providers again,
    // so nothing is cached here.
    return provideFlagPreferenceFactory(countryCodeProvider.get(), applicationProvider.get());
  }

  public static DebugFeatureFlagModule_ProvideFlagPreferenceFactoryFactory create(
      Provider<CountryCode> countryCodeProvider, Provider<Application> applicationProvider) {
    return new DebugFeatureFlagModule_ProvideFlagPreferenceFactoryFactory(countryCodeProvider, applicationProvider);
  }

  public static FlagPreferencesFactory provideFlagPreferenceFactory(CountryCode countryCode,
      Application context) {
    // A null from the module method becomes a NullPointerException carrying the given message
    // instead of being returned.
    return Preconditions.checkNotNull(DebugFeatureFlagModule.provideFlagPreferenceFactory(countryCode, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
