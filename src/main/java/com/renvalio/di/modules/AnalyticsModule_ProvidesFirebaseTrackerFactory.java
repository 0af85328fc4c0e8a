/*
 * Produces the FirebaseTracker by calling AnalyticsModule.providesFirebaseTracker with a
 * FirebaseSdkWrapper. get resolves the wrapper Provider and passes it to the static helper, which
 * rejects a null result. In this document's graph, the tracker is used in two places: the
 * FirebaseAnalyticsTool factory and the Analytics factory.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.sdkwrapper.FirebaseSdkWrapper;
import com.renvalio.analytics.trackers.FirebaseTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesFirebaseTrackerFactory implements Factory<FirebaseTracker> {
  private final AnalyticsModule module;

  private final Provider<FirebaseSdkWrapper> firebaseSdkWrapperProvider;

  public AnalyticsModule_ProvidesFirebaseTrackerFactory(AnalyticsModule module,
      Provider<FirebaseSdkWrapper> firebaseSdkWrapperProvider) {
    this.module = module;
    this.firebaseSdkWrapperProvider = firebaseSdkWrapperProvider;
  }

  @Override
  public FirebaseTracker get() {
    // The wrapper is fetched again on every get call, because this factory stores only the
    // Provider and never the wrapper.
    return providesFirebaseTracker(module, firebaseSdkWrapperProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseTrackerFactory create(AnalyticsModule module,
      Provider<FirebaseSdkWrapper> firebaseSdkWrapperProvider) {
    return new AnalyticsModule_ProvidesFirebaseTrackerFactory(module, firebaseSdkWrapperProvider);
  }

  public static FirebaseTracker providesFirebaseTracker(AnalyticsModule instance,
      FirebaseSdkWrapper firebaseSdkWrapper) {
    return Preconditions.checkNotNull(instance.providesFirebaseTracker(firebaseSdkWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
