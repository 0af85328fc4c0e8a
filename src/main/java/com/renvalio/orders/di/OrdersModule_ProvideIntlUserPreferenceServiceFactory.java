/*
 * Supplies IntlUserPreferenceService by passing the Retrofit from its provider to OrdersModule,
 * which has Retrofit implement the interface.
 */
package com.renvalio.orders.di;

import com.renvalio.user.preferences.api.service.IntlUserPreferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrdersModule_ProvideIntlUserPreferenceServiceFactory implements Factory<IntlUserPreferenceService> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Holds the provider rather than a Retrofit, so nothing is fetched until get() runs.
   */
  public OrdersModule_ProvideIntlUserPreferenceServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static OrdersModule_ProvideIntlUserPreferenceServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrdersModule_ProvideIntlUserPreferenceServiceFactory(retrofitProvider);
  }

  public static IntlUserPreferenceService provideIntlUserPreferenceService(Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null, since the method
    // is not @Nullable.
    return Preconditions.checkNotNull(OrdersModule.provideIntlUserPreferenceService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IntlUserPreferenceService get() {
    // Each get() yields a new service proxy, as OrdersModule calls retrofit.create again.
    return provideIntlUserPreferenceService(retrofitProvider.get());
  }
}
