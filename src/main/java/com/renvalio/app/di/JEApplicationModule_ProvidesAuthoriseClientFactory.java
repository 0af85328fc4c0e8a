/*
 * Supplies the Authorize client by resolving the network configuration, status publisher,
 * RestAdapter and Kirk from their providers on each get and handing them to the module. When the
 * publisher is not already cached, resolving it runs the module's publisher method, which
 * registers the global auth callbacks on the bus if none exist yet. Asking this factory for a
 * client can therefore have that side effect. A null result from the module raises a
 * NullPointerException.
 */
package com.renvalio.app.di;

import com.renvalio.api.Authorize;
import com.renvalio.api.clients.AuthorizeClientStatusPublisher;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.kirk.Kirk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class JEApplicationModule_ProvidesAuthoriseClientFactory implements Factory<Authorize> {
  private final JEApplicationModule module;

  /**
   * Feeds the module's network parameter, from which both the authorization header and the tenant
   * header are read.
   */
  private final Provider<NetworkConfiguration> configurationProvider;

  private final Provider<AuthorizeClientStatusPublisher> publisherProvider;

  private final Provider<RestAdapter> adapterProvider;

  private final Provider<Kirk> kirkProvider;

  public JEApplicationModule_ProvidesAuthoriseClientFactory(JEApplicationModule module,
      Provider<NetworkConfiguration> configurationProvider,
      Provider<AuthorizeClientStatusPublisher> publisherProvider,
      Provider<RestAdapter> adapterProvider,
      Provider<Kirk> kirkProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.publisherProvider = publisherProvider;
    this.adapterProvider = adapterProvider;
    this.kirkProvider = kirkProvider;
  }

  @Override
  public Authorize get() {
    // Java evaluates these arguments left to right: the configuration is resolved first, then the
    // publisher with its bus registration, then the adapter and finally Kirk.
    return providesAuthoriseClient(module, configurationProvider.get(), publisherProvider.get(), adapterProvider.get(), kirkProvider.get());
  }

  public static JEApplicationModule_ProvidesAuthoriseClientFactory create(JEApplicationModule module,
      Provider<NetworkConfiguration> configurationProvider,
      Provider<AuthorizeClientStatusPublisher> publisherProvider,
      Provider<RestAdapter> adapterProvider,
      Provider<Kirk> kirkProvider) {
    return new JEApplicationModule_ProvidesAuthoriseClientFactory(module, configurationProvider, publisherProvider, adapterProvider, kirkProvider);
  }

  public static Authorize providesAuthoriseClient(JEApplicationModule instance,
      NetworkConfiguration network,
      AuthorizeClientStatusPublisher statusPublisher,
      RestAdapter adapter,
      Kirk kirk) {
    return Preconditions.checkNotNull(instance.providesAuthoriseClient(network, statusPublisher, adapter, kirk), "Cannot return null from a non-@Nullable @Provides method");
  }
}
