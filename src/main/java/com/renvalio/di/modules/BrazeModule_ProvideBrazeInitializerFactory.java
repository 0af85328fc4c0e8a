/*
 * Produces the BrazeInitializer by calling BrazeModule.provideBrazeInitializer with a Braze
 * Provider and a BrazeEnvironmentProvider. get resolves the environment provider at once but
 * passes Braze unresolved. As a result, creating the initializer builds neither Braze nor the
 * Appboy and Application it depends on. The static helper rejects a null result from the module.
 */
package com.renvalio.di.modules;

import com.renvalio.braze.Braze;
import com.renvalio.braze.BrazeEnvironmentProvider;
import com.renvalio.di.braze.BrazeInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrazeModule_ProvideBrazeInitializerFactory implements Factory<BrazeInitializer> {
  private final BrazeModule module;

  private final Provider<Braze> brazeProvider;

  /**
   * This field holds the Provider of the BrazeEnvironmentProvider type, and it is named "Source"
   * so it stays distinct from that type's name.
   */
  private final Provider<BrazeEnvironmentProvider> brazeEnvironmentProviderSource;

  public BrazeModule_ProvideBrazeInitializerFactory(BrazeModule module,
      Provider<Braze> brazeProvider,
      Provider<BrazeEnvironmentProvider> brazeEnvironmentProviderSource) {
    this.module = module;
    this.brazeProvider = brazeProvider;
    this.brazeEnvironmentProviderSource = brazeEnvironmentProviderSource;
  }

  @Override
  public BrazeInitializer get() {
    // Only the environment provider is resolved here. Braze is resolved later, whenever the
    // initializer calls get on the Provider.
    return provideBrazeInitializer(module, brazeProvider, brazeEnvironmentProviderSource.get());
  }

  public static BrazeModule_ProvideBrazeInitializerFactory create(BrazeModule module,
      Provider<Braze> brazeProvider,
      Provider<BrazeEnvironmentProvider> brazeEnvironmentProviderSource) {
    return new BrazeModule_ProvideBrazeInitializerFactory(module, brazeProvider, brazeEnvironmentProviderSource);
  }

  public static BrazeInitializer provideBrazeInitializer(BrazeModule instance, Provider<Braze> braze,
      BrazeEnvironmentProvider brazeEnvironmentProvider) {
    // A null initializer from the module throws a NullPointerException with this message and is
    // never returned.
    return Preconditions.checkNotNull(instance.provideBrazeInitializer(braze, brazeEnvironmentProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
