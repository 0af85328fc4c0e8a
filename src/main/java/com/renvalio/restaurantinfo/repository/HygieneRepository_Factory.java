/*
 * Builds HygieneRepository instances for injection from four dependencies: coroutine contexts, a
 * crash logger, a country code and the HygieneService. Each dependency sits behind its own
 * Provider. The providers are stored at construction and resolved only when get() runs, so one
 * factory can produce many repositories. get() and direct callers both go through newInstance,
 * whose parameter order matches the repository constructor.
 */
package com.renvalio.restaurantinfo.repository;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.coroutines.CoroutineContexts;
import com.renvalio.logging.CrashLogger;
import com.renvalio.restaurantinfo.network.api.HygieneService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HygieneRepository_Factory implements Factory<HygieneRepository> {
  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<HygieneService> hygieneServiceProvider;

  public HygieneRepository_Factory(Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<CountryCode> countryCodeProvider,
      Provider<HygieneService> hygieneServiceProvider) {
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.hygieneServiceProvider = hygieneServiceProvider;
  }

  @Override
  public HygieneRepository get() {
    // Providers are resolved left to right: coroutine contexts, crash logger, country code, then
    // hygiene service. The values are passed by position and must line up with the parameters of
    // newInstance.
    return newInstance(coroutineContextsProvider.get(), crashLoggerProvider.get(), countryCodeProvider.get(), hygieneServiceProvider.get());
  }

  public static HygieneRepository_Factory create(
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<CountryCode> countryCodeProvider,
      Provider<HygieneService> hygieneServiceProvider) {
    return new HygieneRepository_Factory(coroutineContextsProvider, crashLoggerProvider, countryCodeProvider, hygieneServiceProvider);
  }

  public static HygieneRepository newInstance(CoroutineContexts coroutineContexts,
      CrashLogger crashLogger, CountryCode countryCode, HygieneService hygieneService) {
    // Every call constructs a new repository; whether its dependencies are shared with other
    // repositories depends only on the objects passed in.
    return new HygieneRepository(coroutineContexts, crashLogger, countryCode, hygieneService);
  }
}
