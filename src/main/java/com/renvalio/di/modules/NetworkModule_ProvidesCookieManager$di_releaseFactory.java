/*
 * Supplies Android's WebView CookieManager through NetworkModule, which needs no injected input.
 * The static helper makes the module call and throws a NullPointerException if it yields null.
 * Each get() repeats that call, and this factory keeps no instance of its own.
 */
package com.renvalio.di.modules;

import android.webkit.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesCookieManager$di_releaseFactory
    implements Factory<CookieManager> {
  private final NetworkModule module;

  public NetworkModule_ProvidesCookieManager$di_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return providesCookieManager$di_release(module);
  }

  public static NetworkModule_ProvidesCookieManager$di_releaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesCookieManager$di_releaseFactory(module);
  }

  public static CookieManager providesCookieManager$di_release(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.providesCookieManager$authorization_ui_renvalioRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
