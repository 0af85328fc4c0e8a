/*
 * Lets Dagger obtain an OrderSummaryListViewHolderRegistrar from ProductsRecyclerViewModule,
 * either through get on a factory holding five providers or through the static method with ready
 * values. On each call, get resolves the layout inflater, money formatter, basket manager,
 * activity and resources, in that order, and hands them to the module. The static method forwards
 * to the module and throws a NullPointerException if the module returns null. The activity
 * supplied must be a JEActivity, because the module casts it.
 */
package com.renvalio.app.feature.productlist.di;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.viewholder.OrderSummaryListViewHolderRegistrar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductsRecyclerViewModule_ProvideOrderSummaryListViewHolderRegistrarFactory implements Factory<OrderSummaryListViewHolderRegistrar> {
  /**
   * The module whose provide method does the construction; kept for the factory's lifetime.
   */
  private final ProductsRecyclerViewModule module;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<BasketManager> basketManagerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<Resources> resourcesProvider;

  public ProductsRecyclerViewModule_ProvideOrderSummaryListViewHolderRegistrarFactory(
      ProductsRecyclerViewModule module, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BasketManager> basketManagerProvider, Provider<Activity> activityProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.basketManagerProvider = basketManagerProvider;
    this.activityProvider = activityProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Providers are queried in parameter order. If one throws, the remaining providers are not
   * queried and no registrar is built.
   */
  @Override
  public OrderSummaryListViewHolderRegistrar get() {
    return provideOrderSummaryListViewHolderRegistrar(module, layoutInflaterProvider.get(), moneyFormatterProvider.get(), basketManagerProvider.get(), activityProvider.get(), resourcesProvider.get());
  }

  /**
   * Only stores the providers; none is called until get.
   */
  public static ProductsRecyclerViewModule_ProvideOrderSummaryListViewHolderRegistrarFactory create(
      ProductsRecyclerViewModule module, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BasketManager> basketManagerProvider, Provider<Activity> activityProvider,
      Provider<Resources> resourcesProvider) {
    return new ProductsRecyclerViewModule_ProvideOrderSummaryListViewHolderRegistrarFactory(module, layoutInflaterProvider, moneyFormatterProvider, basketManagerProvider, activityProvider, resourcesProvider);
  }

  /**
   * Proxies {@link ProductsRecyclerViewModule#provideOrderSummaryListViewHolderRegistrar(LayoutInflater,
   * MoneyFormatter, BasketManager, Activity, Resources)}.
   */
  public static OrderSummaryListViewHolderRegistrar provideOrderSummaryListViewHolderRegistrar(
      ProductsRecyclerViewModule instance, LayoutInflater layoutInflater,
      MoneyFormatter moneyFormatter, BasketManager basketManager, Activity activity,
      Resources resources) {
    // DaggerProductsRecyclerViewComponent calls this directly with arguments it has already
    // null-checked, so only the module's result is checked here.
    return Preconditions.checkNotNull(instance.provideOrderSummaryListViewHolderRegistrar(layoutInflater, moneyFormatter, basketManager, activity, resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
