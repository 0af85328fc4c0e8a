/*
 * Supplies the in-memory chat source for Dagger by calling
 * BotChatModule.providesBotChatMemorySource on each get and rejecting a null result.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.data.chatbot.source.memory.BotChatMemorySource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BotChatModule_ProvidesBotChatMemorySourceFactory implements Factory<BotChatMemorySource> {
  private final BotChatModule module;

  public BotChatModule_ProvidesBotChatMemorySourceFactory(BotChatModule module) {
    this.module = module;
  }

  @Override
  public BotChatMemorySource get() {
    // The module takes no dependencies, so only the stored module is needed.
    return providesBotChatMemorySource(module);
  }

  public static BotChatModule_ProvidesBotChatMemorySourceFactory create(BotChatModule module) {
    return new BotChatModule_ProvidesBotChatMemorySourceFactory(module);
  }

  public static BotChatMemorySource providesBotChatMemorySource(BotChatModule instance) {
    // A null from the module ends in NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesBotChatMemorySource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
