/*
 * Supplies a DistanceFormatter that UtilitiesModule builds from a CountryCode. countryCodeProvider
 * is read on every get(), so each call passes the module whatever CountryCode the binding returns
 * at that moment.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.CountryCode;
import com.renvalio.utilities.formatting.DistanceFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilitiesModule_ProvideDistanceFormatter$di_releaseFactory implements Factory<DistanceFormatter> {
  private final UtilitiesModule module;

  private final Provider<CountryCode> countryCodeProvider;

  public UtilitiesModule_ProvideDistanceFormatter$di_releaseFactory(UtilitiesModule module,
      Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.countryCodeProvider = countryCodeProvider;
  }

  /**
   * The factory holds no formatter, so each call yields whatever the module returns for the
   * freshly resolved country code.
   */
  @Override
  public DistanceFormatter get() {
    return provideDistanceFormatter$di_release(module, countryCodeProvider.get());
  }

  public static UtilitiesModule_ProvideDistanceFormatter$di_releaseFactory create(UtilitiesModule module, Provider<CountryCode> countryCodeProvider) {
    return new UtilitiesModule_ProvideDistanceFormatter$di_releaseFactory(module, countryCodeProvider);
  }

  /**
   * Static helper used by get(). A null formatter from the module throws a NullPointerException
   * with the fixed message.
   */
  public static DistanceFormatter provideDistanceFormatter$di_release(UtilitiesModule instance, CountryCode countryCode) {
    return Preconditions.checkNotNull(instance.provideDistanceFormatter$authorization_ui_renvalioRelease(countryCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
