/*
 * Fills the injected fields of OrdersActivity. It holds one Provider per field and resolves
 * nothing at construction. injectMembers calls get() on each provider once per call, in
 * declaration order, and writes each result straight into the activity's package-visible field.
 * The static inject methods perform the same single assignment, so other code can set one field
 * without going through a provider.
 */
package com.renvalio.orders.ui;

import com.renvalio.di.lunch.PaymentEventNotifications;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.experiment.fullstack.LunchFeature;
import com.renvalio.orders.ui.pushnotifications.OrderStatusRefreshReceiver;
import com.renvalio.orders.utils.OrdersExperimentFacilitator;
import com.renvalio.orders.viewmodel.OrdersViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersActivity_MembersInjector implements MembersInjector<OrdersActivity> {
  /**
   * Whether the activity receives a shared or a fresh object is decided by each provider's get();
   * this class caches nothing.
   */
  private final Provider<OrderStatusRefreshReceiver> orderStatusRefreshReceiverProvider;

  private final Provider<OrdersViewModelFactory> viewModelFactoryProvider;

  private final Provider<HomeDispatcher> homeDispatcherProvider;

  private final Provider<OrdersExperimentFacilitator> ordersExperimentFacilitatorProvider;

  private final Provider<PaymentEventNotifications> paymentEventNotificationsProvider;

  private final Provider<LunchFeature> lunchFeatureProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public OrdersActivity_MembersInjector(
      Provider<OrderStatusRefreshReceiver> orderStatusRefreshReceiverProvider,
      Provider<OrdersViewModelFactory> viewModelFactoryProvider,
      Provider<HomeDispatcher> homeDispatcherProvider,
      Provider<OrdersExperimentFacilitator> ordersExperimentFacilitatorProvider,
      Provider<PaymentEventNotifications> paymentEventNotificationsProvider,
      Provider<LunchFeature> lunchFeatureProvider) {
    this.orderStatusRefreshReceiverProvider = orderStatusRefreshReceiverProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.homeDispatcherProvider = homeDispatcherProvider;
    this.ordersExperimentFacilitatorProvider = ordersExperimentFacilitatorProvider;
    this.paymentEventNotificationsProvider = paymentEventNotificationsProvider;
    this.lunchFeatureProvider = lunchFeatureProvider;
  }

  /**
   * Returns a new injector on every call, equivalent to calling the constructor.
   */
  public static MembersInjector<OrdersActivity> create(
      Provider<OrderStatusRefreshReceiver> orderStatusRefreshReceiverProvider, Provider<OrdersViewModelFactory> viewModelFactoryProvider, Provider<HomeDispatcher> homeDispatcherProvider, Provider<OrdersExperimentFacilitator> ordersExperimentFacilitatorProvider, Provider<PaymentEventNotifications> paymentEventNotificationsProvider, Provider<LunchFeature> lunchFeatureProvider) {
    return new OrdersActivity_MembersInjector(orderStatusRefreshReceiverProvider, viewModelFactoryProvider, homeDispatcherProvider, ordersExperimentFacilitatorProvider, paymentEventNotificationsProvider, lunchFeatureProvider);
  }

  @Override
  public void injectMembers(OrdersActivity instance) {
    // Runs from the refresh receiver first to the lunch feature last. If a provider throws,
    // injection stops part-way and the later fields stay null.
    injectMOrderStatusRefreshReceiver(instance, orderStatusRefreshReceiverProvider.get());
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMHomeDispatcher(instance, homeDispatcherProvider.get());
    injectMOrdersExperimentFacilitator(instance, ordersExperimentFacilitatorProvider.get());
    injectMPaymentEventNotifications(instance, paymentEventNotificationsProvider.get());
    injectMLunchFeature(instance, lunchFeatureProvider.get());
  }

  /**
   * A plain field write with no null check; it compiles only because this class is in the
   * activity's package.
   */
  public static void injectMOrderStatusRefreshReceiver(OrdersActivity instance,
      OrderStatusRefreshReceiver mOrderStatusRefreshReceiver) {
    instance.orderStatusRefreshReceiver = mOrderStatusRefreshReceiver;
  }

  public static void injectMViewModelFactory(OrdersActivity instance,
      OrdersViewModelFactory mViewModelFactory) {
    instance.viewModelFactory = mViewModelFactory;
  }

  public static void injectMHomeDispatcher(OrdersActivity instance, HomeDispatcher mHomeDispatcher) {
    instance.homeDispatcher = mHomeDispatcher;
  }

  public static void injectMOrdersExperimentFacilitator(OrdersActivity instance,
      OrdersExperimentFacilitator mOrdersExperimentFacilitator) {
    instance.ordersExperimentFacilitator = mOrdersExperimentFacilitator;
  }

  public static void injectMPaymentEventNotifications(OrdersActivity instance,
      PaymentEventNotifications mPaymentEventNotifications) {
    instance.paymentEventNotifications = mPaymentEventNotifications;
  }

  public static void injectMLunchFeature(OrdersActivity instance, LunchFeature mLunchFeature) {
    instance.lunchFeature = mLunchFeature;
  }
}
