/*
 * Builds a MoneyFormatter for Dagger by passing a MoneyFormatterConfig, taken from the injected
 * provider, to UtilitiesModule. get() fetches the config and then calls the static helper, and no
 * instance is stored here, so each get() reaches the module again.
 */
package com.renvalio.di.modules;

import com.renvalio.utilities.di.MoneyFormatterConfig;
import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilitiesModule_ProvideMoneyFormatter$di_releaseFactory implements Factory<MoneyFormatter> {
  private final UtilitiesModule module;

  private final Provider<MoneyFormatterConfig> configProvider;

  public UtilitiesModule_ProvideMoneyFormatter$di_releaseFactory(UtilitiesModule module,
      Provider<MoneyFormatterConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public MoneyFormatter get() {
    return provideMoneyFormatter$di_release(module, configProvider.get());
  }

  public static UtilitiesModule_ProvideMoneyFormatter$di_releaseFactory create(
      UtilitiesModule module, Provider<MoneyFormatterConfig> configProvider) {
    return new UtilitiesModule_ProvideMoneyFormatter$di_releaseFactory(module, configProvider);
  }

  /**
   * Callable without a factory instance; Preconditions.checkNotNull turns a null result from the
   * module into a NullPointerException carrying the message below, so a null formatter is never
   * injected.
   */
  public static MoneyFormatter provideMoneyFormatter$di_release(UtilitiesModule instance,
      MoneyFormatterConfig config) {
    return Preconditions.checkNotNull(instance.provideMoneyFormatter$authorization_ui_renvalioRelease(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
