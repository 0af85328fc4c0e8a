/*
 * Factory for the main-thread Handler binding: get delegates to the module through a non-null
 * check that throws a NullPointerException on null. Without scope caching, each direct get would
 * return a new Handler on the main Looper.
 */
package com.renvalio.app.di;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JEApplicationModule_ProvideUiThreadHandlerFactory implements Factory<Handler> {
  private final JEApplicationModule module;

  public JEApplicationModule_ProvideUiThreadHandlerFactory(JEApplicationModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideUiThreadHandler(module);
  }

  public static JEApplicationModule_ProvideUiThreadHandlerFactory create(JEApplicationModule module) {
    return new JEApplicationModule_ProvideUiThreadHandlerFactory(module);
  }

  public static Handler provideUiThreadHandler(JEApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideUiThreadHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
