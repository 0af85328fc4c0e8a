/*
 * Assembles a CrossSellRepository from five collaborators: the cross-sell network service,
 * coroutine contexts, a cross-sell time resolver, the country code and a domain cross-sell mapper.
 * get() resolves all five providers at call time and passes the results, in a fixed order, to
 * newInstance(), which calls the repository constructor. create() wraps the providers into a
 * factory for the graph.
 */
package com.renvalio.menu.repository;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.coroutines.CoroutineContexts;
import com.renvalio.menu.domain.mapper.DomainCrossSellMapper;
import com.renvalio.menu.domain.resolver.CrossSellTimeResolver;
import com.renvalio.menu.network.api.CrossSellService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrossSellRepository_Factory implements Factory<CrossSellRepository> {
  private final Provider<CrossSellService> crossSellServiceProvider;

  private final Provider<CoroutineContexts> contextsProvider;

  private final Provider<CrossSellTimeResolver> timeResolverProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<DomainCrossSellMapper> mapperProvider;

  public CrossSellRepository_Factory(Provider<CrossSellService> crossSellServiceProvider,
      Provider<CoroutineContexts> contextsProvider,
      Provider<CrossSellTimeResolver> timeResolverProvider,
      Provider<CountryCode> countryCodeProvider, Provider<DomainCrossSellMapper> mapperProvider) {
    this.crossSellServiceProvider = crossSellServiceProvider;
    this.contextsProvider = contextsProvider;
    this.timeResolverProvider = timeResolverProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CrossSellRepository get() {
    // All five providers are queried on every call, so any dependency that is not scoped is built
    // anew for each repository.
    return newInstance(crossSellServiceProvider.get(), contextsProvider.get(), timeResolverProvider.get(), countryCodeProvider.get(), mapperProvider.get());
  }

  public static CrossSellRepository_Factory create(
      Provider<CrossSellService> crossSellServiceProvider,
      Provider<CoroutineContexts> contextsProvider,
      Provider<CrossSellTimeResolver> timeResolverProvider,
      Provider<CountryCode> countryCodeProvider, Provider<DomainCrossSellMapper> mapperProvider) {
    return new CrossSellRepository_Factory(crossSellServiceProvider, contextsProvider, timeResolverProvider, countryCodeProvider, mapperProvider);
  }

  /**
   * Callers that already hold the five dependencies can build a repository here without going
   * through providers; the argument order must match the constructor's.
   */
  public static CrossSellRepository newInstance(CrossSellService crossSellService,
      CoroutineContexts contexts, CrossSellTimeResolver timeResolver, CountryCode countryCode,
      DomainCrossSellMapper mapper) {
    return new CrossSellRepository(crossSellService, contexts, timeResolver, countryCode, mapper);
  }
}
