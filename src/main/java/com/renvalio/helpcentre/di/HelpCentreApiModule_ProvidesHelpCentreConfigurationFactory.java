/*
 * Supplies a HelpCentreConfiguration built from the Application by HelpCentreApiModule, so other
 * bindings can ask for the configuration through a Provider. get pulls the Application from the
 * stored provider on each call and routes it through the static helper, which adds the non-null
 * check.
 */
package com.renvalio.helpcentre.di;

import android.app.Application;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpCentreApiModule_ProvidesHelpCentreConfigurationFactory implements Factory<HelpCentreConfiguration> {
  private final Provider<Application> applicationProvider;

  public HelpCentreApiModule_ProvidesHelpCentreConfigurationFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static HelpCentreApiModule_ProvidesHelpCentreConfigurationFactory create(
      Provider<Application> applicationProvider) {
    return new HelpCentreApiModule_ProvidesHelpCentreConfigurationFactory(applicationProvider);
  }

  /**
   * Can be called without a factory instance; a null from the module method throws
   * NullPointerException with the message below instead of reaching dependents.
   */
  public static HelpCentreConfiguration providesHelpCentreConfiguration(Application application) {
    return Preconditions.checkNotNull(
        HelpCentreApiModule.providesHelpCentreConfiguration(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HelpCentreConfiguration get() {
    return providesHelpCentreConfiguration(applicationProvider.get());
  }
}
