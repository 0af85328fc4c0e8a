/*
 * Supplies a CacheCleaner that NetworkModule builds from the Application and a CacheFolders value,
 * each reached through its own provider. get() resolves the Application first and CacheFolders
 * second. The static helper then calls the module and throws a NullPointerException if the result
 * is null. Nothing is cached, so each get() builds anew through the module.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.network.CacheCleaner;
import com.renvalio.network.CacheFolders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesCacheCleaner$di_releaseFactory
    implements Factory<CacheCleaner> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CacheFolders> cacheFoldersProvider;

  public NetworkModule_ProvidesCacheCleaner$di_releaseFactory(
      NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<CacheFolders> cacheFoldersProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cacheFoldersProvider = cacheFoldersProvider;
  }

  @Override
  public CacheCleaner get() {
    return providesCacheCleaner$di_release(
        module, applicationProvider.get(), cacheFoldersProvider.get());
  }

  public static NetworkModule_ProvidesCacheCleaner$di_releaseFactory create(
      NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<CacheFolders> cacheFoldersProvider) {
    return new NetworkModule_ProvidesCacheCleaner$di_releaseFactory(
        module, applicationProvider, cacheFoldersProvider);
  }

  /**
   * A caller that already holds both objects can use this helper and skip the providers, and the
   * null check still applies.
   */
  public static CacheCleaner providesCacheCleaner$di_release(
      NetworkModule instance, Application application, CacheFolders cacheFolders) {
    return Preconditions.checkNotNull(
        instance.providesCacheCleaner$authorization_ui_renvalioRelease(application, cacheFolders),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
