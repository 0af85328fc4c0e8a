/*
 * Supplies a WelcomeBlockBinder built from a HelpCentreConfiguration through a static
 * HelpCentreModule method, so unlike the module-backed factories it holds no module instance.
 * get() resolves the configuration and hands it to the static provideWelcomeBlockBinder, which
 * calls the module method and throws NullPointerException on a null result.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.ui.helpcentre.binder.WelcomeBlockBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The registrar factory receives this object through its WelcomeBlockBinder provider.
 */
public final class HelpCentreModule_ProvideWelcomeBlockBinderFactory implements Factory<WelcomeBlockBinder> {
  /**
   * The factory's only state: the configuration source, queried once per get().
   */
  private final Provider<HelpCentreConfiguration> configurationProvider;

  public HelpCentreModule_ProvideWelcomeBlockBinderFactory(
      Provider<HelpCentreConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  public static HelpCentreModule_ProvideWelcomeBlockBinderFactory create(
      Provider<HelpCentreConfiguration> configurationProvider) {
    // Equivalent to the constructor; nothing is resolved here.
    return new HelpCentreModule_ProvideWelcomeBlockBinderFactory(configurationProvider);
  }

  /**
   * Passes the configuration through unchanged; a null result from the module method throws here.
   */
  public static WelcomeBlockBinder provideWelcomeBlockBinder(HelpCentreConfiguration configuration) {
    return Preconditions.checkNotNull(HelpCentreModule.provideWelcomeBlockBinder(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WelcomeBlockBinder get() {
    // Resolves the configuration on every call, so each get() builds a new binder unless the
    // binding is scoped.
    return provideWelcomeBlockBinder(configurationProvider.get());
  }
}
