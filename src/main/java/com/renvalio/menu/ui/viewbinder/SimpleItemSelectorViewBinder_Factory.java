/*
 * Supplies SimpleItemSelectorViewBinder objects from three dependencies: a money formatter, an
 * icon format factory and a GlobalMenuFeature. The three providers are held as given. Each get()
 * resolves them in parameter order and passes the results to newInstance, which calls the binder's
 * constructor.
 */
package com.renvalio.menu.ui.viewbinder;

import com.renvalio.experiment.fullstack.GlobalMenuFeature;
import com.renvalio.utilities.formatting.MoneyFormatter;
import com.renvalio.utilities.ui.icons.IconographyFormatFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleItemSelectorViewBinder_Factory implements Factory<SimpleItemSelectorViewBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<IconographyFormatFactory> iconographyFormatFactoryProvider;

  /**
   * Held like the other two providers; this class caches none of their results, so every get()
   * queries all three again.
   */
  private final Provider<GlobalMenuFeature> globalMenuFeatureProvider;

  public SimpleItemSelectorViewBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<IconographyFormatFactory> iconographyFormatFactoryProvider,
      Provider<GlobalMenuFeature> globalMenuFeatureProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.iconographyFormatFactoryProvider = iconographyFormatFactoryProvider;
    this.globalMenuFeatureProvider = globalMenuFeatureProvider;
  }

  @Override
  public SimpleItemSelectorViewBinder get() {
    // Providers are asked left to right; a provider that throws stops the later ones from being
    // called.
    return newInstance(moneyFormatterProvider.get(), iconographyFormatFactoryProvider.get(), globalMenuFeatureProvider.get());
  }

  public static SimpleItemSelectorViewBinder_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<IconographyFormatFactory> iconographyFormatFactoryProvider,
      Provider<GlobalMenuFeature> globalMenuFeatureProvider) {
    return new SimpleItemSelectorViewBinder_Factory(moneyFormatterProvider, iconographyFormatFactoryProvider, globalMenuFeatureProvider);
  }

  /**
   * All three parameter types differ, so a swapped argument fails to compile rather than being
   * wired to the wrong slot.
   */
  public static SimpleItemSelectorViewBinder newInstance(
      MoneyFormatter moneyFormatter, IconographyFormatFactory iconographyFormatFactory,
      GlobalMenuFeature globalMenuFeature) {
    return new SimpleItemSelectorViewBinder(moneyFormatter, iconographyFormatFactory, globalMenuFeature);
  }
}
