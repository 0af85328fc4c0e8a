/*
 * Dagger Factory that builds OrderDetailsPresenter from six providers, one per constructor
 * argument. Each get call asks every provider for a value and constructs a new presenter, so any
 * scoping depends on the providers and the component that uses this factory. The static create
 * method wraps a set of providers, and newInstance builds a presenter directly from ready values.
 * The class sits in the presenter's package, which lets it reach the package-private @Inject
 * constructor.
 */
package com.renvalio.app.ui.orders.mvp.presenters;

import com.renvalio.app.data.orders.interactor.GetOrder;
import com.renvalio.app.data.orders.interactor.GetOrderSummary;
import com.renvalio.app.data.orders.interactor.GetRestaurantStatus;
import com.renvalio.app.ui.orders.utils.TelephonyStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  private final Provider<GetOrder> orderProvider;

  private final Provider<GetOrderSummary> orderSummaryProvider;

  private final Provider<GetRestaurantStatus> restaurantStatusProvider;

  private final Provider<String> friendlyIdProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<TelephonyStatus> telephonyStatusProvider;

  public OrderDetailsPresenter_Factory(
      Provider<GetOrder> orderProvider,
      Provider<GetOrderSummary> orderSummaryProvider,
      Provider<GetRestaurantStatus> restaurantStatusProvider,
      Provider<String> friendlyIdProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<TelephonyStatus> telephonyStatusProvider) {
    this.orderProvider = orderProvider;
    this.orderSummaryProvider = orderSummaryProvider;
    this.restaurantStatusProvider = restaurantStatusProvider;
    this.friendlyIdProvider = friendlyIdProvider;
    this.schedulerProvider = schedulerProvider;
    this.telephonyStatusProvider = telephonyStatusProvider;
  }

  @Override
  public OrderDetailsPresenter get() {
    // Providers are read in the presenter constructor's parameter order on every call, and nothing
    // is cached between calls.
    return new OrderDetailsPresenter(
        orderProvider.get(),
        orderSummaryProvider.get(),
        restaurantStatusProvider.get(),
        friendlyIdProvider.get(),
        schedulerProvider.get(),
        telephonyStatusProvider.get());
  }

  public static OrderDetailsPresenter_Factory create(
      Provider<GetOrder> orderProvider,
      Provider<GetOrderSummary> orderSummaryProvider,
      Provider<GetRestaurantStatus> restaurantStatusProvider,
      Provider<String> friendlyIdProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<TelephonyStatus> telephonyStatusProvider) {
    return new OrderDetailsPresenter_Factory(
        orderProvider,
        orderSummaryProvider,
        restaurantStatusProvider,
        friendlyIdProvider,
        schedulerProvider,
        telephonyStatusProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, without going through providers.
   */
  public static OrderDetailsPresenter newInstance(
      GetOrder order,
      GetOrderSummary orderSummary,
      GetRestaurantStatus restaurantStatus,
      String friendlyId,
      Scheduler scheduler,
      TelephonyStatus telephonyStatus) {
    return new OrderDetailsPresenter(
        order,
        orderSummary,
        restaurantStatus,
        friendlyId,
        scheduler,
        telephonyStatus);
  }
}
