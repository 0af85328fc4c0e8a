/*
 * Dagger factory that supplies the friendlyId string read from the activity's launching intent.
 * Each get() asks the activity provider for the current activity and forwards it to the static
 * provideOrderNumber, which delegates to OrdersActivityModule.provideFriendlyId. Its null check
 * never trips, because that method substitutes an empty string for null. The constructor and
 * create only store the provider.
 */
package com.renvalio.app.ui.orders.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersActivityModule_ProvideOrderNumberFactory implements Factory<String> {
  private final Provider<Activity> activityProvider;

  public OrdersActivityModule_ProvideOrderNumberFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideOrderNumber(activityProvider.get());
  }

  public static OrdersActivityModule_ProvideOrderNumberFactory create(
      Provider<Activity> activityProvider) {
    return new OrdersActivityModule_ProvideOrderNumberFactory(activityProvider);
  }

  /**
   * A missing intent, URI or friendlyId parameter makes provideFriendlyId return an empty string.
   */
  public static String provideOrderNumber(Activity activity) {
    return Preconditions.checkNotNull(
        OrdersActivityModule.provideFriendlyId(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
