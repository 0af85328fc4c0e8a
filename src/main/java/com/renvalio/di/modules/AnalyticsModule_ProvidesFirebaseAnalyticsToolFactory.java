/*
 * Produces the FirebaseAnalyticsTool by calling AnalyticsModule.providesFirebaseAnalyticsTool with
 * a FirebaseSdkWrapper and a FirebaseTracker. get resolves the wrapper first and the tracker
 * second, then passes both to the static helper, which rejects a null result. The tracker factory
 * in this document also takes a FirebaseSdkWrapper. Whether the tool and the tracker share one
 * wrapper therefore depends on how the Provider passed here is scoped.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.analyticstools.FirebaseAnalyticsTool;
import com.renvalio.analytics.sdkwrapper.FirebaseSdkWrapper;
import com.renvalio.analytics.trackers.FirebaseTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory implements Factory<FirebaseAnalyticsTool> {
  private final AnalyticsModule module;

  private final Provider<FirebaseSdkWrapper> firebaseSdkWrapperProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory(AnalyticsModule module,
      Provider<FirebaseSdkWrapper> firebaseSdkWrapperProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.module = module;
    // This Provider is queried directly and may also be queried again while the tracker Provider
    // resolves, so it can be asked twice within one get call.
    this.firebaseSdkWrapperProvider = firebaseSdkWrapperProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public FirebaseAnalyticsTool get() {
    // The wrapper is fetched before the tracker, so any failure in the wrapper chain surfaces
    // before tracker construction begins.
    return providesFirebaseAnalyticsTool(module, firebaseSdkWrapperProvider.get(), firebaseTrackerProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory create(AnalyticsModule module,
      Provider<FirebaseSdkWrapper> firebaseSdkWrapperProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory(module, firebaseSdkWrapperProvider, firebaseTrackerProvider);
  }

  public static FirebaseAnalyticsTool providesFirebaseAnalyticsTool(AnalyticsModule instance,
      FirebaseSdkWrapper firebaseSdkWrapper, FirebaseTracker firebaseTracker) {
    // Only instances reach the module method, so no Provider escapes into the returned tool.
    return Preconditions.checkNotNull(instance.providesFirebaseAnalyticsTool(firebaseSdkWrapper, firebaseTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
