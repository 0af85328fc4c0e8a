/*
 * Supplies GlobalAuthStateProvider to Dagger by combining an AccountStore, a ConnectivityChecker
 * and an AuthorizationServiceClient through CommonAuthModule.providesGlobalAuthStateProvider. The
 * three dependencies are read from providers only when get() runs. Each get() resolves them again
 * and calls the module again, with no caching.
 */
package com.renvalio.authorization.ui.di;

import com.renvalio.authorization.api.GlobalAuthStateProvider;
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient;
import com.renvalio.authorization.api.store.AccountStore;
import com.renvalio.utilities.ConnectivityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAuthModule_ProvidesGlobalAuthStateProviderFactory
    implements Factory<GlobalAuthStateProvider> {
  /**
   * The fields are declared in a different order from the constructor parameters. The constructor,
   * get() and create() all follow the module method's order: account store, connectivity checker,
   * then authorization client.
   */
  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<AuthorizationServiceClient> authorizationServiceClientProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  public CommonAuthModule_ProvidesGlobalAuthStateProviderFactory(
      Provider<AccountStore> accountStoreProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AuthorizationServiceClient> authorizationServiceClientProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.authorizationServiceClientProvider = authorizationServiceClientProvider;
  }

  @Override
  public GlobalAuthStateProvider get() {
    // Calls the providers left to right in the module's parameter order. A null result throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        CommonAuthModule.providesGlobalAuthStateProvider(
            accountStoreProvider.get(),
            connectivityCheckerProvider.get(),
            authorizationServiceClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on every call and takes the providers in the same order as the
   * constructor.
   */
  public static CommonAuthModule_ProvidesGlobalAuthStateProviderFactory create(
      Provider<AccountStore> accountStoreProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AuthorizationServiceClient> authorizationServiceClientProvider) {
    return new CommonAuthModule_ProvidesGlobalAuthStateProviderFactory(
        accountStoreProvider, connectivityCheckerProvider, authorizationServiceClientProvider);
  }

  /**
   * Applies the same null check for callers that already have the three instances.
   */
  public static GlobalAuthStateProvider providesGlobalAuthStateProvider(
      AccountStore accountStore,
      ConnectivityChecker connectivityChecker,
      AuthorizationServiceClient authorizationServiceClient) {
    return Preconditions.checkNotNull(CommonAuthModule.providesGlobalAuthStateProvider(
    accountStore,
    connectivityChecker,
    authorizationServiceClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
