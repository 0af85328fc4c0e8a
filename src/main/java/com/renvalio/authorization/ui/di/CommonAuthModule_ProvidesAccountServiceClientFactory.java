/*
 * Supplies an AccountServiceClient from six inputs: CountryCode, Retrofit, DynamicConfig,
 * AuthorizationServiceClient, NetworkConfiguration and RenvaLioPreferences. get() resolves them in
 * that order and passes them to the static CommonAuthModule method, then rejects a null result.
 * The constructor and create() only store the providers, so a failing or cyclic dependency shows
 * up only when get() is called. Because this client needs an AuthorizationServiceClient, and the
 * repository factory needs both clients, the authorization client must be buildable without either
 * of them.
 */
package com.renvalio.authorization.ui.di;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.api.accounts.AccountServiceClient;
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.network.NetworkConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonAuthModule_ProvidesAccountServiceClientFactory implements Factory<AccountServiceClient> {
  private final Provider<CountryCode> countryCodeProvider;

  /**
   * Provider of the Retrofit instance handed to the module; this factory does nothing with it
   * beyond passing it on.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  /**
   * The authorization client is an input here, so it sits lower in the dependency chain than this
   * account client.
   */
  private final Provider<AuthorizationServiceClient> authorizationServiceClientProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  public CommonAuthModule_ProvidesAccountServiceClientFactory(
      Provider<CountryCode> countryCodeProvider, Provider<Retrofit> retrofitProvider,
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<AuthorizationServiceClient> authorizationServiceClientProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<RenvaLioPreferences> preferencesProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.retrofitProvider = retrofitProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
    this.authorizationServiceClientProvider = authorizationServiceClientProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AccountServiceClient get() {
    // Six provider calls run on each get(), one per argument in parameter order, and none of the
    // results are kept.
    return providesAccountServiceClient(countryCodeProvider.get(), retrofitProvider.get(), dynamicConfigProvider.get(), authorizationServiceClientProvider.get(), networkConfigurationProvider.get(), preferencesProvider.get());
  }

  public static CommonAuthModule_ProvidesAccountServiceClientFactory create(
      Provider<CountryCode> countryCodeProvider, Provider<Retrofit> retrofitProvider,
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<AuthorizationServiceClient> authorizationServiceClientProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<RenvaLioPreferences> preferencesProvider) {
    return new CommonAuthModule_ProvidesAccountServiceClientFactory(countryCodeProvider, retrofitProvider, dynamicConfigProvider, authorizationServiceClientProvider, networkConfigurationProvider, preferencesProvider);
  }

  /**
   * The static form takes already resolved values, for callers that build the client without
   * providers. Every argument is passed through unchanged.
   */
  public static AccountServiceClient providesAccountServiceClient(CountryCode countryCode,
      Retrofit retrofit, DynamicConfig dynamicConfig,
      AuthorizationServiceClient authorizationServiceClient,
      NetworkConfiguration networkConfiguration, RenvaLioPreferences preferences) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(CommonAuthModule.providesAccountServiceClient(countryCode, retrofit, dynamicConfig, authorizationServiceClient, networkConfiguration, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
