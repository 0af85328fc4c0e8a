/*
 * Supplies the BotRenvaLioApi for Dagger. Each get reads a HelpCentreConfiguration and an
 * OkHttpClient from their providers and passes them to BotChatModule.providesBotRenvaLioApi, and a
 * null result is rejected.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.network.BotRenvaLioApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BotChatModule_ProvidesBotRenvaLioApiFactory implements Factory<BotRenvaLioApi> {
  private final BotChatModule module;

  private final Provider<HelpCentreConfiguration> configurationProvider;

  /**
   * Supplies the HTTP client handed to the module together with the configuration.
   */
  private final Provider<OkHttpClient> clientProvider;

  public BotChatModule_ProvidesBotRenvaLioApiFactory(
      BotChatModule module,
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public BotRenvaLioApi get() {
    // Both providers are queried on every call; whether the objects are shared depends on how they
    // are scoped.
    return providesBotRenvaLioApi(module, configurationProvider.get(), clientProvider.get());
  }

  public static BotChatModule_ProvidesBotRenvaLioApiFactory create(
      BotChatModule module,
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<OkHttpClient> clientProvider) {
    return new BotChatModule_ProvidesBotRenvaLioApiFactory(module, configurationProvider, clientProvider);
  }

  public static BotRenvaLioApi providesBotRenvaLioApi(
      BotChatModule instance, HelpCentreConfiguration configuration, OkHttpClient client) {
    // A null from the module ends in NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesBotRenvaLioApi(configuration, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
