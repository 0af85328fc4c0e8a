/*
 * Supplies the ExecutorService binding by delegating to the module's provideExecutorService
 * through a null check that fails with a NullPointerException. The factory caches nothing, so each
 * direct get creates a new cached thread pool; only the component's scoping reuses one.
 */
package com.renvalio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class JEApplicationModule_ProvideExecutorServiceFactory implements Factory<ExecutorService> {
  private final JEApplicationModule module;

  public JEApplicationModule_ProvideExecutorServiceFactory(JEApplicationModule module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    return provideExecutorService(module);
  }

  public static JEApplicationModule_ProvideExecutorServiceFactory create(JEApplicationModule module) {
    return new JEApplicationModule_ProvideExecutorServiceFactory(module);
  }

  public static ExecutorService provideExecutorService(JEApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideExecutorService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
