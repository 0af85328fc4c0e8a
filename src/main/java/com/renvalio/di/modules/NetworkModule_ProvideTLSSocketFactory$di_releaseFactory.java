/*
 * Supplies an Optional TLSSocketFactory, derived by NetworkModule from an Optional
 * X509TrustManager that arrives through a provider. get() fetches the trust manager wrapper and
 * hands it to the static helper, which calls the module and checks the result. The
 * X509TrustManager factory in this package produces that same wrapper type.
 */
package com.renvalio.di.modules;

import com.renvalio.network.TLSSocketFactory;
import com.renvalio.utilities.type.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

public final class NetworkModule_ProvideTLSSocketFactory$di_releaseFactory
    implements Factory<Optional<TLSSocketFactory>> {
  private final NetworkModule module;

  private final Provider<Optional<X509TrustManager>> trustManagerProvider;

  public NetworkModule_ProvideTLSSocketFactory$di_releaseFactory(
      NetworkModule module, Provider<Optional<X509TrustManager>> trustManagerProvider) {
    this.module = module;
    this.trustManagerProvider = trustManagerProvider;
  }

  @Override
  public Optional<TLSSocketFactory> get() {
    return provideTLSSocketFactory$di_release(module, trustManagerProvider.get());
  }

  public static NetworkModule_ProvideTLSSocketFactory$di_releaseFactory create(
      NetworkModule module, Provider<Optional<X509TrustManager>> trustManagerProvider) {
    return new NetworkModule_ProvideTLSSocketFactory$di_releaseFactory(
        module, trustManagerProvider);
  }

  /**
   * checkNotNull tests only the Optional reference: a non-null Optional passes whatever it holds,
   * and only a null wrapper throws.
   */
  public static Optional<TLSSocketFactory> provideTLSSocketFactory$di_release(
      NetworkModule instance, Optional<X509TrustManager> x509TrustManager) {
    return Preconditions.checkNotNull(
        instance.provideTLSSocketFactory$authorization_ui_renvalioRelease(x509TrustManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
