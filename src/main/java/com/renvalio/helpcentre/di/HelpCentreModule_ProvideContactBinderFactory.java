/*
 * Supplies ContactBinder from HelpCentreModule using the help-centre configuration and Android
 * Resources. The constructor stores the two providers, and they are read only when get runs. Both
 * values then go through the static helper, which rejects a null binder.
 */
package com.renvalio.helpcentre.di;

import android.content.res.Resources;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.ui.helpcentre.binder.ContactBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpCentreModule_ProvideContactBinderFactory implements Factory<ContactBinder> {
  private final Provider<HelpCentreConfiguration> configurationProvider;

  private final Provider<Resources> resourcesProvider;

  public HelpCentreModule_ProvideContactBinderFactory(
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<Resources> resourcesProvider) {
    this.configurationProvider = configurationProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static HelpCentreModule_ProvideContactBinderFactory create(
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<Resources> resourcesProvider) {
    return new HelpCentreModule_ProvideContactBinderFactory(configurationProvider, resourcesProvider);
  }

  /**
   * Takes configuration first and resources second, matching the module method; a null result
   * throws NullPointerException instead of being returned.
   */
  public static ContactBinder provideContactBinder(HelpCentreConfiguration configuration,
      Resources resources) {
    return Preconditions.checkNotNull(HelpCentreModule.provideContactBinder(configuration, resources), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContactBinder get() {
    // Configuration is resolved before resources because arguments are evaluated left to right.
    return provideContactBinder(configurationProvider.get(), resourcesProvider.get());
  }
}
