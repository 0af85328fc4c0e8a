/*
 * Supplies AuthorizationServiceClient to Dagger by handing a CountryCode, a Retrofit instance, a
 * DynamicConfig and a preferences object to CommonAuthModule.providesAuthorizationClient. The four
 * providers are only read inside get(), so the client is built from whatever each binding yields
 * at that moment. The module is called again on every get().
 */
package com.renvalio.authorization.ui.di;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.DynamicConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonAuthModule_ProvidesAuthorizationClientFactory
    implements Factory<AuthorizationServiceClient> {
  private final Provider<CountryCode> countryCodeProvider;

  /**
   * Retrofit arrives through a provider, so building this factory does not itself create or look
   * up a Retrofit instance.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  public CommonAuthModule_ProvidesAuthorizationClientFactory(
      Provider<CountryCode> countryCodeProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.retrofitProvider = retrofitProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
  }

  @Override
  public AuthorizationServiceClient get() {
    // Passes the arguments in the module method's parameter order: country code, Retrofit, config,
    // preferences. A null result raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        CommonAuthModule.providesAuthorizationClient(
            countryCodeProvider.get(),
            retrofitProvider.get(),
            dynamicConfigProvider.get(),
            renvaLioPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on every call and does not null-check the providers.
   */
  public static CommonAuthModule_ProvidesAuthorizationClientFactory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider) {
    return new CommonAuthModule_ProvidesAuthorizationClientFactory(
        countryCodeProvider, retrofitProvider, dynamicConfigProvider, renvaLioPreferencesProvider);
  }

  /**
   * Direct path for callers that already hold the four dependencies, with the same null check on
   * the result.
   */
  public static AuthorizationServiceClient providesAuthorizationClient(
      CountryCode countryCode,
      Retrofit retrofit,
      DynamicConfig dynamicConfig,
      RenvaLioPreferences renvaLioPreferences) {
    return Preconditions.checkNotNull(CommonAuthModule.providesAuthorizationClient(
    countryCode,
    retrofit,
    dynamicConfig,
    renvaLioPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
