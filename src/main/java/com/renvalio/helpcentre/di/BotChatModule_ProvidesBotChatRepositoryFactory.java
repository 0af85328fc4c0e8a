/*
 * Supplies the chat repository for Dagger. Each get reads the remote and in-memory sources from
 * their providers and passes them to BotChatModule.providesBotChatRepository, and a null result is
 * rejected.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.data.chatbot.BotChatRepository;
import com.renvalio.helpcentre.data.chatbot.source.memory.BotChatMemorySource;
import com.renvalio.helpcentre.data.chatbot.source.remote.BotChatRemoteSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BotChatModule_ProvidesBotChatRepositoryFactory implements Factory<BotChatRepository> {
  private final BotChatModule module;

  private final Provider<BotChatRemoteSource> remoteSourceProvider;

  /**
   * Provides the in-memory source, which the module receives as the repository's local side.
   */
  private final Provider<BotChatMemorySource> memorySourceProvider;

  public BotChatModule_ProvidesBotChatRepositoryFactory(
      BotChatModule module,
      Provider<BotChatRemoteSource> remoteSourceProvider,
      Provider<BotChatMemorySource> memorySourceProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
    this.memorySourceProvider = memorySourceProvider;
  }

  @Override
  public BotChatRepository get() {
    // The remote source is resolved first, then the memory source, matching the module method's
    // parameter order.
    return providesBotChatRepository(module, remoteSourceProvider.get(), memorySourceProvider.get());
  }

  public static BotChatModule_ProvidesBotChatRepositoryFactory create(
      BotChatModule module,
      Provider<BotChatRemoteSource> remoteSourceProvider,
      Provider<BotChatMemorySource> memorySourceProvider) {
    // Only stores the module and providers; they are resolved later in get.
    return new BotChatModule_ProvidesBotChatRepositoryFactory(module, remoteSourceProvider, memorySourceProvider);
  }

  public static BotChatRepository providesBotChatRepository(
      BotChatModule instance,
      BotChatRemoteSource remoteSource,
      BotChatMemorySource memorySource) {
    // A null from the module ends in NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesBotChatRepository(remoteSource, memorySource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
