/*
 * Supplies an AccountManagerWrapper around the AccountManager taken from its provider, through the
 * static CommonAuthModule method. By their types, it sits in a chain with the other factories
 * here. The AndroidAccountModule factory turns an Application into an AccountManager, this factory
 * wraps that AccountManager, and the SuggestedEmailsHelper factory consumes the wrapper.
 */
package com.renvalio.authorization.ui.di;

import android.accounts.AccountManager;

import com.renvalio.authorization.ui.autocomplete.AccountManagerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAuthModule_ProvideAccountManagerWrapper$authorization_ui_renvalioReleaseFactory implements Factory<AccountManagerWrapper> {
  private final Provider<AccountManager> accountManagerProvider;

  public CommonAuthModule_ProvideAccountManagerWrapper$authorization_ui_renvalioReleaseFactory(
      Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AccountManagerWrapper get() {
    // A fresh AccountManager is requested from the provider on every get(); nothing is cached.
    return provideAccountManagerWrapper$authorization_ui_renvalioRelease(accountManagerProvider.get());
  }

  public static CommonAuthModule_ProvideAccountManagerWrapper$authorization_ui_renvalioReleaseFactory create(
      Provider<AccountManager> accountManagerProvider) {
    return new CommonAuthModule_ProvideAccountManagerWrapper$authorization_ui_renvalioReleaseFactory(accountManagerProvider);
  }

  public static AccountManagerWrapper provideAccountManagerWrapper$authorization_ui_renvalioRelease(
      AccountManager accountManager) {
    // A null wrapper from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(CommonAuthModule.provideAccountManagerWrapper$authorization_ui_renvalioRelease(accountManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
