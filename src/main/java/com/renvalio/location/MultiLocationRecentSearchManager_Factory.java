/*
 * Creates a MultiLocationRecentSearchManager for dependency injection. get() resolves the
 * Application from its provider and passes it to the constructor, so each call yields a new
 * instance. newInstance builds one directly from an Application that is already at hand.
 */
package com.renvalio.location;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiLocationRecentSearchManager_Factory implements Factory<MultiLocationRecentSearchManager> {
  private final Provider<Application> applicationProvider;

  public MultiLocationRecentSearchManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MultiLocationRecentSearchManager get() {
    return newInstance(applicationProvider.get());
  }

  public static MultiLocationRecentSearchManager_Factory create(
      Provider<Application> applicationProvider) {
    return new MultiLocationRecentSearchManager_Factory(applicationProvider);
  }

  public static MultiLocationRecentSearchManager newInstance(Application application) {
    return new MultiLocationRecentSearchManager(application);
  }
}
