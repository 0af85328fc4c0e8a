/*
 * Dagger factory for BasketSummaryFormatter, which needs no dependencies; get() and newInstance
 * both call its no-argument constructor.
 */
package com.renvalio.menu.ui.adapter.viewbinder;

import dagger.internal.Factory;

public final class BasketSummaryFormatter_Factory implements Factory<BasketSummaryFormatter> {
  /**
   * The factory holds no state, so create hands back this one shared instance rather than a new
   * factory.
   */
  private static final BasketSummaryFormatter_Factory INSTANCE = new BasketSummaryFormatter_Factory();

  @Override
  public BasketSummaryFormatter get() {
    return new BasketSummaryFormatter();
  }

  public static BasketSummaryFormatter_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link BasketSummaryFormatter#BasketSummaryFormatter} */
  public static BasketSummaryFormatter newInstance() {
    return new BasketSummaryFormatter();
  }
}
