/*
 * Factory for the BrazeEnvironmentProvider binding. It keeps the module plus one provider for each
 * dependency. Each get() reads the country code, user details provider, preferences and
 * Application from those providers, in that order. It then hands them to the static
 * providesBrazeEnvironmentProvider, which calls the module method. create() and the constructor
 * build the same object.
 */
package com.renvalio.app.di;

import android.app.Application;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.braze.BrazeEnvironmentProvider;
import com.renvalio.configuration.CountryCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrazeEnvironmentModule_ProvidesBrazeEnvironmentProviderFactory implements Factory<BrazeEnvironmentProvider> {
  private final BrazeEnvironmentModule module;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<TokenUserDetailsProvider> userDetailsProvider;

  private final Provider<RenvaLioPreferences> prefsProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Takes providers rather than values, so the dependencies are resolved at each get() and not
   * when the factory is wired.
   */
  public BrazeEnvironmentModule_ProvidesBrazeEnvironmentProviderFactory(BrazeEnvironmentModule module,
      Provider<CountryCode> countryCodeProvider,
      Provider<TokenUserDetailsProvider> userDetailsProvider,
      Provider<RenvaLioPreferences> prefsProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.countryCodeProvider = countryCodeProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.prefsProvider = prefsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BrazeEnvironmentProvider get() {
    // The arguments must stay in the module method's order: country code, user details,
    // preferences, application. Nothing is cached, so every call makes the module construct a
    // fresh BrazeIntlEnvironmentProvider.
    return providesBrazeEnvironmentProvider(module, countryCodeProvider.get(), userDetailsProvider.get(), prefsProvider.get(), applicationProvider.get());
  }

  public static BrazeEnvironmentModule_ProvidesBrazeEnvironmentProviderFactory create(
      BrazeEnvironmentModule module, Provider<CountryCode> countryCodeProvider,
      Provider<TokenUserDetailsProvider> userDetailsProvider,
      Provider<RenvaLioPreferences> prefsProvider, Provider<Application> applicationProvider) {
    return new BrazeEnvironmentModule_ProvidesBrazeEnvironmentProviderFactory(module, countryCodeProvider, userDetailsProvider, prefsProvider, applicationProvider);
  }

  public static BrazeEnvironmentProvider providesBrazeEnvironmentProvider(BrazeEnvironmentModule instance,
      CountryCode countryCode, TokenUserDetailsProvider userDetailsProvider,
      RenvaLioPreferences prefs, Application application) {
    // A null return from the module method throws here with this message instead of reaching the
    // graph.
    return Preconditions.checkNotNull(instance.providesBrazeEnvironmentProvider(countryCode, userDetailsProvider, prefs, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
