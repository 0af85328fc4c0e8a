package com.renvalio.menu.ui.adapter.viewbinder.itemselector;

import android.content.Context;

import com.renvalio.utilities.formatting.MoneyFormatter;
import com.renvalio.utilities.ui.icons.IconographyFormatFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderBinder_Factory implements Factory<HeaderBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IconographyFormatFactory> iconographyFormatFactoryProvider;

  public HeaderBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Context> contextProvider,
      Provider<IconographyFormatFactory> iconographyFormatFactoryProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.contextProvider = contextProvider;
    this.iconographyFormatFactoryProvider = iconographyFormatFactoryProvider;
  }

  @Override
  public HeaderBinder get() {
    // The providers are called left to right: formatter, then context, then iconography factory.
    // If an earlier call throws, the later ones never run. The resulting values must line up with
    // the constructor's parameter order.
    return new HeaderBinder(
        moneyFormatterProvider.get(), contextProvider.get(), iconographyFormatFactoryProvider.get());
  }

  public static HeaderBinder_Factory create(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Context> contextProvider,
      Provider<IconographyFormatFactory> iconographyFormatFactoryProvider) {
    return new HeaderBinder_Factory(
        moneyFormatterProvider, contextProvider, iconographyFormatFactoryProvider);
  }

  /**
   * Takes ready values instead of providers, in the same order that get() passes them.
   */
  public static HeaderBinder newInstance(MoneyFormatter moneyFormatter, Context context,
      IconographyFormatFactory iconographyFormatFactory) {
    return new HeaderBinder(moneyFormatter, context, iconographyFormatFactory);
  }
}
