/*
 * Produces the FirebaseSdkWrapper by calling AnalyticsModule.providesFirebaseSdkWrapper with the
 * FirebaseAnalytics object. get resolves that Provider and passes the result to the static helper,
 * which throws if the module returns null. In this document's graph, the wrapper is consumed by
 * both the FirebaseTracker factory and the FirebaseAnalyticsTool factory.
 */
package com.renvalio.di.modules;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvalio.analytics.sdkwrapper.FirebaseSdkWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesFirebaseSdkWrapperFactory implements Factory<FirebaseSdkWrapper> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsModule_ProvidesFirebaseSdkWrapperFactory(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseSdkWrapper get() {
    // Resolving FirebaseAnalytics here in turn resolves the Application, so a single get call
    // travels down to the root of the chain.
    return providesFirebaseSdkWrapper(module, firebaseAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseSdkWrapperFactory create(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsModule_ProvidesFirebaseSdkWrapperFactory(module, firebaseAnalyticsProvider);
  }

  public static FirebaseSdkWrapper providesFirebaseSdkWrapper(AnalyticsModule instance,
      FirebaseAnalytics firebaseAnalytics) {
    return Preconditions.checkNotNull(instance.providesFirebaseSdkWrapper(firebaseAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
