/*
 * Supplies an Outcode for injection by passing a PostcodeConverter and a CountryCode to
 * SerpEventLoggerModule.providesOutcode and rejecting a null result. The instance route pulls both
 * inputs from providers on every get, while the static route takes ready values and is the one the
 * search-result component calls.
 */
package com.renvalio.serp.screen.di;

import com.renvalio.configuration.CountryCode;
import com.renvalio.serp.screen.model.tracker.Outcode;
import com.renvalio.utilities.PostcodeConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SerpEventLoggerModule_ProvidesOutcodeFactory implements Factory<Outcode> {
  private final Provider<PostcodeConverter> postcodeConverterProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public SerpEventLoggerModule_ProvidesOutcodeFactory(
      Provider<PostcodeConverter> postcodeConverterProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.postcodeConverterProvider = postcodeConverterProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public Outcode get() {
    // Each call asks both providers anew, so the result is only as shared as those providers make
    // it.
    return providesOutcode(postcodeConverterProvider.get(), countryCodeProvider.get());
  }

  public static SerpEventLoggerModule_ProvidesOutcodeFactory create(
      Provider<PostcodeConverter> postcodeConverterProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new SerpEventLoggerModule_ProvidesOutcodeFactory(
        postcodeConverterProvider, countryCodeProvider);
  }

  /**
   * A null from the module throws NullPointerException with this message instead of reaching the
   * injection site.
   */
  public static Outcode providesOutcode(PostcodeConverter postcodeConverter, CountryCode countryCode) {
    return Preconditions.checkNotNull(
        SerpEventLoggerModule.providesOutcode(postcodeConverter, countryCode),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
