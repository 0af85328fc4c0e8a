/*
 * Exposes OrderRateApiModule.providesOrderRate in two ways. A static proxy takes ready values, and
 * the RateOrderActivity component calls it directly. A Factory's get() pulls each argument from
 * its own Provider. Both paths reject a null result with NullPointerException.
 */
package com.renvalio.app.feature.rateorder.di.module;

import android.app.Application;

import com.renvalio.api.OrderRate;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class OrderRateApiModule_ProvidesOrderRateFactory implements Factory<OrderRate> {
  private final OrderRateApiModule module;

  /**
   * Yields a boxed Boolean that get() unboxes, so a null from this provider throws
   * NullPointerException before the module runs.
   */
  private final Provider<Boolean> mockModeProvider;

  private final Provider<RestAdapter> restAdapterProvider;

  private final Provider<RetrofitObservableStorage> retrofitObservableStorageProvider;

  private final Provider<Application> applicationProvider;

  public OrderRateApiModule_ProvidesOrderRateFactory(OrderRateApiModule module,
      Provider<Boolean> mockModeProvider, Provider<RestAdapter> restAdapterProvider,
      Provider<RetrofitObservableStorage> retrofitObservableStorageProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.mockModeProvider = mockModeProvider;
    this.restAdapterProvider = restAdapterProvider;
    this.retrofitObservableStorageProvider = retrofitObservableStorageProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Equivalent to the constructor; it stores the providers without calling any of them.
   */
  public static OrderRateApiModule_ProvidesOrderRateFactory create(OrderRateApiModule module,
      Provider<Boolean> mockModeProvider, Provider<RestAdapter> restAdapterProvider,
      Provider<RetrofitObservableStorage> retrofitObservableStorageProvider,
      Provider<Application> applicationProvider) {
    return new OrderRateApiModule_ProvidesOrderRateFactory(module, mockModeProvider, restAdapterProvider, retrofitObservableStorageProvider, applicationProvider);
  }

  /**
   * Proxies {@link OrderRateApiModule#providesOrderRate(boolean,RestAdapter,RetrofitObservableStorage,Application)}.
   */
  public static OrderRate providesOrderRate(OrderRateApiModule instance, boolean mockMode,
      RestAdapter restAdapter, RetrofitObservableStorage retrofitObservableStorage,
      Application application) {
    // A null from the module becomes a NullPointerException carrying this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.providesOrderRate(mockMode, restAdapter, retrofitObservableStorage, application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderRate get() {
    // Every call reads each provider again, in argument order starting with mock mode, and builds
    // a new OrderRate.
    return providesOrderRate(module, mockModeProvider.get().booleanValue(), restAdapterProvider.get(), retrofitObservableStorageProvider.get(), applicationProvider.get());
  }
}
