/*
 * Supplies UkUserPreferenceService by giving the Retrofit from its provider to OrdersModule, which
 * has Retrofit implement the interface.
 */
package com.renvalio.orders.di;

import com.renvalio.user.preferences.api.service.UkUserPreferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrdersModule_ProvideUkUserPreferenceServiceFactory implements Factory<UkUserPreferenceService> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores the provider only; Retrofit is first fetched when get() runs.
   */
  public OrdersModule_ProvideUkUserPreferenceServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static OrdersModule_ProvideUkUserPreferenceServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrdersModule_ProvideUkUserPreferenceServiceFactory(retrofitProvider);
  }

  public static UkUserPreferenceService provideUkUserPreferenceService(Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null, as the method is
    // not @Nullable.
    return Preconditions.checkNotNull(OrdersModule.provideUkUserPreferenceService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UkUserPreferenceService get() {
    // Each get() creates a new proxy over the Retrofit the provider returns at that moment.
    return provideUkUserPreferenceService(retrofitProvider.get());
  }
}
