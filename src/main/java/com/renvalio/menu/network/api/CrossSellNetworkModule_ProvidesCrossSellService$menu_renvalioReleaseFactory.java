/*
 * Supplies a CrossSellService to the dependency graph. Each get() call pulls an OkHttpClient and a
 * NetworkConfiguration from their providers and passes both to the module's static provides
 * method. The static helper wraps that call in a null check, so a null result from the module
 * fails at once rather than reaching the code that asked for the service.
 */
package com.renvalio.menu.network.api;

import com.renvalio.configuration.network.NetworkConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CrossSellNetworkModule_ProvidesCrossSellService$menu_renvalioReleaseFactory implements Factory<CrossSellService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<NetworkConfiguration> configurationProvider;

  public CrossSellNetworkModule_ProvidesCrossSellService$menu_renvalioReleaseFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkConfiguration> configurationProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CrossSellService get() {
    // Both providers are asked again on every call, so whether the same client and configuration
    // come back depends on how those providers are scoped.
    return providesCrossSellService$menu_renvalioRelease(okHttpClientProvider.get(), configurationProvider.get());
  }

  public static CrossSellNetworkModule_ProvidesCrossSellService$menu_renvalioReleaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkConfiguration> configurationProvider) {
    return new CrossSellNetworkModule_ProvidesCrossSellService$menu_renvalioReleaseFactory(okHttpClientProvider, configurationProvider);
  }

  public static CrossSellService providesCrossSellService$menu_renvalioRelease(
      OkHttpClient okHttpClient, NetworkConfiguration configuration) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null, and otherwise returns the service unchanged.
    return Preconditions.checkNotNull(CrossSellNetworkModule.providesCrossSellService$authorization_ui_renvalioRelease(okHttpClient, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
