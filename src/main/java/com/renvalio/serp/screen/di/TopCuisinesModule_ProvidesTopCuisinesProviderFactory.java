/*
 * Supplies a Model.TopCuisinesProvider to the dependency graph by reading a CountryCode from its
 * provider and passing it to TopCuisinesModule.providesTopCuisinesProvider. The constructor and
 * create() only store the provider. get() asks for the country code on each call and hands it
 * straight through. The static method lets a caller that already holds a CountryCode get the same
 * null-checked result.
 */
package com.renvalio.serp.screen.di;

import com.renvalio.configuration.CountryCode;
import com.renvalio.serp.screen.model.Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopCuisinesModule_ProvidesTopCuisinesProviderFactory implements Factory<Model.TopCuisinesProvider> {
  private final Provider<CountryCode> countryCodeProvider;

  public TopCuisinesModule_ProvidesTopCuisinesProviderFactory(
      Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public Model.TopCuisinesProvider get() {
    // The country code is fetched when get() runs and is not stored, so each call sees whatever
    // the provider returns at that moment.
    return providesTopCuisinesProvider(countryCodeProvider.get());
  }

  public static TopCuisinesModule_ProvidesTopCuisinesProviderFactory create(
      Provider<CountryCode> countryCodeProvider) {
    return new TopCuisinesModule_ProvidesTopCuisinesProviderFactory(countryCodeProvider);
  }

  public static Model.TopCuisinesProvider providesTopCuisinesProvider(CountryCode countryCode) {
    // If the module method returns null, this throws NullPointerException with the given message,
    // so consumers never receive null.
    return Preconditions.checkNotNull(TopCuisinesModule.providesTopCuisinesProvider(countryCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
