/*
 * Supplies a PersonalisationInterceptor by resolving an AuthStateProvider and passing it to the
 * NetworkModule provider method. create() and the constructor only store the module and the
 * provider, and nothing is resolved until get() runs.
 */
package com.renvalio.di.modules;

import com.renvalio.network.AuthStateProvider;
import com.renvalio.network.PersonalisationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesPersonalisationInterceptor$di_releaseFactory implements Factory<PersonalisationInterceptor> {
  private final NetworkModule module;

  private final Provider<AuthStateProvider> authStateProvider;

  public NetworkModule_ProvidesPersonalisationInterceptor$di_releaseFactory(NetworkModule module,
      Provider<AuthStateProvider> authStateProvider) {
    this.module = module;
    this.authStateProvider = authStateProvider;
  }

  /**
   * Resolves authStateProvider on every call, then delegates to the static helper below.
   */
  @Override
  public PersonalisationInterceptor get() {
    return providesPersonalisationInterceptor$di_release(module, authStateProvider.get());
  }

  public static NetworkModule_ProvidesPersonalisationInterceptor$di_releaseFactory create(NetworkModule module, Provider<AuthStateProvider> authStateProvider) {
    return new NetworkModule_ProvidesPersonalisationInterceptor$di_releaseFactory(module, authStateProvider);
  }

  /**
   * A null result from the module is rejected by checkNotNull with a NullPointerException and the
   * fixed message.
   */
  public static PersonalisationInterceptor providesPersonalisationInterceptor$di_release(NetworkModule instance, AuthStateProvider authStateProvider) {
    return Preconditions.checkNotNull(instance.providesPersonalisationInterceptor$authorization_ui_renvalioRelease(authStateProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
