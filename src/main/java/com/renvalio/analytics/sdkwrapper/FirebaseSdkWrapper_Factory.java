/*
 * Dagger Factory that builds a new FirebaseSdkWrapper on each get call, taking the
 * FirebaseAnalytics instance from the injected Provider at that moment. create wraps a Provider in
 * a factory; newInstance builds a wrapper directly from an analytics instance.
 */
package com.renvalio.analytics.sdkwrapper;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseSdkWrapper_Factory implements Factory<FirebaseSdkWrapper> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public FirebaseSdkWrapper_Factory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FirebaseSdkWrapper get() {
    return newInstance(analyticsProvider.get());
  }

  public static FirebaseSdkWrapper_Factory create(
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new FirebaseSdkWrapper_Factory(analyticsProvider);
  }

  public static FirebaseSdkWrapper newInstance(FirebaseAnalytics analytics) {
    return new FirebaseSdkWrapper(analytics);
  }
}
