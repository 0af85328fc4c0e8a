/*
 * Factory for the Executor binding: get hands the stored module to the static provideExecutor.
 * That method calls the module and throws a NullPointerException with the given message if the
 * result is null. Nothing is cached here, so any reuse depends on the component's scoping.
 */
package com.renvalio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class JEApplicationModule_ProvideExecutorFactory implements Factory<Executor> {
  private final JEApplicationModule module;

  public JEApplicationModule_ProvideExecutorFactory(JEApplicationModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provideExecutor(module);
  }

  public static JEApplicationModule_ProvideExecutorFactory create(JEApplicationModule module) {
    return new JEApplicationModule_ProvideExecutorFactory(module);
  }

  public static Executor provideExecutor(JEApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
