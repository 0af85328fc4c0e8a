/*
 * Produces the FirebaseAnalytics SDK object by calling AnalyticsModule.providesFirebaseAnalytics
 * with the Application. get resolves the Application Provider and passes it to the static helper,
 * which rejects a null result. In this document's graph, this object is the root of the Firebase
 * chain: it feeds the SDK wrapper, which then feeds the tracker and the Firebase tool.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProvidesFirebaseAnalyticsFactory(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Application is resolved each time, and the module is asked again each time as well,
    // because this factory keeps no result.
    return providesFirebaseAnalytics(module, applicationProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsFactory create(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProvidesFirebaseAnalyticsFactory(module, applicationProvider);
  }

  public static FirebaseAnalytics providesFirebaseAnalytics(AnalyticsModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providesFirebaseAnalytics(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
