/*
 * Produces the AndroidEventLogger by calling AnalyticsModule.providesAndroidEventLogger with an
 * enabled flag and the Analytics object. get resolves both Providers and passes them to the static
 * providesAndroidEventLogger, which checks the module result for null. Analytics sits at the end
 * of this document's chain of tools and tag manager, so resolving it builds all of them.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.base.AndroidEventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesAndroidEventLoggerFactory implements Factory<AndroidEventLogger> {
  private final AnalyticsModule module;

  /**
   * The Provider yields a boxed Boolean that is unboxed when passed on, so a null value would
   * throw before the module is reached.
   */
  private final Provider<Boolean> enabledProvider;

  private final Provider<Analytics> analyticsProvider;

  public AnalyticsModule_ProvidesAndroidEventLoggerFactory(AnalyticsModule module,
      Provider<Boolean> enabledProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.enabledProvider = enabledProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AndroidEventLogger get() {
    // The flag is read before Analytics is built, and both are read again on every get call.
    return providesAndroidEventLogger(module, enabledProvider.get(), analyticsProvider.get());
  }

  public static AnalyticsModule_ProvidesAndroidEventLoggerFactory create(AnalyticsModule module,
      Provider<Boolean> enabledProvider, Provider<Analytics> analyticsProvider) {
    return new AnalyticsModule_ProvidesAndroidEventLoggerFactory(module, enabledProvider, analyticsProvider);
  }

  public static AndroidEventLogger providesAndroidEventLogger(AnalyticsModule instance,
      boolean enabled, Analytics analytics) {
    return Preconditions.checkNotNull(instance.providesAndroidEventLogger(enabled, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
