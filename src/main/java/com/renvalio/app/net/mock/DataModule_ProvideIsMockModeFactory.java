/*
 * Adapts DataModule.provideIsMockMode to a Factory: get() pulls the instrumentation flag from its
 * provider and hands it to the module, while create and the static provideIsMockMode serve as
 * construction and call helpers.
 */
package com.renvalio.app.net.mock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideIsMockModeFactory implements Factory<Boolean> {
  private final DataModule module;

  private final Provider<Boolean> isInstrumentationProvider;

  public DataModule_ProvideIsMockModeFactory(
      DataModule module, Provider<Boolean> isInstrumentationProvider) {
    this.module = module;
    this.isInstrumentationProvider = isInstrumentationProvider;
  }

  @Override
  public Boolean get() {
    // Nothing is cached here; each get() reads the provider and the debug preferences again.
    return provideIsMockMode(module, isInstrumentationProvider.get());
  }

  public static DataModule_ProvideIsMockModeFactory create(
      DataModule module, Provider<Boolean> isInstrumentationProvider) {
    return new DataModule_ProvideIsMockModeFactory(module, isInstrumentationProvider);
  }

  public static boolean provideIsMockMode(DataModule instance, boolean isInstrumentation) {
    return instance.provideIsMockMode(isInstrumentation);
  }
}
