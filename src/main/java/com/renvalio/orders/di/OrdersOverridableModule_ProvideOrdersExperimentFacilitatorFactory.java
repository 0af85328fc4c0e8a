/*
 * Dagger factory that turns a PubNubOrderStatusFeature into an OrdersExperimentFacilitator through
 * OrdersOverridableModule. Only the provider is stored. Every get() asks the provider for the
 * feature and calls the module again, so no facilitator is cached here. A null from the module
 * fails at once with NullPointerException instead of reaching an injection site.
 */
package com.renvalio.orders.di;

import com.renvalio.experiment.fullstack.PubNubOrderStatusFeature;
import com.renvalio.orders.utils.OrdersExperimentFacilitator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersOverridableModule_ProvideOrdersExperimentFacilitatorFactory implements Factory<OrdersExperimentFacilitator> {
  private final Provider<PubNubOrderStatusFeature> pubNubOrderStatusFeatureProvider;

  public OrdersOverridableModule_ProvideOrdersExperimentFacilitatorFactory(
      Provider<PubNubOrderStatusFeature> pubNubOrderStatusFeatureProvider) {
    this.pubNubOrderStatusFeatureProvider = pubNubOrderStatusFeatureProvider;
  }

  /**
   * Same as the constructor: each call returns a new factory wrapping the given provider.
   */
  public static OrdersOverridableModule_ProvideOrdersExperimentFacilitatorFactory create(
      Provider<PubNubOrderStatusFeature> pubNubOrderStatusFeatureProvider) {
    return new OrdersOverridableModule_ProvideOrdersExperimentFacilitatorFactory(pubNubOrderStatusFeatureProvider);
  }

  public static OrdersExperimentFacilitator provideOrdersExperimentFacilitator(
      PubNubOrderStatusFeature pubNubOrderStatusFeature) {
    return Preconditions.checkNotNull(OrdersOverridableModule.provideOrdersExperimentFacilitator(pubNubOrderStatusFeature), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrdersExperimentFacilitator get() {
    return provideOrdersExperimentFacilitator(pubNubOrderStatusFeatureProvider.get());
  }
}
