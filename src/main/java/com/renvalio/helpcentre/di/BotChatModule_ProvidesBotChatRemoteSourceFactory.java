/*
 * Supplies the remote chat source for Dagger. Each get reads a BotApiHolder and a BotRenvaLioApi
 * from their providers and passes them to BotChatModule.providesBotChatRemoteSource, and a null
 * result is rejected.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.data.chatbot.source.remote.BotChatRemoteSource;
import com.renvalio.helpcentre.network.BotApiHolder;
import com.renvalio.helpcentre.network.BotRenvaLioApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BotChatModule_ProvidesBotChatRemoteSourceFactory implements Factory<BotChatRemoteSource> {
  private final BotChatModule module;

  /**
   * The holder passed on to the remote source, which later uses it in setToken to build
   * token-bound APIs.
   */
  private final Provider<BotApiHolder> botApiHolderProvider;

  private final Provider<BotRenvaLioApi> renvaLioApiProvider;

  public BotChatModule_ProvidesBotChatRemoteSourceFactory(
      BotChatModule module,
      Provider<BotApiHolder> botApiHolderProvider,
      Provider<BotRenvaLioApi> renvaLioApiProvider) {
    this.module = module;
    this.botApiHolderProvider = botApiHolderProvider;
    this.renvaLioApiProvider = renvaLioApiProvider;
  }

  @Override
  public BotChatRemoteSource get() {
    // Both providers are read on every call, even if the source returned by the module is shared.
    return providesBotChatRemoteSource(module, botApiHolderProvider.get(), renvaLioApiProvider.get());
  }

  public static BotChatModule_ProvidesBotChatRemoteSourceFactory create(
      BotChatModule module,
      Provider<BotApiHolder> botApiHolderProvider,
      Provider<BotRenvaLioApi> renvaLioApiProvider) {
    return new BotChatModule_ProvidesBotChatRemoteSourceFactory(module, botApiHolderProvider, renvaLioApiProvider);
  }

  public static BotChatRemoteSource providesBotChatRemoteSource(
      BotChatModule instance,
      BotApiHolder botApiHolder,
      BotRenvaLioApi renvaLioApi) {
    // A null from the module ends in NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesBotChatRemoteSource(botApiHolder, renvaLioApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
