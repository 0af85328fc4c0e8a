/*
 * Supplies a PrettyDateFormatter to Dagger, built by UtilitiesModule from the Application that the
 * injected provider returns. get() reads the provider on every call and hands the Application to
 * the static helper, so the formatter is built with whatever Application is bound in the graph.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.utilities.formatting.PrettyDateFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilitiesModule_ProvidesPrettyDateFormatter$di_releaseFactory implements Factory<PrettyDateFormatter> {
  private final UtilitiesModule module;

  private final Provider<Application> applicationProvider;

  public UtilitiesModule_ProvidesPrettyDateFormatter$di_releaseFactory(UtilitiesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrettyDateFormatter get() {
    return providesPrettyDateFormatter$di_release(module, applicationProvider.get());
  }

  public static UtilitiesModule_ProvidesPrettyDateFormatter$di_releaseFactory create(
      UtilitiesModule module, Provider<Application> applicationProvider) {
    return new UtilitiesModule_ProvidesPrettyDateFormatter$di_releaseFactory(module, applicationProvider);
  }

  /**
   * The module method receives the Application directly; a null return becomes a
   * NullPointerException with the message below, so no null formatter leaves this path.
   */
  public static PrettyDateFormatter providesPrettyDateFormatter$di_release(UtilitiesModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providesPrettyDateFormatter$authorization_ui_renvalioRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
