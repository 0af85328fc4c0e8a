/*
 * Dagger factory that builds a new CacheFolders from the injected Application on each get.
 * newInstance builds one directly from an Application, without a Provider.
 */
package com.renvalio.network;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheFolders_Factory implements Factory<CacheFolders> {
  private final Provider<Application> applicationProvider;

  public CacheFolders_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CacheFolders get() {
    // The Application is fetched from the provider on every call; nothing is cached.
    return new CacheFolders(applicationProvider.get());
  }

  public static CacheFolders_Factory create(Provider<Application> applicationProvider) {
    return new CacheFolders_Factory(applicationProvider);
  }

  /** Proxies {@link CacheFolders#CacheFolders(Application)}. */
  public static CacheFolders newInstance(Application application) {
    return new CacheFolders(application);
  }
}
