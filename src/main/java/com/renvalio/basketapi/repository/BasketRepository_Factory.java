/*
 * Assembles a BasketRepository from six dependencies: service, cache, coroutine contexts, clock,
 * logger and error mapper. create() stores one provider per dependency, get() resolves all six on
 * each call, and newInstance passes them straight to the constructor. Code that already holds the
 * six objects can call newInstance directly and skip the providers.
 */
package com.renvalio.basketapi.repository;

import com.renvalio.basketapi.network.api.BasketService;
import com.renvalio.configuration.coroutines.CoroutineContexts;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class BasketRepository_Factory implements Factory<BasketRepository> {
  private final Provider<BasketService> serviceProvider;

  private final Provider<BasketCache> cacheProvider;

  private final Provider<CoroutineContexts> contextsProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<BasketLogger> loggerProvider;

  private final Provider<ErrorMapper> mapperProvider;

  public BasketRepository_Factory(Provider<BasketService> serviceProvider,
      Provider<BasketCache> cacheProvider, Provider<CoroutineContexts> contextsProvider,
      Provider<Clock> clockProvider, Provider<BasketLogger> loggerProvider,
      Provider<ErrorMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
    this.contextsProvider = contextsProvider;
    this.clockProvider = clockProvider;
    this.loggerProvider = loggerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BasketRepository get() {
    // Providers are read left to right in the constructor's argument order. Each call builds a new
    // repository, but the six arguments are shared between repositories only if their providers
    // return the same instance.
    return newInstance(serviceProvider.get(), cacheProvider.get(), contextsProvider.get(), clockProvider.get(), loggerProvider.get(), mapperProvider.get());
  }

  public static BasketRepository_Factory create(Provider<BasketService> serviceProvider,
      Provider<BasketCache> cacheProvider, Provider<CoroutineContexts> contextsProvider,
      Provider<Clock> clockProvider, Provider<BasketLogger> loggerProvider,
      Provider<ErrorMapper> mapperProvider) {
    return new BasketRepository_Factory(serviceProvider, cacheProvider, contextsProvider, clockProvider, loggerProvider, mapperProvider);
  }

  /**
   * Every parameter has a distinct type, so passing them in the wrong order fails to compile
   * rather than silently miswiring the repository.
   */
  public static BasketRepository newInstance(BasketService service, BasketCache cache,
      CoroutineContexts contexts, Clock clock, BasketLogger logger, ErrorMapper mapper) {
    return new BasketRepository(service, cache, contexts, clock, logger, mapper);
  }
}
