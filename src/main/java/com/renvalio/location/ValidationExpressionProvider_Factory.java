/*
 * Creates ValidationExpressionProvider objects for dependency injection. get() resolves the
 * CountryCode provider and passes the value to the constructor, so each call produces a new
 * object. newInstance builds one from a CountryCode that is already at hand.
 */
package com.renvalio.location;

import com.renvalio.configuration.CountryCode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidationExpressionProvider_Factory implements Factory<ValidationExpressionProvider> {
  private final Provider<CountryCode> countryCodeProvider;

  public ValidationExpressionProvider_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public ValidationExpressionProvider get() {
    return newInstance(countryCodeProvider.get());
  }

  public static ValidationExpressionProvider_Factory create(
      Provider<CountryCode> countryCodeProvider) {
    return new ValidationExpressionProvider_Factory(countryCodeProvider);
  }

  public static ValidationExpressionProvider newInstance(CountryCode countryCode) {
    return new ValidationExpressionProvider(countryCode);
  }
}
