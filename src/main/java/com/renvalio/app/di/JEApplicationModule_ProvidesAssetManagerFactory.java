/*
 * Factory for AssetManager: get passes the module to the static helper, which reads the assets
 * from the module's stored application and rejects a null result with a NullPointerException. It
 * needs no dependency other than the module itself.
 */
package com.renvalio.app.di;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JEApplicationModule_ProvidesAssetManagerFactory implements Factory<AssetManager> {
  private final JEApplicationModule module;

  public JEApplicationModule_ProvidesAssetManagerFactory(JEApplicationModule module) {
    this.module = module;
  }

  @Override
  public AssetManager get() {
    return providesAssetManager(module);
  }

  public static JEApplicationModule_ProvidesAssetManagerFactory create(JEApplicationModule module) {
    return new JEApplicationModule_ProvidesAssetManagerFactory(module);
  }

  public static AssetManager providesAssetManager(JEApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providesAssetManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
