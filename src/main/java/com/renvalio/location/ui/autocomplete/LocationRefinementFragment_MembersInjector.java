/*
 * Dagger members injector that sets the fragment's countryCode field. injectMembers asks the
 * provider for a value on every call, and the static injectCountryCode sets the field directly
 * from a value the caller already holds.
 */
package com.renvalio.location.ui.autocomplete;

import com.renvalio.configuration.CountryCode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationRefinementFragment_MembersInjector implements MembersInjector<LocationRefinementFragment> {
  private final Provider<CountryCode> countryCodeProvider;

  /**
   * Stores the provider only; nothing is fetched until injectMembers runs.
   */
  public LocationRefinementFragment_MembersInjector(Provider<CountryCode> countryCodeProvider) {  
    this.countryCodeProvider = countryCodeProvider;
  }

  public static MembersInjector<LocationRefinementFragment> create(Provider<CountryCode> countryCodeProvider) {  
      return new LocationRefinementFragment_MembersInjector(countryCodeProvider);
  }

  public static void injectCountryCode(LocationRefinementFragment instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }

  @Override
  public void injectMembers(LocationRefinementFragment instance) {  
    injectCountryCode(instance, countryCodeProvider.get());
  }
}
