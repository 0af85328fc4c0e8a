/*
 * Supplies a MoneyFormatter by handing the Application and DynamicConfig from two providers to
 * CountryAppModule.providesMoneyFormatter. The static helper both calls the module and checks for
 * null, and get() resolves both providers again each time it runs.
 */
package com.renvalio.app.module;

import android.app.Application;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.configuration.DynamicConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryAppModule_ProvidesMoneyFormatterFactory implements Factory<MoneyFormatter> {
  private final CountryAppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  public CountryAppModule_ProvidesMoneyFormatterFactory(CountryAppModule module,
      Provider<Application> applicationProvider, Provider<DynamicConfig> dynamicConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
  }

  @Override
  public MoneyFormatter get() {
    // This method keeps no instance between calls, so a formatter is built per request unless the
    // binding is scoped elsewhere.
    return providesMoneyFormatter(module, applicationProvider.get(), dynamicConfigProvider.get());
  }

  public static CountryAppModule_ProvidesMoneyFormatterFactory create(CountryAppModule module,
      Provider<Application> applicationProvider, Provider<DynamicConfig> dynamicConfigProvider) {
    return new CountryAppModule_ProvidesMoneyFormatterFactory(module, applicationProvider, dynamicConfigProvider);
  }

  public static MoneyFormatter providesMoneyFormatter(CountryAppModule instance,
      Application application, DynamicConfig dynamicConfig) {
    // Any formatting rules come from the module method; this wrapper only rejects a null result,
    // using the fixed message.
    return Preconditions.checkNotNull(instance.providesMoneyFormatter(application, dynamicConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
