/*
 * Dagger Factory for AppIndexManager: get resolves the DynamicConfig and GoogleApiClient providers
 * and passes them to the module, which adds its own stored activity.
 */
package com.renvalio.app.di;

import com.google.android.gms.common.api.GoogleApiClient;
import com.renvalio.app.AppIndexManager;
import com.renvalio.configuration.DynamicConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JEActivityModule_ProvidesAppIndexingManagerFactory implements Factory<AppIndexManager> {
  private final JEActivityModule module;

  private final Provider<DynamicConfig> configProvider;

  /**
   * Supplies the plain GoogleApiClient, not the SafeGoogleApiClient wrapper that the module binds
   * for location.
   */
  private final Provider<GoogleApiClient> clientProvider;

  public JEActivityModule_ProvidesAppIndexingManagerFactory(
      JEActivityModule module, Provider<DynamicConfig> configProvider,
      Provider<GoogleApiClient> clientProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public AppIndexManager get() {
    // The module method calls new each time, so every get returns a fresh AppIndexManager built
    // from whatever the two providers return at that moment.
    return providesAppIndexingManager(module, configProvider.get(), clientProvider.get());
  }

  public static JEActivityModule_ProvidesAppIndexingManagerFactory create(
      JEActivityModule module, Provider<DynamicConfig> configProvider,
      Provider<GoogleApiClient> clientProvider) {
    return new JEActivityModule_ProvidesAppIndexingManagerFactory(module, configProvider, clientProvider);
  }

  public static AppIndexManager providesAppIndexingManager(
      JEActivityModule instance, DynamicConfig dynamicConfig,
      GoogleApiClient googleApiClient) {
    return Preconditions.checkNotNull(instance.providesAppIndexingManager(dynamicConfig, googleApiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
