/*
 * Builds the DeferredActionHandler in HelpCentreModule from the help-centre configuration, Kirk,
 * the ConsumerHelpApiService and HelpCentreAnalytics. Nothing is resolved in the constructor, so
 * the work of producing the service and the other inputs happens only when get is called. Each get
 * fetches all four inputs and hands them to the static helper, which refuses a null handler.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.chapi.DeferredActionHandler;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;
import com.renvalio.kirk.Kirk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpCentreModule_ProvideDeferredActionHandlerFactory implements Factory<DeferredActionHandler> {
  private final Provider<HelpCentreConfiguration> configurationProvider;

  private final Provider<Kirk> kirkProvider;

  private final Provider<ConsumerHelpApiService> serviceProvider;

  private final Provider<HelpCentreAnalytics> analyticsProvider;

  public HelpCentreModule_ProvideDeferredActionHandlerFactory(
      Provider<HelpCentreConfiguration> configurationProvider, Provider<Kirk> kirkProvider,
      Provider<ConsumerHelpApiService> serviceProvider,
      Provider<HelpCentreAnalytics> analyticsProvider) {
    this.configurationProvider = configurationProvider;
    this.kirkProvider = kirkProvider;
    this.serviceProvider = serviceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static HelpCentreModule_ProvideDeferredActionHandlerFactory create(
      Provider<HelpCentreConfiguration> configurationProvider, Provider<Kirk> kirkProvider,
      Provider<ConsumerHelpApiService> serviceProvider,
      Provider<HelpCentreAnalytics> analyticsProvider) {
    return new HelpCentreModule_ProvideDeferredActionHandlerFactory(configurationProvider, kirkProvider, serviceProvider, analyticsProvider);
  }

  /**
   * Argument order mirrors the module method: configuration, Kirk, service, analytics. A null from
   * the module throws NullPointerException with the message below.
   */
  public static DeferredActionHandler provideDeferredActionHandler(
      HelpCentreConfiguration configuration, Kirk kirk, ConsumerHelpApiService service,
      HelpCentreAnalytics analytics) {
    return Preconditions.checkNotNull(HelpCentreModule.provideDeferredActionHandler(configuration, kirk, service, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeferredActionHandler get() {
    // Providers are queried left to right. If serviceProvider throws, for example, the call stops
    // before analyticsProvider is asked and before the module method runs.
    return provideDeferredActionHandler(configurationProvider.get(), kirkProvider.get(), serviceProvider.get(), analyticsProvider.get());
  }
}
