/*
 * Builds a MoneyFormatterConfig for Dagger from the CountryCode supplied by the injected provider,
 * via UtilitiesModule. Each get() asks the code provider first and then the module, and nothing is
 * cached here, so every call yields the module's current result.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.CountryCode;
import com.renvalio.utilities.di.MoneyFormatterConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilitiesModule_ProvideMoneyFormatterConfig$di_releaseFactory implements Factory<MoneyFormatterConfig> {
  private final UtilitiesModule module;

  private final Provider<CountryCode> codeProvider;

  public UtilitiesModule_ProvideMoneyFormatterConfig$di_releaseFactory(UtilitiesModule module,
      Provider<CountryCode> codeProvider) {
    this.module = module;
    this.codeProvider = codeProvider;
  }

  @Override
  public MoneyFormatterConfig get() {
    return provideMoneyFormatterConfig$di_release(module, codeProvider.get());
  }

  public static UtilitiesModule_ProvideMoneyFormatterConfig$di_releaseFactory create(
      UtilitiesModule module, Provider<CountryCode> codeProvider) {
    return new UtilitiesModule_ProvideMoneyFormatterConfig$di_releaseFactory(module, codeProvider);
  }

  /**
   * Usable directly with a module and a code; a null from the module becomes a
   * NullPointerException with the message below rather than a null value being injected.
   */
  public static MoneyFormatterConfig provideMoneyFormatterConfig$di_release(
      UtilitiesModule instance, CountryCode code) {
    return Preconditions.checkNotNull(instance.provideMoneyFormatterConfig$authorization_ui_renvalioRelease(code), "Cannot return null from a non-@Nullable @Provides method");
  }
}
