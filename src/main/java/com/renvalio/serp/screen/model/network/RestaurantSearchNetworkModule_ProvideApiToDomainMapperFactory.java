/*
 * Supplies an ApiToDomainMapper by resolving a CountryCode and an org.threeten.bp Clock from their
 * providers and passing both to RestaurantSearchNetworkModule.provideApiToDomainMapper. The
 * constructor and create() only store the two providers. Both dependencies are requested anew on
 * each get(), and the module's result is checked for null before it is returned.
 */
package com.renvalio.serp.screen.model.network;

import com.renvalio.configuration.CountryCode;
import com.renvalio.serp.screen.model.mapper.api.ApiToDomainMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class RestaurantSearchNetworkModule_ProvideApiToDomainMapperFactory implements Factory<ApiToDomainMapper> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Clock> clockProvider;

  public RestaurantSearchNetworkModule_ProvideApiToDomainMapperFactory(
      Provider<CountryCode> countryCodeProvider, Provider<Clock> clockProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ApiToDomainMapper get() {
    // The arguments are resolved left to right, country code first and then clock; if the country
    // code provider throws, the clock is never requested.
    return provideApiToDomainMapper(countryCodeProvider.get(), clockProvider.get());
  }

  public static RestaurantSearchNetworkModule_ProvideApiToDomainMapperFactory create(
      Provider<CountryCode> countryCodeProvider, Provider<Clock> clockProvider) {
    return new RestaurantSearchNetworkModule_ProvideApiToDomainMapperFactory(countryCodeProvider, clockProvider);
  }

  public static ApiToDomainMapper provideApiToDomainMapper(CountryCode countryCode, Clock clock) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(RestaurantSearchNetworkModule.provideApiToDomainMapper(countryCode, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
