/*
 * Supplies a PushConfiguration by resolving a CrashLogger and passing it to
 * JEApplicationModule.providesPushConfiguration, failing at once if the module returns null.
 */
package com.renvalio.app.di;

import com.renvalio.logging.CrashLogger;
import com.renvalio.notifications.PushConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JEApplicationModule_ProvidesPushConfigurationFactory implements Factory<PushConfiguration> {
  private final JEApplicationModule module;

  private final Provider<CrashLogger> crashLoggerProvider;

  public JEApplicationModule_ProvidesPushConfigurationFactory(JEApplicationModule module,
      Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public PushConfiguration get() {
    // The crash logger is fetched from its provider on every call. The factory holds no
    // PushConfiguration, so repeated get() calls run the module method each time.
    return providesPushConfiguration(module, crashLoggerProvider.get());
  }

  public static JEApplicationModule_ProvidesPushConfigurationFactory create(
      JEApplicationModule module, Provider<CrashLogger> crashLoggerProvider) {
    return new JEApplicationModule_ProvidesPushConfigurationFactory(module, crashLoggerProvider);
  }

  /**
   * Callers that already hold a CrashLogger can use this static path directly and skip the
   * provider.
   */
  public static PushConfiguration providesPushConfiguration(JEApplicationModule module,
      CrashLogger crashLogger) {
    return Preconditions.checkNotNull(module.providesPushConfiguration(crashLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
