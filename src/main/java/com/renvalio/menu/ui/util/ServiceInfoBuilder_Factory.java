/*
 * Supplies ServiceInfoBuilder objects in the same way. The stored MoneyFormatter provider is not
 * read until get(), which fetches one formatter per call and hands it to newInstance, so every
 * get() returns a new ServiceInfoBuilder.
 */
package com.renvalio.menu.ui.util;

import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceInfoBuilder_Factory implements Factory<ServiceInfoBuilder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public ServiceInfoBuilder_Factory(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public ServiceInfoBuilder get() {
    return newInstance(moneyFormatterProvider.get());
  }

  /**
   * Static counterpart to the constructor; it wraps the provider without calling it.
   */
  public static ServiceInfoBuilder_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new ServiceInfoBuilder_Factory(moneyFormatterProvider);
  }

  public static ServiceInfoBuilder newInstance(MoneyFormatter moneyFormatter) {
    return new ServiceInfoBuilder(moneyFormatter);
  }
}
