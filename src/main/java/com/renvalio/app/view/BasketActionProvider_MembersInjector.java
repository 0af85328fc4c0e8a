/*
 * Sets the three injected fields of a basket action provider from Dagger providers. injectMembers
 * asks each provider for a value on every call, in the order intent creator, basket manager and
 * money formatter. It hands each value to a static setter that writes the matching package-visible
 * field directly, and those setters can also be called on their own.
 */
package com.renvalio.app.view;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.basket.BasketManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketActionProvider_MembersInjector
    implements MembersInjector<BasketActionProvider> {
  private final Provider<IntentCreator> mIntentsProvider;

  private final Provider<BasketManager> mBasketManagerProvider;

  private final Provider<MoneyFormatter> mMoneyFormatterProvider;

  public BasketActionProvider_MembersInjector(
      Provider<IntentCreator> mIntentsProvider,
      Provider<BasketManager> mBasketManagerProvider,
      Provider<MoneyFormatter> mMoneyFormatterProvider) {
    this.mIntentsProvider = mIntentsProvider;
    this.mBasketManagerProvider = mBasketManagerProvider;
    this.mMoneyFormatterProvider = mMoneyFormatterProvider;
  }

  public static MembersInjector<BasketActionProvider> create(
      Provider<IntentCreator> mIntentsProvider,
      Provider<BasketManager> mBasketManagerProvider,
      Provider<MoneyFormatter> mMoneyFormatterProvider) {
    return new BasketActionProvider_MembersInjector(
        mIntentsProvider, mBasketManagerProvider, mMoneyFormatterProvider);
  }

  /**
   * A value is pulled from each provider on every call, so whether instances are shared between
   * providers depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(BasketActionProvider instance) {
    injectMIntents(instance, mIntentsProvider.get());
    injectMBasketManager(instance, mBasketManagerProvider.get());
    injectMMoneyFormatter(instance, mMoneyFormatterProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is package-private and this
   * class sits in the same package.
   */
  public static void injectMIntents(
      BasketActionProvider instance, IntentCreator intentCreator) {
    instance.intentCreator = intentCreator;
  }

  public static void injectMBasketManager(
      BasketActionProvider instance, BasketManager basketManager) {
    instance.basketManager = basketManager;
  }

  public static void injectMMoneyFormatter(
      BasketActionProvider instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
