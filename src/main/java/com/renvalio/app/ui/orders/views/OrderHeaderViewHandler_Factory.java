/*
 * Dagger factory for OrderHeaderViewHandler. It holds one provider for each constructor dependency
 * and calls the constructor with what they supply.
 */
package com.renvalio.app.ui.orders.views;

import android.content.Context;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.util.PrettyDateFormatter;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHeaderViewHandler_Factory implements Factory<OrderHeaderViewHandler> {
  /**
   * Each provider supplies the constructor argument in the same position.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<PrettyDateFormatter> dateFormatterProvider;

  private final Provider<Picasso> picassoProvider;

  public OrderHeaderViewHandler_Factory(
      Provider<Context> contextProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PrettyDateFormatter> dateFormatterProvider,
      Provider<Picasso> picassoProvider) {
    this.contextProvider = contextProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public OrderHeaderViewHandler get() {
    // Draws a fresh value from all four providers on every call and builds a new handler, with
    // arguments in constructor order.
    return newInstance(
        contextProvider.get(),
        moneyFormatterProvider.get(),
        dateFormatterProvider.get(),
        picassoProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory.
   */
  public static OrderHeaderViewHandler_Factory create(
      Provider<Context> contextProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PrettyDateFormatter> dateFormatterProvider,
      Provider<Picasso> picassoProvider) {
    return new OrderHeaderViewHandler_Factory(contextProvider, moneyFormatterProvider, dateFormatterProvider, picassoProvider);
  }

  /**
   * Builds a handler straight from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static OrderHeaderViewHandler newInstance(
      Context context,
      MoneyFormatter moneyFormatter,
      PrettyDateFormatter dateFormatter,
      Picasso picasso) {
    return new OrderHeaderViewHandler(context, moneyFormatter, dateFormatter, picasso);
  }
}
