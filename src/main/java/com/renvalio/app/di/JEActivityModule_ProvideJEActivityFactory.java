/*
 * Dagger Factory for the module's Activity: get returns the activity the module was constructed
 * with, and Preconditions.checkNotNull throws a NullPointerException if the module was given null.
 */
package com.renvalio.app.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JEActivityModule_ProvideJEActivityFactory implements Factory<Activity> {
  private final JEActivityModule module;

  public JEActivityModule_ProvideJEActivityFactory(JEActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideJEActivity(module);
  }

  public static JEActivityModule_ProvideJEActivityFactory create(JEActivityModule module) {
    return new JEActivityModule_ProvideJEActivityFactory(module);
  }

  public static Activity provideJEActivity(JEActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideJEActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
