/*
 * Supplies HelpCentreAnalytics, built by HelpCentreModule.providesHelpCentreAnalytics from the
 * HelpCentreConfiguration. On every call, get() resolves the configuration from its provider and
 * hands it to the static method, which callers with a configuration in hand can also use directly.
 * A null from the module ends in a NullPointerException with the message below.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpCentreModule_ProvidesHelpCentreAnalyticsFactory implements Factory<HelpCentreAnalytics> {
  private final Provider<HelpCentreConfiguration> configurationProvider;

  public HelpCentreModule_ProvidesHelpCentreAnalyticsFactory(
      Provider<HelpCentreConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  public static HelpCentreModule_ProvidesHelpCentreAnalyticsFactory create(
      Provider<HelpCentreConfiguration> configurationProvider) {
    return new HelpCentreModule_ProvidesHelpCentreAnalyticsFactory(configurationProvider);
  }

  public static HelpCentreAnalytics providesHelpCentreAnalytics(
      HelpCentreConfiguration configuration) {
    return Preconditions.checkNotNull(
        HelpCentreModule.providesHelpCentreAnalytics(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HelpCentreAnalytics get() {
    // Each call returns whatever the module builds for the configuration resolved now, and no
    // instance is kept here.
    return providesHelpCentreAnalytics(configurationProvider.get());
  }
}
