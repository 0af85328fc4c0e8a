/*
 * Produces CrossSellBinder objects for Dagger from a money formatter and two String values. get()
 * reads the three providers and passes the results positionally to the constructor, and
 * newInstance does the same with values the caller supplies.
 */
package com.renvalio.menu.ui.adapter.viewbinder;

import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrossSellBinder_Factory implements Factory<CrossSellBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * The two String providers have the same type, so only their position tells them apart. Swapping
   * them in the constructor or create still compiles but feeds the binder's two string parameters
   * in reverse.
   */
  private final Provider<String> firstStringProvider;

  private final Provider<String> secondStringProvider;

  public CrossSellBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider, Provider<String> firstStringProvider, Provider<String> secondStringProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.firstStringProvider = firstStringProvider;
    this.secondStringProvider = secondStringProvider;
  }

  @Override
  public CrossSellBinder get() {
    return new CrossSellBinder(moneyFormatterProvider.get(), firstStringProvider.get(), secondStringProvider.get());
  }

  public static CrossSellBinder_Factory create(Provider<MoneyFormatter> moneyFormatterProvider, Provider<String> firstStringProvider, Provider<String> secondStringProvider) {
    return new CrossSellBinder_Factory(moneyFormatterProvider, firstStringProvider, secondStringProvider);
  }

  /** Proxies {@link CrossSellBinder#CrossSellBinder} */
  public static CrossSellBinder newInstance(MoneyFormatter moneyFormatter, String string1, String string2) {
    return new CrossSellBinder(
        moneyFormatter,
        string1,
        string2);
  }
}
