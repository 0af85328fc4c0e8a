/*
 * Supplies a PerformanceLogger to Dagger through one shared factory instance, returned by
 * create(), whose get() calls the static DummyPerformanceModule.providePerformanceLogger() and
 * throws instead of handing back null.
 */
package com.renvalio.uitesttools.di;

import com.renvalio.logging.performance.PerformanceLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DummyPerformanceModule_ProvidePerformanceLoggerFactory implements Factory<PerformanceLogger> {
  private static final DummyPerformanceModule_ProvidePerformanceLoggerFactory INSTANCE = new DummyPerformanceModule_ProvidePerformanceLoggerFactory();

  @Override
  public PerformanceLogger get() {
    return providePerformanceLogger();
  }

  public static DummyPerformanceModule_ProvidePerformanceLoggerFactory create() {
    return INSTANCE;
  }

  public static PerformanceLogger providePerformanceLogger() {
    // Dagger's checkNotNull throws a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(DummyPerformanceModule.providePerformanceLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
