/*
 * Produces the GtmCustomTagManager by calling AnalyticsModule.providesGtmCustomTagManager with the
 * AnalyticsTools bundle. get resolves that Provider and passes it to the static helper, which
 * rejects a null result. Resolving AnalyticsTools builds the Firebase, Facebook and Optimizely
 * tools first. The resulting tag manager then feeds the Analytics factory.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.AnalyticsTools;
import com.renvalio.analytics.gtm.GtmCustomTagManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesGtmCustomTagManagerFactory implements Factory<GtmCustomTagManager> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsTools> analyticsToolsProvider;

  public AnalyticsModule_ProvidesGtmCustomTagManagerFactory(AnalyticsModule module,
      Provider<AnalyticsTools> analyticsToolsProvider) {
    this.module = module;
    this.analyticsToolsProvider = analyticsToolsProvider;
  }

  @Override
  public GtmCustomTagManager get() {
    // AnalyticsTools is resolved eagerly, so this call is where all three analytics tools get
    // constructed.
    return providesGtmCustomTagManager(module, analyticsToolsProvider.get());
  }

  public static AnalyticsModule_ProvidesGtmCustomTagManagerFactory create(AnalyticsModule module,
      Provider<AnalyticsTools> analyticsToolsProvider) {
    return new AnalyticsModule_ProvidesGtmCustomTagManagerFactory(module, analyticsToolsProvider);
  }

  public static GtmCustomTagManager providesGtmCustomTagManager(AnalyticsModule instance,
      AnalyticsTools analyticsTools) {
    return Preconditions.checkNotNull(instance.providesGtmCustomTagManager(analyticsTools), "Cannot return null from a non-@Nullable @Provides method");
  }
}
