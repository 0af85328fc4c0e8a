/*
 * Supplies HomeContentRepository instances by resolving a country code, a home content service and
 * a cuisine service from three providers and passing them to the repository constructor. get()
 * resolves all three on each call and builds a new repository, so repeated calls return distinct
 * repository objects. newInstance performs the same construction for callers that already hold the
 * three values.
 */
package com.renvalio.home.repository;

import com.renvalio.configuration.CountryCode;
import com.renvalio.cuisines.api.CuisineService;
import com.renvalio.home.api.HomeContentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeContentRepository_Factory implements Factory<HomeContentRepository> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<HomeContentService> homeContentServiceProvider;

  private final Provider<CuisineService> cuisineServiceProvider;

  /**
   * Providers are stored, not invoked, so nothing is resolved until get() runs.
   */
  public HomeContentRepository_Factory(Provider<CountryCode> countryCodeProvider,
      Provider<HomeContentService> homeContentServiceProvider,
      Provider<CuisineService> cuisineServiceProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.homeContentServiceProvider = homeContentServiceProvider;
    this.cuisineServiceProvider = cuisineServiceProvider;
  }

  public static HomeContentRepository_Factory create(Provider<CountryCode> countryCodeProvider,
      Provider<HomeContentService> homeContentServiceProvider,
      Provider<CuisineService> cuisineServiceProvider) {
    return new HomeContentRepository_Factory(countryCodeProvider, homeContentServiceProvider, cuisineServiceProvider);
  }

  public static HomeContentRepository newInstance(CountryCode countryCode,
      HomeContentService homeContentService, CuisineService cuisineService) {
    return new HomeContentRepository(countryCode, homeContentService, cuisineService);
  }

  /**
   * Java evaluates the arguments left to right, so providers are called in constructor order:
   * country code, then home content service, then cuisine service.
   */
  @Override
  public HomeContentRepository get() {
    return newInstance(countryCodeProvider.get(), homeContentServiceProvider.get(), cuisineServiceProvider.get());
  }
}
