/*
 * Produces the AnalyticsTools bundle from three analytics tools by calling
 * AnalyticsModule.providesAnalyticsTools. The constructor and create capture the module and one
 * Provider for each tool. get resolves the Firebase, Facebook and Optimizely tools, in that order,
 * and passes them to the static providesAnalyticsTools, which checks that the module returned
 * something other than null. The resulting AnalyticsTools is what the GtmCustomTagManager factory
 * in this document consumes.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.AnalyticsTools;
import com.renvalio.analytics.analyticstools.FacebookAnalyticsTool;
import com.renvalio.analytics.analyticstools.FirebaseAnalyticsTool;
import com.renvalio.analytics.analyticstools.OptimizelyAnalyticsTool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesAnalyticsToolsFactory implements Factory<AnalyticsTools> {
  private final AnalyticsModule module;

  /**
   * This Provider yields a tool that needs a FirebaseSdkWrapper and a FirebaseTracker, so
   * resolving it pulls in that part of the Firebase chain.
   */
  private final Provider<FirebaseAnalyticsTool> firebaseAnalyticsToolProvider;

  private final Provider<FacebookAnalyticsTool> facebookAnalyticsToolProvider;

  private final Provider<OptimizelyAnalyticsTool> optimizelyAnalyticsToolProvider;

  public AnalyticsModule_ProvidesAnalyticsToolsFactory(AnalyticsModule module,
      Provider<FirebaseAnalyticsTool> firebaseAnalyticsToolProvider,
      Provider<FacebookAnalyticsTool> facebookAnalyticsToolProvider,
      Provider<OptimizelyAnalyticsTool> optimizelyAnalyticsToolProvider) {
    this.module = module;
    this.firebaseAnalyticsToolProvider = firebaseAnalyticsToolProvider;
    this.facebookAnalyticsToolProvider = facebookAnalyticsToolProvider;
    this.optimizelyAnalyticsToolProvider = optimizelyAnalyticsToolProvider;
  }

  @Override
  public AnalyticsTools get() {
    // All three Providers are resolved eagerly on each call, so building AnalyticsTools always
    // constructs every tool, including those whose own factories take an enabled flag.
    return providesAnalyticsTools(module, firebaseAnalyticsToolProvider.get(), facebookAnalyticsToolProvider.get(), optimizelyAnalyticsToolProvider.get());
  }

  public static AnalyticsModule_ProvidesAnalyticsToolsFactory create(AnalyticsModule module,
      Provider<FirebaseAnalyticsTool> firebaseAnalyticsToolProvider,
      Provider<FacebookAnalyticsTool> facebookAnalyticsToolProvider,
      Provider<OptimizelyAnalyticsTool> optimizelyAnalyticsToolProvider) {
    return new AnalyticsModule_ProvidesAnalyticsToolsFactory(module, firebaseAnalyticsToolProvider, facebookAnalyticsToolProvider, optimizelyAnalyticsToolProvider);
  }

  public static AnalyticsTools providesAnalyticsTools(AnalyticsModule instance,
      FirebaseAnalyticsTool firebaseAnalyticsTool, FacebookAnalyticsTool facebookAnalyticsTool,
      OptimizelyAnalyticsTool optimizelyAnalyticsTool) {
    // The module method receives ready instances, not Providers, so it cannot defer creating any
    // of the tools.
    return Preconditions.checkNotNull(instance.providesAnalyticsTools(firebaseAnalyticsTool, facebookAnalyticsTool, optimizelyAnalyticsTool), "Cannot return null from a non-@Nullable @Provides method");
  }
}
