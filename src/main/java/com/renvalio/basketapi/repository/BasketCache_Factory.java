/*
 * Builds a BasketCache from an Application: get() reads the application from the stored provider
 * on every call and passes it to newInstance, which constructs a new cache each time, so this
 * factory never shares one cache instance.
 */
package com.renvalio.basketapi.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketCache_Factory implements Factory<BasketCache> {
  private final Provider<Application> applicationProvider;

  public BasketCache_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BasketCache get() {
    return newInstance(applicationProvider.get());
  }

  public static BasketCache_Factory create(Provider<Application> applicationProvider) {
    return new BasketCache_Factory(applicationProvider);
  }

  public static BasketCache newInstance(Application application) {
    return new BasketCache(application);
  }
}
