/*
 * Supplies an org.threeten.bp Clock that the module builds from the HelpCentreConfiguration. On
 * each call, get() resolves the configuration and hands it to the static method, which delegates
 * to the module and rejects a null result with a NullPointerException.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class HelpCentreModule_ProvidesClock$helpcentre_renvalioReleaseFactory implements Factory<Clock> {
  private final Provider<HelpCentreConfiguration> configurationProvider;

  public HelpCentreModule_ProvidesClock$helpcentre_renvalioReleaseFactory(
      Provider<HelpCentreConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  public static HelpCentreModule_ProvidesClock$helpcentre_renvalioReleaseFactory create(
      Provider<HelpCentreConfiguration> configurationProvider) {
    return new HelpCentreModule_ProvidesClock$helpcentre_renvalioReleaseFactory(configurationProvider);
  }

  /**
   * Callers that already hold a configuration can call this static method directly, bypassing the
   * provider.
   */
  public static Clock providesClock$helpcentre_renvalioRelease(
      HelpCentreConfiguration configuration) {
    return Preconditions.checkNotNull(
        HelpCentreModule.providesClock$authorization_ui_renvalioRelease(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Clock get() {
    return providesClock$helpcentre_renvalioRelease(configurationProvider.get());
  }
}
