/*
 * Dagger members injector that fills three package-visible fields of
 * OrderDetailsPersonalisedHelpFragment: the deferred action handler, the help API service and the
 * order-details help feature. Each field has its own Provider, and injectMembers asks each one for
 * a value and hands it to the matching static setter. Because the static setters write the fields
 * directly, those fields can't be private.
 */
package com.renvalio.helpcentre.ui.orderdetails;

import com.renvalio.experiment.fullstack.OrderDetailsHelpFeature;
import com.renvalio.helpcentre.chapi.DeferredActionHandler;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsPersonalisedHelpFragment_MembersInjector implements MembersInjector<OrderDetailsPersonalisedHelpFragment> {
  private final Provider<DeferredActionHandler> deferredActionHandlerProvider;

  private final Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider;

  private final Provider<OrderDetailsHelpFeature> orderDetailsHelpFeatureProvider;

  public OrderDetailsPersonalisedHelpFragment_MembersInjector(
      Provider<DeferredActionHandler> deferredActionHandlerProvider,
      Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider,
      Provider<OrderDetailsHelpFeature> orderDetailsHelpFeatureProvider) {
    this.deferredActionHandlerProvider = deferredActionHandlerProvider;
    this.consumerHelpApiServiceProvider = consumerHelpApiServiceProvider;
    this.orderDetailsHelpFeatureProvider = orderDetailsHelpFeatureProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it keeps the three providers without
   * calling them.
   */
  public static MembersInjector<OrderDetailsPersonalisedHelpFragment> create(
      Provider<DeferredActionHandler> deferredActionHandlerProvider,
      Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider,
      Provider<OrderDetailsHelpFeature> orderDetailsHelpFeatureProvider) {
    return new OrderDetailsPersonalisedHelpFragment_MembersInjector(deferredActionHandlerProvider, consumerHelpApiServiceProvider, orderDetailsHelpFeatureProvider);
  }

  @Override
  public void injectMembers(OrderDetailsPersonalisedHelpFragment instance) {
    // Providers are asked for values only here, once per injected fragment, in the fixed order
    // handler, service, feature; whether each get returns a new object or a shared one depends on
    // how that Provider is bound.
    injectDeferredActionHandler(instance, deferredActionHandlerProvider.get());
    injectConsumerHelpApiService(instance, consumerHelpApiServiceProvider.get());
    injectOrderDetailsHelpFeature(instance, orderDetailsHelpFeatureProvider.get());
  }

  /**
   * Static so a value can be set without going through a Provider.
   */
  public static void injectDeferredActionHandler(OrderDetailsPersonalisedHelpFragment instance,
      DeferredActionHandler deferredActionHandler) {
    instance.deferredActionHandler = deferredActionHandler;
  }

  public static void injectConsumerHelpApiService(OrderDetailsPersonalisedHelpFragment instance,
      ConsumerHelpApiService consumerHelpApiService) {
    instance.consumerHelpApiService = consumerHelpApiService;
  }

  public static void injectOrderDetailsHelpFeature(OrderDetailsPersonalisedHelpFragment instance,
      OrderDetailsHelpFeature orderDetailsHelpFeature) {
    instance.orderDetailsHelpFeature = orderDetailsHelpFeature;
  }
}
