/*
 * Builds the LocationInputConfiguration for location input. get() resolves a ConfigurationFactory
 * and a CountryCode from its two providers and passes both through the static helper to
 * LocationModule.provideLocationInputConfiguration, which must not return null. The factory keeps
 * no state beyond the two providers, so each get() calls the module method afresh.
 */
package com.renvalio.location.di;

import com.renvalio.configuration.CountryCode;
import com.renvalio.location.widget.input.configuration.ConfigurationFactory;
import com.renvalio.location.widget.input.configuration.LocationInputConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidesLocationInputConfigurationFactory
    implements Factory<LocationInputConfiguration> {
  private final Provider<ConfigurationFactory> configurationFactoryProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public LocationModule_ProvidesLocationInputConfigurationFactory(
      Provider<ConfigurationFactory> configurationFactoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.configurationFactoryProvider = configurationFactoryProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public LocationInputConfiguration get() {
    // Arguments are fetched left to right, ConfigurationFactory before CountryCode, so any work
    // those providers do happens in that order.
    return providesLocationInputConfiguration(configurationFactoryProvider.get(), countryCodeProvider.get());
  }

  public static LocationModule_ProvidesLocationInputConfigurationFactory create(
      Provider<ConfigurationFactory> configurationFactoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new LocationModule_ProvidesLocationInputConfigurationFactory(configurationFactoryProvider, countryCodeProvider);
  }

  public static LocationInputConfiguration providesLocationInputConfiguration(
      ConfigurationFactory configurationFactory, CountryCode countryCode) {
    return Preconditions.checkNotNull(
        LocationModule.provideLocationInputConfiguration(configurationFactory, countryCode),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
