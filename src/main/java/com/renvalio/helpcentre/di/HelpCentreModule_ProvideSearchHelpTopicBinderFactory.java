package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.ui.helpcentre.binder.WelcomeBlockBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The binding is named provideSearchHelpTopicBinder but its type is WelcomeBlockBinder; the
 * registrar factory receives this object through its WelcomeBlockBinder provider.
 */
public final class HelpCentreModule_ProvideSearchHelpTopicBinderFactory implements Factory<WelcomeBlockBinder> {
  private final Provider<HelpCentreConfiguration> configurationProvider;

  public HelpCentreModule_ProvideSearchHelpTopicBinderFactory(
      Provider<HelpCentreConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  public static HelpCentreModule_ProvideSearchHelpTopicBinderFactory create(
      Provider<HelpCentreConfiguration> configurationProvider) {
    return new HelpCentreModule_ProvideSearchHelpTopicBinderFactory(configurationProvider);
  }

  /**
   * Passes the configuration through unchanged; a null result from the module method throws here.
   */
  public static WelcomeBlockBinder provideSearchHelpTopicBinder(HelpCentreConfiguration configuration) {
    return Preconditions.checkNotNull(HelpCentreModule.provideSearchHelpTopicBinder(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WelcomeBlockBinder get() {
    // Resolves the configuration on every call, so each get() builds a new binder unless the
    // binding is scoped.
    return provideSearchHelpTopicBinder(configurationProvider.get());
  }
}
