/*
 * Supplies ContactByChapiBinder from HelpCentreModule, built from the same two inputs as the
 * contact binder factory: help-centre configuration and Resources. The providers are kept and
 * resolved on each get call, so the factory itself never holds a binder.
 */
package com.renvalio.helpcentre.di;

import android.content.res.Resources;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.ui.helpcentre.binder.ContactByChapiBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpCentreModule_ProvideContactByChapiBinderFactory implements Factory<ContactByChapiBinder> {
  private final Provider<HelpCentreConfiguration> configurationProvider;

  private final Provider<Resources> resourcesProvider;

  public HelpCentreModule_ProvideContactByChapiBinderFactory(
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<Resources> resourcesProvider) {
    this.configurationProvider = configurationProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static HelpCentreModule_ProvideContactByChapiBinderFactory create(
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<Resources> resourcesProvider) {
    return new HelpCentreModule_ProvideContactByChapiBinderFactory(configurationProvider, resourcesProvider);
  }

  /**
   * Passes configuration and resources straight to the module and throws NullPointerException with
   * the message below if the module returns null.
   */
  public static ContactByChapiBinder provideContactByChapiBinder(
      HelpCentreConfiguration configuration, Resources resources) {
    return Preconditions.checkNotNull(HelpCentreModule.provideContactByChapiBinder(configuration, resources), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContactByChapiBinder get() {
    // Each call reads both providers again, left to right, before the module method runs.
    return provideContactByChapiBinder(configurationProvider.get(), resourcesProvider.get());
  }
}
