/*
 * Produces the RestaurantImageProvider that JEApplicationModule builds in
 * providesCuisineImageProvider. get() first resolves a NetworkConfiguration from its provider,
 * then passes it to the module and null-checks the result.
 */
package com.renvalio.app.di;

import com.renvalio.app.RestaurantImageProvider;
import com.renvalio.configuration.network.NetworkConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JEApplicationModule_ProvidesCuisineImageProviderFactory implements Factory<RestaurantImageProvider> {
  private final JEApplicationModule module;

  /**
   * Resolved lazily: every call to this factory's get() makes a fresh get() on this provider.
   */
  private final Provider<NetworkConfiguration> configurationProvider;

  public JEApplicationModule_ProvidesCuisineImageProviderFactory(
      JEApplicationModule module, 
      Provider<NetworkConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public RestaurantImageProvider get() {
    return providesCuisineImageProvider(module, configurationProvider.get());
  }

  public static JEApplicationModule_ProvidesCuisineImageProviderFactory create(
      JEApplicationModule module, 
      Provider<NetworkConfiguration> configurationProvider) {
    return new JEApplicationModule_ProvidesCuisineImageProviderFactory(module, configurationProvider);
  }

  /**
   * Can be called without a factory instance when the configuration is already at hand; a null
   * from the module raises NullPointerException.
   */
  public static RestaurantImageProvider providesCuisineImageProvider(
      JEApplicationModule module, 
      NetworkConfiguration configuration) {
    return Preconditions.checkNotNull(
        module.providesCuisineImageProvider(configuration), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
