/*
 * Supplies the Optional X509TrustManager that the TLSSocketFactory factory consumes, obtained from
 * NetworkModule with no other input, so the module is this factory's only state. The static helper
 * calls the module and throws a NullPointerException if it returns a null Optional. Every get()
 * repeats that call.
 */
package com.renvalio.di.modules;

import com.renvalio.utilities.type.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.X509TrustManager;

public final class NetworkModule_ProvideX509TrustManager$di_releaseFactory
    implements Factory<Optional<X509TrustManager>> {
  private final NetworkModule module;

  public NetworkModule_ProvideX509TrustManager$di_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Optional<X509TrustManager> get() {
    return provideX509TrustManager$di_release(module);
  }

  public static NetworkModule_ProvideX509TrustManager$di_releaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideX509TrustManager$di_releaseFactory(module);
  }

  public static Optional<X509TrustManager> provideX509TrustManager$di_release(
      NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideX509TrustManager$authorization_ui_renvalioRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
