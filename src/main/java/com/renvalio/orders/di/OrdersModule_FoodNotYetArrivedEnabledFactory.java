/*
 * Adapts OrdersModule.foodNotYetArrivedEnabled to Dagger's Factory so the graph can supply the
 * @Named food-not-arrived flag as a Boolean.
 */
package com.renvalio.orders.di;

import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersModule_FoodNotYetArrivedEnabledFactory implements Factory<Boolean> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public OrdersModule_FoodNotYetArrivedEnabledFactory(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  public static OrdersModule_FoodNotYetArrivedEnabledFactory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new OrdersModule_FoodNotYetArrivedEnabledFactory(featureFlagManagerProvider);
  }

  /**
   * The module returns a primitive boolean, which cannot be null, so no non-null check is made
   * here.
   */
  public static boolean foodNotYetArrivedEnabled(FeatureFlagManager featureFlagManager) {
    return OrdersModule.foodNotYetArrivedEnabled(featureFlagManager);
  }

  @Override
  public Boolean get() {
    // Fetches a FeatureFlagManager and re-reads the flag on every get(), boxing the result.
    return foodNotYetArrivedEnabled(featureFlagManagerProvider.get());
  }
}
