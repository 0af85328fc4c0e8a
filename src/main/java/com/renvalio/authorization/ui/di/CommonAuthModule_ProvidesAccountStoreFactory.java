/*
 * Supplies AccountStore instances to Dagger by forwarding four dependencies to
 * CommonAuthModule.providesAccountStore. The dependencies are held as Providers and are only
 * resolved when get() runs. Each get() therefore asks every provider again and makes a new call to
 * the module method instead of caching a result.
 */
package com.renvalio.authorization.ui.di;

import android.accounts.AccountManager;

import com.renvalio.authorization.api.store.AccountKeysProvider;
import com.renvalio.authorization.api.store.AccountStore;
import com.renvalio.authorization.api.store.SocialAccountNameProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAuthModule_ProvidesAccountStoreFactory
    implements Factory<AccountStore> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<String> accountTypeProvider;

  private final Provider<AccountKeysProvider> accountKeysProvider;

  private final Provider<SocialAccountNameProvider> socialAccountNameProvider;

  public CommonAuthModule_ProvidesAccountStoreFactory(
      Provider<AccountManager> accountManagerProvider,
      Provider<String> accountTypeProvider,
      Provider<AccountKeysProvider> accountKeysProvider,
      Provider<SocialAccountNameProvider> socialAccountNameProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.accountKeysProvider = accountKeysProvider;
    this.socialAccountNameProvider = socialAccountNameProvider;
  }

  @Override
  public AccountStore get() {
    return Preconditions.checkNotNull(
        CommonAuthModule.providesAccountStore(
            accountManagerProvider.get(),
            accountTypeProvider.get(),
            accountKeysProvider.get(),
            socialAccountNameProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on every call and wraps the given providers without checking them for
   * null.
   */
  public static CommonAuthModule_ProvidesAccountStoreFactory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<String> accountTypeProvider,
      Provider<AccountKeysProvider> accountKeysProvider,
      Provider<SocialAccountNameProvider> socialAccountNameProvider) {
    return new CommonAuthModule_ProvidesAccountStoreFactory(
        accountManagerProvider,
        accountTypeProvider,
        accountKeysProvider,
        socialAccountNameProvider);
  }

  /**
   * Used by callers that already hold the four instances: it skips the providers but applies the
   * same null check to the module's result.
   */
  public static AccountStore providesAccountStore(
      AccountManager accountManager,
      String accountType,
      AccountKeysProvider accountKeysProvider,
      SocialAccountNameProvider socialAccountNameProvider) {
    return Preconditions.checkNotNull(CommonAuthModule.providesAccountStore(
    accountManager,
    accountType,
    accountKeysProvider,
    socialAccountNameProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
