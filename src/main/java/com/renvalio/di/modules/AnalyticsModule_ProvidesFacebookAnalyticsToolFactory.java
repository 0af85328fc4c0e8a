/*
 * Produces the FacebookAnalyticsTool by calling AnalyticsModule.providesFacebookAnalyticsTool with
 * an enabled flag and the Application. get resolves both Providers on each call and passes them to
 * the static helper, which rejects a null result from the module. The tool produced here is one of
 * the three inputs to the AnalyticsTools factory in this document.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.analytics.analyticstools.FacebookAnalyticsTool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesFacebookAnalyticsToolFactory implements Factory<FacebookAnalyticsTool> {
  private final AnalyticsModule module;

  private final Provider<Boolean> enabledProvider;

  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProvidesFacebookAnalyticsToolFactory(AnalyticsModule module,
      Provider<Boolean> enabledProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.enabledProvider = enabledProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FacebookAnalyticsTool get() {
    // enabledProvider.get() returns a Boolean that is unboxed into the boolean parameter, so a
    // null from that Provider throws a NullPointerException.
    return providesFacebookAnalyticsTool(module, enabledProvider.get(), applicationProvider.get());
  }

  public static AnalyticsModule_ProvidesFacebookAnalyticsToolFactory create(AnalyticsModule module,
      Provider<Boolean> enabledProvider, Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProvidesFacebookAnalyticsToolFactory(module, enabledProvider, applicationProvider);
  }

  public static FacebookAnalyticsTool providesFacebookAnalyticsTool(AnalyticsModule instance,
      boolean isEnabled, Application application) {
    // The module receives the flag itself rather than a Provider, so the value is fixed when the
    // tool is created.
    return Preconditions.checkNotNull(instance.providesFacebookAnalyticsTool(isEnabled, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
