/*
 * Creates a ZendeskInitializer from an Application, a HelpCentreConfiguration and a
 * HelpCentreFeature held behind providers. get() asks each provider for a value and passes the
 * three to newInstance, which calls the constructor, so every get() returns a new initializer and
 * nothing is cached here.
 */
package com.renvalio.helpcentre;

import android.app.Application;

import com.renvalio.experiment.fullstack.HelpCentreFeature;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZendeskInitializer_Factory implements Factory<ZendeskInitializer> {
  private final Provider<Application> applicationProvider;

  private final Provider<HelpCentreConfiguration> configurationProvider;

  private final Provider<HelpCentreFeature> featureProvider;

  public ZendeskInitializer_Factory(Provider<Application> applicationProvider,
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<HelpCentreFeature> featureProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public ZendeskInitializer get() {
    return newInstance(applicationProvider.get(), configurationProvider.get(), featureProvider.get());
  }

  public static ZendeskInitializer_Factory create(
      Provider<Application> applicationProvider,
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<HelpCentreFeature> featureProvider) {
    return new ZendeskInitializer_Factory(applicationProvider, configurationProvider, featureProvider);
  }

  /**
   * Lets callers that already hold the three values build an initializer without providers; the
   * arguments are not checked for null here.
   */
  public static ZendeskInitializer newInstance(Application application,
      HelpCentreConfiguration configuration, HelpCentreFeature feature) {
    return new ZendeskInitializer(application, configuration, feature);
  }
}
