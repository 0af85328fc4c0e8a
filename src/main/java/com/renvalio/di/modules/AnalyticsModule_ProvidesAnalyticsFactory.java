/*
 * Produces the Analytics object by delegating to AnalyticsModule.providesAnalytics. get resolves
 * the GtmCustomTagManager and FirebaseTracker Providers and passes both values to the static
 * providesAnalytics. That method calls the module and rejects a null result. Nothing is cached
 * here, so each get call reaches the module again. Within this document's graph, the tag manager
 * in turn depends on AnalyticsTools.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.gtm.GtmCustomTagManager;
import com.renvalio.analytics.trackers.FirebaseTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  private final Provider<GtmCustomTagManager> gtmCustomTagManagerProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public AnalyticsModule_ProvidesAnalyticsFactory(AnalyticsModule module,
      Provider<GtmCustomTagManager> gtmCustomTagManagerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.module = module;
    this.gtmCustomTagManagerProvider = gtmCustomTagManagerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public Analytics get() {
    // The tag manager is resolved before the tracker, and any failure while resolving either one
    // propagates out of get before the module is called.
    return providesAnalytics(module, gtmCustomTagManagerProvider.get(), firebaseTrackerProvider.get());
  }

  public static AnalyticsModule_ProvidesAnalyticsFactory create(AnalyticsModule module,
      Provider<GtmCustomTagManager> gtmCustomTagManagerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new AnalyticsModule_ProvidesAnalyticsFactory(module, gtmCustomTagManagerProvider, firebaseTrackerProvider);
  }

  public static Analytics providesAnalytics(AnalyticsModule instance,
      GtmCustomTagManager gtmCustomTagManager, FirebaseTracker firebaseTracker) {
    // A null from the module throws a NullPointerException with this message instead of being
    // handed to the caller.
    return Preconditions.checkNotNull(instance.providesAnalytics(gtmCustomTagManager, firebaseTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
