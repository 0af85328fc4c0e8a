/*
 * Writes a crash logger, a director and a dynamic config into fields of a
 * LorroviaFeedbackActivity, taking each value from a Provider given at construction. injectMembers
 * asks every provider once per call and passes each result to the matching static setter, in the
 * order crash logger, director, config. The static setters assign straight to the activity's
 * fields, so those fields must be visible from this package. DaggerFeedbackComponent calls these
 * setters directly, without an injector instance.
 */
package com.renvalio.feedback;

import com.renvalio.configuration.DynamicConfig;
import com.renvalio.feedback.director.LorroviaDirector;
import com.renvalio.logging.CrashLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LorroviaFeedbackActivity_MembersInjector implements MembersInjector<LorroviaFeedbackActivity> {
  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<LorroviaDirector> lorroviaDirectorProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  public LorroviaFeedbackActivity_MembersInjector(Provider<CrashLogger> crashLoggerProvider,
      Provider<LorroviaDirector> lorroviaDirectorProvider,
      Provider<DynamicConfig> dynamicConfigProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
    this.lorroviaDirectorProvider = lorroviaDirectorProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
  }

  public static MembersInjector<LorroviaFeedbackActivity> create(
      Provider<CrashLogger> crashLoggerProvider, Provider<LorroviaDirector> lorroviaDirectorProvider,
      Provider<DynamicConfig> dynamicConfigProvider) {
    return new LorroviaFeedbackActivity_MembersInjector(crashLoggerProvider, lorroviaDirectorProvider, dynamicConfigProvider);
  }

  /**
   * Each call runs get() on all three providers again, so whether the activity gets a shared or a
   * fresh object depends on the providers passed in.
   */
  @Override
  public void injectMembers(LorroviaFeedbackActivity instance) {
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectLorroviaDirector(instance, lorroviaDirectorProvider.get());
    injectDynamicConfig(instance, dynamicConfigProvider.get());
  }

  public static void injectCrashLogger(LorroviaFeedbackActivity instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  public static void injectLorroviaDirector(LorroviaFeedbackActivity instance,
      LorroviaDirector lorroviaDirector) {
    instance.lorroviaDirector = lorroviaDirector;
  }

  public static void injectDynamicConfig(LorroviaFeedbackActivity instance,
      DynamicConfig dynamicConfig) {
    instance.dynamicConfig = dynamicConfig;
  }
}
