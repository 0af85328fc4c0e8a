/*
 * Builds RestaurantInfoRepository instances for injection from the RestaurantInfoService,
 * coroutine contexts and a crash logger. The three Providers are captured when the factory is
 * created and are not touched until get(). Each get() call produces a new repository. Whether
 * repositories share their injected dependencies depends only on what the providers return.
 */
package com.renvalio.restaurantinfo.repository;

import com.renvalio.configuration.coroutines.CoroutineContexts;
import com.renvalio.logging.CrashLogger;
import com.renvalio.restaurantinfo.network.api.RestaurantInfoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantInfoRepository_Factory implements Factory<RestaurantInfoRepository> {
  private final Provider<RestaurantInfoService> restaurantInfoServiceProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public RestaurantInfoRepository_Factory(
      Provider<RestaurantInfoService> restaurantInfoServiceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.restaurantInfoServiceProvider = restaurantInfoServiceProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public RestaurantInfoRepository get() {
    // Resolution order is the service, then the coroutine contexts, then the crash logger, which
    // matches the repository constructor's parameter order used by newInstance.
    return newInstance(restaurantInfoServiceProvider.get(), coroutineContextsProvider.get(), crashLoggerProvider.get());
  }

  public static RestaurantInfoRepository_Factory create(
      Provider<RestaurantInfoService> restaurantInfoServiceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new RestaurantInfoRepository_Factory(restaurantInfoServiceProvider, coroutineContextsProvider, crashLoggerProvider);
  }

  public static RestaurantInfoRepository newInstance(RestaurantInfoService restaurantInfoService,
      CoroutineContexts coroutineContexts, CrashLogger crashLogger) {
    // Direct construction path with no providers involved; get() also funnels through here, so any
    // change to the constructor's parameters must be made here too.
    return new RestaurantInfoRepository(restaurantInfoService, coroutineContexts, crashLogger);
  }
}
