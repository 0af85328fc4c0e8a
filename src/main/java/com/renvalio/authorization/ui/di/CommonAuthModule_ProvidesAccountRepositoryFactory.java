/*
 * Supplies an AccountRepository that combines an AuthorizationServiceClient, an
 * AccountServiceClient and an AccountStore through the static CommonAuthModule method. get()
 * resolves the three providers in that order, delegates to the module, and null-checks the result.
 * The AccountServiceClient factory below also takes an AuthorizationServiceClient. Building a
 * repository can therefore need that client twice: once directly here and once inside the account
 * service client, each drawn from its own provider.
 */
package com.renvalio.authorization.ui.di;

import com.renvalio.authorization.api.accounts.AccountServiceClient;
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient;
import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.authorization.api.store.AccountStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAuthModule_ProvidesAccountRepositoryFactory implements Factory<AccountRepository> {
  /**
   * Resolved first in get(); whether it is the same object the account service client receives
   * depends on how the providers are bound.
   */
  private final Provider<AuthorizationServiceClient> authorizationServiceClientProvider;

  private final Provider<AccountServiceClient> accountServiceClientProvider;

  private final Provider<AccountStore> accountStoreProvider;

  public CommonAuthModule_ProvidesAccountRepositoryFactory(
      Provider<AuthorizationServiceClient> authorizationServiceClientProvider,
      Provider<AccountServiceClient> accountServiceClientProvider,
      Provider<AccountStore> accountStoreProvider) {
    this.authorizationServiceClientProvider = authorizationServiceClientProvider;
    this.accountServiceClientProvider = accountServiceClientProvider;
    this.accountStoreProvider = accountStoreProvider;
  }

  @Override
  public AccountRepository get() {
    // All three dependencies are resolved anew on each get(); the repository is not cached here.
    return providesAccountRepository(authorizationServiceClientProvider.get(), accountServiceClientProvider.get(), accountStoreProvider.get());
  }

  public static CommonAuthModule_ProvidesAccountRepositoryFactory create(
      Provider<AuthorizationServiceClient> authorizationServiceClientProvider,
      Provider<AccountServiceClient> accountServiceClientProvider,
      Provider<AccountStore> accountStoreProvider) {
    return new CommonAuthModule_ProvidesAccountRepositoryFactory(authorizationServiceClientProvider, accountServiceClientProvider, accountStoreProvider);
  }

  public static AccountRepository providesAccountRepository(
      AuthorizationServiceClient authorizationServiceClient,
      AccountServiceClient accountServiceClient, AccountStore accountStore) {
    // A null repository from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(CommonAuthModule.providesAccountRepository(authorizationServiceClient, accountServiceClient, accountStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
