/*
 * Supplies a BotApiHolder for Dagger. Each get reads a HelpCentreConfiguration and an OkHttpClient
 * from their providers and passes them to BotChatModule.providesBotApiHolder, and a null result
 * fails at once instead of reaching the code that injects it.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.network.BotApiHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BotChatModule_ProvidesBotApiHolderFactory implements Factory<BotApiHolder> {
  private final BotChatModule module;

  private final Provider<HelpCentreConfiguration> configurationProvider;

  private final Provider<OkHttpClient> clientProvider;

  public BotChatModule_ProvidesBotApiHolderFactory(
      BotChatModule module,
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public BotApiHolder get() {
    // Both providers are queried on every call; whether that yields new objects or shared ones
    // depends on how they are scoped.
    return providesBotApiHolder(module, configurationProvider.get(), clientProvider.get());
  }

  public static BotChatModule_ProvidesBotApiHolderFactory create(
      BotChatModule module,
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<OkHttpClient> clientProvider) {
    // Gives the same result as the constructor; both only store the module and providers without
    // resolving them.
    return new BotChatModule_ProvidesBotApiHolderFactory(module, configurationProvider, clientProvider);
  }

  public static BotApiHolder providesBotApiHolder(
      BotChatModule instance, HelpCentreConfiguration configuration, OkHttpClient client) {
    // dagger.internal.Preconditions.checkNotNull throws NullPointerException with this message
    // when the module returns null.
    return Preconditions.checkNotNull(instance.providesBotApiHolder(configuration, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
