/*
 * Dagger factory that builds a UserSharedPreferencesProvider from a CountryCode and an Android
 * Context. The two providers are stored at construction and read only inside get. Each get
 * therefore resolves both dependencies again and returns a new UserSharedPreferencesProvider.
 * newInstance does the same construction for callers that already hold both values.
 */
package com.renvalio.orders.utils;

import android.content.Context;

import com.renvalio.configuration.CountryCode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSharedPreferencesProvider_Factory implements Factory<UserSharedPreferencesProvider> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Context> contextProvider;

  public UserSharedPreferencesProvider_Factory(Provider<CountryCode> countryCodeProvider,
      Provider<Context> contextProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.contextProvider = contextProvider;
  }

  public static UserSharedPreferencesProvider_Factory create(
      Provider<CountryCode> countryCodeProvider, Provider<Context> contextProvider) {
    return new UserSharedPreferencesProvider_Factory(countryCodeProvider, contextProvider);
  }

  public static UserSharedPreferencesProvider newInstance(CountryCode countryCode, Context context) {
    return new UserSharedPreferencesProvider(countryCode, context);
  }

  @Override
  public UserSharedPreferencesProvider get() {
    // Dependencies are fetched in constructor-argument order: the country code first, then the
    // context.
    return newInstance(countryCodeProvider.get(), contextProvider.get());
  }
}
