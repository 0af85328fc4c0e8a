/*
 * Dagger factory that builds an OrderEngagementEventLogger from a BrazeEventTrackingLogger. It
 * stores only the provider. Each get() pulls a logger from that provider and passes it to
 * OrdersOverridableModule.provideOrderEngagementEventLogger, so whether results are shared is
 * decided by the provider and the module, not by this class. A null from the module throws
 * NullPointerException.
 */
package com.renvalio.orders.di;

import com.renvalio.braze.events.BrazeEventTrackingLogger;
import com.renvalio.orders.utils.OrderEngagementEventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersOverridableModule_ProvideOrderEngagementEventLoggerFactory implements Factory<OrderEngagementEventLogger> {
  private final Provider<BrazeEventTrackingLogger> brazeEventTrackingLoggerProvider;

  public OrdersOverridableModule_ProvideOrderEngagementEventLoggerFactory(
      Provider<BrazeEventTrackingLogger> brazeEventTrackingLoggerProvider) {
    this.brazeEventTrackingLoggerProvider = brazeEventTrackingLoggerProvider;
  }

  public static OrdersOverridableModule_ProvideOrderEngagementEventLoggerFactory create(
      Provider<BrazeEventTrackingLogger> brazeEventTrackingLoggerProvider) {
    return new OrdersOverridableModule_ProvideOrderEngagementEventLoggerFactory(brazeEventTrackingLoggerProvider);
  }

  /**
   * Static entry point for callers that already hold the logger, with the same null check that
   * get() applies.
   */
  public static OrderEngagementEventLogger provideOrderEngagementEventLogger(
      BrazeEventTrackingLogger brazeEventTrackingLogger) {
    return Preconditions.checkNotNull(OrdersOverridableModule.provideOrderEngagementEventLogger(brazeEventTrackingLogger), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderEngagementEventLogger get() {
    return provideOrderEngagementEventLogger(brazeEventTrackingLoggerProvider.get());
  }
}
