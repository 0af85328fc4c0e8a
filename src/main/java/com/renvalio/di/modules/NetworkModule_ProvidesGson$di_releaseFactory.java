/*
 * Supplies the Gson instance from NetworkModule, which takes no injected input. The static helper
 * calls the module and throws a NullPointerException if it returns null, and each get() repeats
 * that call.
 */
package com.renvalio.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesGson$di_releaseFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvidesGson$di_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGson$di_release(module);
  }

  public static NetworkModule_ProvidesGson$di_releaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesGson$di_releaseFactory(module);
  }

  public static Gson providesGson$di_release(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.providesGson$authorization_ui_renvalioRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
