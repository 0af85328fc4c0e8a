/*
 * Fills the eight dependency fields of an OrdersHistoryFragment for Dagger. Each constructor
 * argument is a Provider kept in a matching field. injectMembers asks every provider for a value
 * in turn and hands it to a static helper, which writes it straight into the fragment's field.
 * Because the helpers assign the fields directly, those fields must be visible from this package.
 * Nothing here checks the provided values for null.
 */
package com.renvalio.orders.ui.orderhistory;

import com.renvalio.analytics.EventLogger;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.dispatcher.ReorderDispatcher;
import com.renvalio.error.Boom;
import com.renvalio.experiment.fullstack.GlazeOrderHistoryFeature;
import com.renvalio.orders.ui.orderhistory.adapter.OrdersHistoryAdapter;
import com.renvalio.orders.utils.OrdersExperimentFacilitator;
import com.renvalio.orders.viewmodel.OrdersViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersHistoryFragment_MembersInjector implements MembersInjector<OrdersHistoryFragment> {
  /**
   * Providers are kept rather than values, so every injectMembers call fetches again. Whether that
   * yields a new object or a shared one depends on how each provider is scoped.
   */
  private final Provider<OrdersViewModelFactory> viewModelFactoryProvider;

  private final Provider<OrdersHistoryAdapter> ordersHistoryAdapterProvider;

  private final Provider<Boom> boomProvider;

  private final Provider<HomeDispatcher> homeDispatcherProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<OrdersExperimentFacilitator> experimentFacilitatorProvider;

  private final Provider<GlazeOrderHistoryFeature> glazeFeatureProvider;

  private final Provider<ReorderDispatcher> reorderDispatcherProvider;

  public OrdersHistoryFragment_MembersInjector(
      Provider<OrdersViewModelFactory> viewModelFactoryProvider,
      Provider<OrdersHistoryAdapter> ordersHistoryAdapterProvider, Provider<Boom> boomProvider,
      Provider<HomeDispatcher> homeDispatcherProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<OrdersExperimentFacilitator> experimentFacilitatorProvider,
      Provider<GlazeOrderHistoryFeature> glazeFeatureProvider,
      Provider<ReorderDispatcher> reorderDispatcherProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ordersHistoryAdapterProvider = ordersHistoryAdapterProvider;
    this.boomProvider = boomProvider;
    this.homeDispatcherProvider = homeDispatcherProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.experimentFacilitatorProvider = experimentFacilitatorProvider;
    this.glazeFeatureProvider = glazeFeatureProvider;
    this.reorderDispatcherProvider = reorderDispatcherProvider;
  }

  /**
   * Only wraps the constructor and passes the eight providers by position. Each has a distinct
   * type parameter, so swapping two of them fails to compile instead of wiring the wrong
   * dependency.
   */
  public static MembersInjector<OrdersHistoryFragment> create(
      Provider<OrdersViewModelFactory> viewModelFactoryProvider,
      Provider<OrdersHistoryAdapter> ordersHistoryAdapterProvider, Provider<Boom> boomProvider,
      Provider<HomeDispatcher> homeDispatcherProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<OrdersExperimentFacilitator> experimentFacilitatorProvider,
      Provider<GlazeOrderHistoryFeature> glazeFeatureProvider,
      Provider<ReorderDispatcher> reorderDispatcherProvider) {
    return new OrdersHistoryFragment_MembersInjector(viewModelFactoryProvider, ordersHistoryAdapterProvider, boomProvider, homeDispatcherProvider, eventLoggerProvider, experimentFacilitatorProvider, glazeFeatureProvider, reorderDispatcherProvider);
  }

  /**
   * Each provider's get() runs once per call, in order from the view-model factory to the reorder
   * dispatcher. If one throws, the fields before it are already set and the rest stay untouched.
   */
  @Override
  public void injectMembers(OrdersHistoryFragment instance) {
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMOrdersHistoryAdapter(instance, ordersHistoryAdapterProvider.get());
    injectMBoom(instance, boomProvider.get());
    injectMHomeDispatcher(instance, homeDispatcherProvider.get());
    injectMEventLogger(instance, eventLoggerProvider.get());
    injectMOrdersExperimentFacilitator(instance, experimentFacilitatorProvider.get());
    injectMGlazeOrderHistoryFeature(instance, glazeFeatureProvider.get());
    injectMReorderDispatcher(instance, reorderDispatcherProvider.get());
  }

  /**
   * Helper names carry an M prefix from their parameters while the fragment fields do not. For
   * example, mBoom lands in the field boom.
   */
  public static void injectMBoom(OrdersHistoryFragment instance, Boom mBoom) {
    instance.boom = mBoom;
  }

  public static void injectMEventLogger(OrdersHistoryFragment instance, EventLogger mEventLogger) {
    instance.eventLogger = mEventLogger;
  }

  public static void injectMGlazeOrderHistoryFeature(OrdersHistoryFragment instance,
      GlazeOrderHistoryFeature mGlazeOrderHistoryFeature) {
    instance.glazeOrderHistoryFeature = mGlazeOrderHistoryFeature;
  }

  public static void injectMHomeDispatcher(OrdersHistoryFragment instance,
      HomeDispatcher mHomeDispatcher) {
    instance.homeDispatcher = mHomeDispatcher;
  }

  public static void injectMOrdersExperimentFacilitator(OrdersHistoryFragment instance,
      OrdersExperimentFacilitator mOrdersExperimentFacilitator) {
    instance.experimentFacilitator = mOrdersExperimentFacilitator;
  }

  /**
   * The adapter goes into the fragment field named adapter, not ordersHistoryAdapter.
   */
  public static void injectMOrdersHistoryAdapter(OrdersHistoryFragment instance,
      OrdersHistoryAdapter mOrdersHistoryAdapter) {
    instance.adapter = mOrdersHistoryAdapter;
  }

  public static void injectMReorderDispatcher(OrdersHistoryFragment instance,
      ReorderDispatcher mReorderDispatcher) {
    instance.reorderDispatcher = mReorderDispatcher;
  }

  public static void injectMViewModelFactory(OrdersHistoryFragment instance,
      OrdersViewModelFactory mViewModelFactory) {
    instance.viewModelFactory = mViewModelFactory;
  }
}
