/*
 * Supplies ExperimentsRequestFactory instances to Dagger from providers for network configuration,
 * version name and shared preferences; create wraps those providers in a new factory, and
 * newInstance builds a request factory directly from ready values.
 */
package com.renvalio.experiment;

import android.content.SharedPreferences;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.configuration.network.VersionNameProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentsRequestFactory_Factory
    implements Factory<ExperimentsRequestFactory> {
  private final Provider<NetworkConfiguration> configurationProvider;

  /**
   * Provider of VersionNameProvider; the request factory calls getVersionName on the value it
   * yields for every request.
   */
  private final Provider<VersionNameProvider> versionNameProvider;

  /**
   * Its value becomes the preferences where the request factory stores the user bucket.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public ExperimentsRequestFactory_Factory(
      Provider<NetworkConfiguration> configurationProvider,
      Provider<VersionNameProvider> versionNameProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.configurationProvider = configurationProvider;
    this.versionNameProvider = versionNameProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static ExperimentsRequestFactory_Factory create(
      Provider<NetworkConfiguration> configurationProvider,
      Provider<VersionNameProvider> versionNameProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ExperimentsRequestFactory_Factory(configurationProvider, versionNameProvider, preferencesProvider);
  }

  public static ExperimentsRequestFactory newInstance(
      NetworkConfiguration configuration,
      VersionNameProvider versionNameProvider,
      SharedPreferences preferences) {
    return new ExperimentsRequestFactory(configuration, versionNameProvider, preferences);
  }

  /**
   * Each call resolves all three providers afresh and returns a new request factory, so no
   * instance is reused across calls.
   */
  @Override
  public ExperimentsRequestFactory get() {
    return new ExperimentsRequestFactory(
        configurationProvider.get(), versionNameProvider.get(), preferencesProvider.get());
  }
}
