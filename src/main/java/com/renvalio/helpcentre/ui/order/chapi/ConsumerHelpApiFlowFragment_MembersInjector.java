/*
 * Fills the four injected fields of ConsumerHelpApiFlowFragment from Dagger providers.
 * injectMembers takes one instance from each provider in a fixed order and assigns it straight to
 * the fragment's package-visible fields. Those fields cannot be private, and this class must stay
 * in the fragment's package. The static inject methods set one field each; create only wraps the
 * constructor.
 */
package com.renvalio.helpcentre.ui.order.chapi;

import com.renvalio.helpcentre.chapi.DeferredActionHandler;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;
import com.renvalio.kirk.Kirk;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumerHelpApiFlowFragment_MembersInjector implements MembersInjector<ConsumerHelpApiFlowFragment> {
  private final Provider<DeferredActionHandler> deferredActionHandlerProvider;

  private final Provider<FlowTypeBinder> flowTypeBinderProvider;

  private final Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider;

  private final Provider<Kirk> kirkProvider;

  public ConsumerHelpApiFlowFragment_MembersInjector(Provider<DeferredActionHandler> deferredActionHandlerProvider,
      Provider<FlowTypeBinder> flowTypeBinderProvider,
      Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider, Provider<Kirk> kirkProvider) {
    this.deferredActionHandlerProvider = deferredActionHandlerProvider;
    this.flowTypeBinderProvider = flowTypeBinderProvider;
    this.consumerHelpApiServiceProvider = consumerHelpApiServiceProvider;
    this.kirkProvider = kirkProvider;
  }

  public static MembersInjector<ConsumerHelpApiFlowFragment> create(
      Provider<DeferredActionHandler> deferredActionHandlerProvider,
      Provider<FlowTypeBinder> flowTypeBinderProvider,
      Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider, Provider<Kirk> kirkProvider) {
    return new ConsumerHelpApiFlowFragment_MembersInjector(deferredActionHandlerProvider, flowTypeBinderProvider, consumerHelpApiServiceProvider, kirkProvider);
  }

  public static void injectMDeferredActionHandler(ConsumerHelpApiFlowFragment instance,
      DeferredActionHandler deferredActionHandler) {
    instance.deferredActionHandler = deferredActionHandler;
  }

  public static void injectMFlowTypeBinder(ConsumerHelpApiFlowFragment instance,
      FlowTypeBinder flowTypeBinder) {
    instance.flowTypeBinder = flowTypeBinder;
  }

  public static void injectMConsumerHelpApiService(ConsumerHelpApiFlowFragment instance,
      ConsumerHelpApiService consumerHelpApiService) {
    instance.consumerHelpApiService = consumerHelpApiService;
  }

  public static void injectMKirk(ConsumerHelpApiFlowFragment instance, Kirk kirk) {
    instance.kirk = kirk;
  }

  /**
   * A fresh get() is made on each provider per call, so whether instances are shared depends on
   * each provider's scope.
   */
  @Override
  public void injectMembers(ConsumerHelpApiFlowFragment instance) {
    injectMDeferredActionHandler(instance, deferredActionHandlerProvider.get());
    injectMFlowTypeBinder(instance, flowTypeBinderProvider.get());
    injectMConsumerHelpApiService(instance, consumerHelpApiServiceProvider.get());
    injectMKirk(instance, kirkProvider.get());
  }
}
