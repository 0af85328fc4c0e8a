/*
 * Supplies a BearerAuthorizationInterceptor that NetworkModule builds around an AuthStateProvider.
 * get() resolves that object and passes it with the module to the static helper, which calls the
 * module and rejects a null interceptor.
 */
package com.renvalio.di.modules;

import com.renvalio.network.AuthStateProvider;
import com.renvalio.network.BearerAuthorizationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesBearerAuthorizationInterceptor$di_releaseFactory
    implements Factory<BearerAuthorizationInterceptor> {
  private final NetworkModule module;

  /**
   * Despite its name, this field is a javax.inject Provider that wraps the AuthStateProvider;
   * get() must call its get() to obtain the object the module needs.
   */
  private final Provider<AuthStateProvider> authStateProvider;

  public NetworkModule_ProvidesBearerAuthorizationInterceptor$di_releaseFactory(
      NetworkModule module, Provider<AuthStateProvider> authStateProvider) {
    this.module = module;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public BearerAuthorizationInterceptor get() {
    return providesBearerAuthorizationInterceptor$di_release(module, authStateProvider.get());
  }

  public static NetworkModule_ProvidesBearerAuthorizationInterceptor$di_releaseFactory create(
      NetworkModule module, Provider<AuthStateProvider> authStateProvider) {
    return new NetworkModule_ProvidesBearerAuthorizationInterceptor$di_releaseFactory(
        module, authStateProvider);
  }

  /**
   * The parameter here is the resolved AuthStateProvider itself, not its Provider.
   */
  public static BearerAuthorizationInterceptor providesBearerAuthorizationInterceptor$di_release(
      NetworkModule instance, AuthStateProvider authStateProvider) {
    return Preconditions.checkNotNull(
        instance.providesBearerAuthorizationInterceptor$authorization_ui_renvalioRelease(authStateProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
