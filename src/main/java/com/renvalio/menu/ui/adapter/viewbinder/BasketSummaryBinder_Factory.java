/*
 * Creates BasketSummaryBinder instances for Dagger from three providers: a money formatter, a
 * BasketSummaryFormatter and an event logger. get() reads each provider in that order and passes
 * the results to the binder's constructor. newInstance builds a binder from values already in
 * hand.
 */
package com.renvalio.menu.ui.adapter.viewbinder;

import com.renvalio.analytics.EventLogger;
import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketSummaryBinder_Factory implements Factory<BasketSummaryBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<BasketSummaryFormatter> basketSummaryFormatterProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public BasketSummaryBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider, Provider<BasketSummaryFormatter> basketSummaryFormatterProvider, Provider<EventLogger> eventLoggerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.basketSummaryFormatterProvider = basketSummaryFormatterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Each call yields a new binder. The three provider reads happen in argument order, so a
   * provider that throws stops construction before the later ones are read.
   */
  @Override
  public BasketSummaryBinder get() {
    return new BasketSummaryBinder(moneyFormatterProvider.get(), basketSummaryFormatterProvider.get(), eventLoggerProvider.get());
  }

  /**
   * Wraps the constructor with an identical argument order.
   */
  public static BasketSummaryBinder_Factory create(Provider<MoneyFormatter> moneyFormatterProvider, Provider<BasketSummaryFormatter> basketSummaryFormatterProvider, Provider<EventLogger> eventLoggerProvider) {
    return new BasketSummaryBinder_Factory(moneyFormatterProvider, basketSummaryFormatterProvider, eventLoggerProvider);
  }

  /** Proxies {@link BasketSummaryBinder#BasketSummaryBinder} */
  public static BasketSummaryBinder newInstance(MoneyFormatter moneyFormatter, BasketSummaryFormatter basketSummaryFormatter, EventLogger eventLogger) {
    return new BasketSummaryBinder(
        moneyFormatter,
        basketSummaryFormatter,
        eventLogger);
  }
}
