/*
 * Builds the Consumer client by resolving a Bus, a RestAdapter and a NetworkConfiguration from
 * their providers and passing them to JEApplicationModule.providesConsumerClient. get() is the
 * instance path. The static create and providesConsumerClient methods let a component build the
 * factory, or call the module directly with values it already holds.
 */
package com.renvalio.app.di;

import com.renvalio.api.Consumer;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class JEApplicationModule_ProvidesConsumerClientFactory implements Factory<Consumer> {
  private final JEApplicationModule module;

  /**
   * The three providers are stored unresolved, so nothing is fetched until get() runs.
   */
  private final Provider<Bus> busProvider;

  private final Provider<RestAdapter> restAdapterProvider;

  private final Provider<NetworkConfiguration> configurationProvider;

  public JEApplicationModule_ProvidesConsumerClientFactory(
      JEApplicationModule module, 
      Provider<Bus> busProvider, 
      Provider<RestAdapter> restAdapterProvider, 
      Provider<NetworkConfiguration> configurationProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.restAdapterProvider = restAdapterProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Consumer get() {
    // Java evaluates the arguments left to right, so bus, adapter and configuration are asked in
    // that order; if one throws, the later ones are not asked and the module is never called.
    return providesConsumerClient(module, busProvider.get(), restAdapterProvider.get(), configurationProvider.get());
  }

  public static JEApplicationModule_ProvidesConsumerClientFactory create(
      JEApplicationModule module, 
      Provider<Bus> busProvider, 
      Provider<RestAdapter> restAdapterProvider, 
      Provider<NetworkConfiguration> configurationProvider) {
    return new JEApplicationModule_ProvidesConsumerClientFactory(module, busProvider, restAdapterProvider, configurationProvider);
  }

  public static Consumer providesConsumerClient(
      JEApplicationModule module, 
      Bus bus, 
      RestAdapter adapter, 
      NetworkConfiguration configuration) {
    // A null client from the module fails here with NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providesConsumerClient(bus, adapter, configuration), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
