/*
 * Supplies OfferBuilder objects through a stored MoneyFormatter provider. Each get() call asks
 * that provider for a formatter and passes it to newInstance, which constructs a new OfferBuilder.
 */
package com.renvalio.menu.ui.util;

import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferBuilder_Factory implements Factory<OfferBuilder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public OfferBuilder_Factory(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public OfferBuilder get() {
    return newInstance(moneyFormatterProvider.get());
  }

  public static OfferBuilder_Factory create(Provider<MoneyFormatter> moneyFormatterProvider) {
    return new OfferBuilder_Factory(moneyFormatterProvider);
  }

  /**
   * Builds from a formatter the caller already holds, without going through any provider.
   */
  public static OfferBuilder newInstance(MoneyFormatter moneyFormatter) {
    return new OfferBuilder(moneyFormatter);
  }
}
