/*
 * Dagger members injector for the dialog fragment: it holds a Provider for FlowTypeBinder and, on
 * injectMembers, takes one instance from it and assigns it to the fragment's package-private
 * field. The constructor and create build the same injector.
 */
package com.renvalio.helpcentre.ui.order.chapi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumerHelpApiFlowDialogFragment_MembersInjector
    implements MembersInjector<ConsumerHelpApiFlowDialogFragment> {
  private final Provider<FlowTypeBinder> flowTypeBinderProvider;

  public ConsumerHelpApiFlowDialogFragment_MembersInjector(
      Provider<FlowTypeBinder> flowTypeBinderProvider) {
    this.flowTypeBinderProvider = flowTypeBinderProvider;
  }

  public static MembersInjector<ConsumerHelpApiFlowDialogFragment> create(
      Provider<FlowTypeBinder> flowTypeBinderProvider) {
    return new ConsumerHelpApiFlowDialogFragment_MembersInjector(flowTypeBinderProvider);
  }

  @Override
  public void injectMembers(ConsumerHelpApiFlowDialogFragment instance) {
    // Provider.get is called on each injection, so whether instances are shared depends on how the
    // provider is bound.
    injectMFlowTypeBinder(instance, flowTypeBinderProvider.get());
  }

  public static void injectMFlowTypeBinder(ConsumerHelpApiFlowDialogFragment instance,
      FlowTypeBinder mFlowTypeBinder) {
    instance.flowTypeBinder = mFlowTypeBinder;
  }
}
