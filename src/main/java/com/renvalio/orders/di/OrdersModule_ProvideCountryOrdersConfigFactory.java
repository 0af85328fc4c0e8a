/*
 * Supplies CountryOrdersConfig by passing the current CountryCode from its provider to
 * OrdersModule.provideCountryOrdersConfig.
 */
package com.renvalio.orders.di;

import com.renvalio.configuration.CountryCode;
import com.renvalio.orders.config.CountryOrdersConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersModule_ProvideCountryOrdersConfigFactory implements Factory<CountryOrdersConfig> {
  private final Provider<CountryCode> countryCodeProvider;

  public OrdersModule_ProvideCountryOrdersConfigFactory(
      Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  public static OrdersModule_ProvideCountryOrdersConfigFactory create(
      Provider<CountryCode> countryCodeProvider) {
    return new OrdersModule_ProvideCountryOrdersConfigFactory(countryCodeProvider);
  }

  public static CountryOrdersConfig provideCountryOrdersConfig(CountryCode countryCode) {
    // When the lookup yields null for the given code, this throws NullPointerException with this
    // message instead of injecting null.
    return Preconditions.checkNotNull(OrdersModule.provideCountryOrdersConfig(countryCode), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CountryOrdersConfig get() {
    // The country code is fetched again on each get(), so the result follows whatever CountryCode
    // the provider returns at that moment.
    return provideCountryOrdersConfig(countryCodeProvider.get());
  }
}
