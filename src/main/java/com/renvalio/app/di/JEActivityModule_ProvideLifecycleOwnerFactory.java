/*
 * Dagger Factory that exposes the module's activity as a LifecycleOwner.
 */
package com.renvalio.app.di;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JEActivityModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  private final JEActivityModule module;

  public JEActivityModule_ProvideLifecycleOwnerFactory(JEActivityModule module) {
    this.module = module;
  }

  @Override
  public LifecycleOwner get() {
    return provideLifecycleOwner(module);
  }

  public static JEActivityModule_ProvideLifecycleOwnerFactory create(JEActivityModule module) {
    return new JEActivityModule_ProvideLifecycleOwnerFactory(module);
  }

  /**
   * The module casts the activity to FragmentActivity, so a plain Activity fails with
   * ClassCastException before this null check is reached.
   */
  public static LifecycleOwner provideLifecycleOwner(JEActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLifecycleOwner(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
