/*
 * Assembles ItemBinder objects for Dagger from four dependencies: an IconographyFormatFactory, a
 * money formatter, an Android Context and a GlobalMenuFeature. The constructor or create stores
 * one provider per dependency. get() reads all four in that order and passes them to the
 * ItemBinder constructor, and newInstance builds one from values the caller already holds.
 */
package com.renvalio.menu.ui.adapter.viewbinder;

import android.content.Context;

import com.renvalio.experiment.fullstack.GlobalMenuFeature;
import com.renvalio.utilities.formatting.MoneyFormatter;
import com.renvalio.utilities.ui.icons.IconographyFormatFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemBinder_Factory implements Factory<ItemBinder> {
  private final Provider<IconographyFormatFactory> iconographyFormatFactoryProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GlobalMenuFeature> globalMenuFeatureProvider;

  public ItemBinder_Factory(Provider<IconographyFormatFactory> iconographyFormatFactoryProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<Context> contextProvider, Provider<GlobalMenuFeature> globalMenuFeatureProvider) {
    this.iconographyFormatFactoryProvider = iconographyFormatFactoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.contextProvider = contextProvider;
    this.globalMenuFeatureProvider = globalMenuFeatureProvider;
  }

  /**
   * Each call constructs a new ItemBinder and queries every provider again, so any change in what
   * a provider returns shows up in binders made afterwards.
   */
  @Override
  public ItemBinder get() {
    return new ItemBinder(iconographyFormatFactoryProvider.get(), moneyFormatterProvider.get(), contextProvider.get(), globalMenuFeatureProvider.get());
  }

  /**
   * Static twin of the constructor, with the same argument order.
   */
  public static ItemBinder_Factory create(Provider<IconographyFormatFactory> iconographyFormatFactoryProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<Context> contextProvider, Provider<GlobalMenuFeature> globalMenuFeatureProvider) {
    return new ItemBinder_Factory(iconographyFormatFactoryProvider, moneyFormatterProvider, contextProvider, globalMenuFeatureProvider);
  }

  /** Proxies {@link ItemBinder#ItemBinder} */
  public static ItemBinder newInstance(IconographyFormatFactory iconographyFormatFactory, MoneyFormatter moneyFormatter, Context context, GlobalMenuFeature globalMenuFeature) {
    return new ItemBinder(
        iconographyFormatFactory,
        moneyFormatter,
        context,
        globalMenuFeature);
  }
}
