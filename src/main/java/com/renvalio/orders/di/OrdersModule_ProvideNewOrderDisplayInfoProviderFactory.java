/*
 * Supplies NewOrderDisplayInfoProvider by pulling the Application and an OrdersDateTimeResolver
 * from their providers and passing both to OrdersModule on each request.
 */
package com.renvalio.orders.di;

import android.app.Application;

import com.renvalio.ordersapi.utils.NewOrderDisplayInfoProvider;
import com.renvalio.utilities.formatting.OrdersDateTimeResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersModule_ProvideNewOrderDisplayInfoProviderFactory implements Factory<NewOrderDisplayInfoProvider> {
  /**
   * Source of the Application handed to the display provider in place of the activity Context.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Source of the date and time resolver; its provider is asked again on every get().
   */
  private final Provider<OrdersDateTimeResolver> resolverProvider;

  public OrdersModule_ProvideNewOrderDisplayInfoProviderFactory(
      Provider<Application> applicationProvider,
      Provider<OrdersDateTimeResolver> resolverProvider) {
    this.applicationProvider = applicationProvider;
    this.resolverProvider = resolverProvider;
  }

  /**
   * Same as the constructor; the argument order is application, then resolver.
   */
  public static OrdersModule_ProvideNewOrderDisplayInfoProviderFactory create(
      Provider<Application> applicationProvider,
      Provider<OrdersDateTimeResolver> resolverProvider) {
    return new OrdersModule_ProvideNewOrderDisplayInfoProviderFactory(applicationProvider, resolverProvider);
  }

  public static NewOrderDisplayInfoProvider provideNewOrderDisplayInfoProvider(Application application, OrdersDateTimeResolver dateTimeResolver) {
    // Throws NullPointerException carrying this message when the module returns null, because the
    // provides method is not @Nullable.
    return Preconditions.checkNotNull(OrdersModule.provideNewOrderDisplayInfoProvider(application, dateTimeResolver), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NewOrderDisplayInfoProvider get() {
    // Builds a new NewOrderDisplayInfoProvider each time; nothing here caches it.
    return provideNewOrderDisplayInfoProvider(applicationProvider.get(), resolverProvider.get());
  }
}
