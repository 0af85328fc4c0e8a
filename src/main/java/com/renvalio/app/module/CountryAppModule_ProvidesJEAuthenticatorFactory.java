/*
 * Builds the JEAuthenticator binding by passing the Application, DynamicConfig and IntentCreator
 * from three providers to CountryAppModule.providesJEAuthenticator. The factory only stores the
 * module and the providers. Every get() resolves all three inputs again and calls the module
 * through the static helper, and that helper throws if the result is null. The IntentCreator
 * argument is whatever the supplied provider returns, so how it is scoped is decided outside this
 * class.
 */
package com.renvalio.app.module;

import android.app.Application;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.authentication.JEAuthenticator;
import com.renvalio.configuration.DynamicConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryAppModule_ProvidesJEAuthenticatorFactory implements Factory<JEAuthenticator> {
  private final CountryAppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  public CountryAppModule_ProvidesJEAuthenticatorFactory(CountryAppModule module,
      Provider<Application> applicationProvider, Provider<DynamicConfig> dynamicConfigProvider,
      Provider<IntentCreator> intentCreatorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
    this.intentCreatorProvider = intentCreatorProvider;
  }

  @Override
  public JEAuthenticator get() {
    // Inputs are resolved in parameter order: application, dynamic config, then intent creator. A
    // provider that throws stops the call before the module is reached.
    return providesJEAuthenticator(module, applicationProvider.get(), dynamicConfigProvider.get(), intentCreatorProvider.get());
  }

  public static CountryAppModule_ProvidesJEAuthenticatorFactory create(CountryAppModule module,
      Provider<Application> applicationProvider, Provider<DynamicConfig> dynamicConfigProvider,
      Provider<IntentCreator> intentCreatorProvider) {
    return new CountryAppModule_ProvidesJEAuthenticatorFactory(module, applicationProvider, dynamicConfigProvider, intentCreatorProvider);
  }

  public static JEAuthenticator providesJEAuthenticator(CountryAppModule instance,
      Application application, DynamicConfig dynamicConfig, IntentCreator intentCreator) {
    // A null authenticator from the module ends in a NullPointerException here and never reaches
    // the injection site.
    return Preconditions.checkNotNull(instance.providesJEAuthenticator(application, dynamicConfig, intentCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
