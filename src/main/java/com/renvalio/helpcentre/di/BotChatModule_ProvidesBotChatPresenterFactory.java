/*
 * Supplies the chat presenter for Dagger. Each get reads the configuration, resources, chat
 * repository and crash logger from their providers and passes them to
 * BotChatModule.providesBotChatPresenter, and a null result is rejected.
 */
package com.renvalio.helpcentre.di;

import android.content.res.Resources;

import com.renvalio.helpcentre.data.chatbot.BotChatRepository;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.ui.bot.presenter.BotChatPresenter;
import com.renvalio.logging.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BotChatModule_ProvidesBotChatPresenterFactory implements Factory<BotChatPresenter> {
  private final BotChatModule module;

  private final Provider<HelpCentreConfiguration> configurationProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Provides the BotChatRepository that the presenter receives.
   */
  private final Provider<BotChatRepository> repositoryProvider;

  private final Provider<CrashLogger> loggerProvider;

  public BotChatModule_ProvidesBotChatPresenterFactory(
      BotChatModule module,
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<Resources> resourcesProvider,
      Provider<BotChatRepository> repositoryProvider,
      Provider<CrashLogger> loggerProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BotChatPresenter get() {
    // Every provider is read on every call, in the same order as the module method's parameters.
    return providesBotChatPresenter(module, configurationProvider.get(), resourcesProvider.get(), repositoryProvider.get(), loggerProvider.get());
  }

  public static BotChatModule_ProvidesBotChatPresenterFactory create(
      BotChatModule module,
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<Resources> resourcesProvider,
      Provider<BotChatRepository> repositoryProvider,
      Provider<CrashLogger> loggerProvider) {
    // Only stores the module and providers; nothing is resolved until get.
    return new BotChatModule_ProvidesBotChatPresenterFactory(module, configurationProvider, resourcesProvider, repositoryProvider, loggerProvider);
  }

  public static BotChatPresenter providesBotChatPresenter(
      BotChatModule instance,
      HelpCentreConfiguration configuration,
      Resources resources,
      BotChatRepository repository,
      CrashLogger logger) {
    // A null from the module ends in NullPointerException with this message, so the presenter is
    // never null.
    return Preconditions.checkNotNull(instance.providesBotChatPresenter(configuration, resources, repository, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
