/*
 * Fills the accountAuthDelegate field of an AuthenticatorService that already exists.
 * injectMembers() reads one delegate from the provider and hands it to the static
 * injectAccountAuthDelegate(), which only assigns the field. So the service must go through
 * injectMembers() before it uses the delegate.
 */
package com.renvalio.authorization.ui.platform;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticatorService_MembersInjector implements MembersInjector<AuthenticatorService> {
  private final Provider<AccountAuthDelegate> accountAuthDelegateProvider;

  public AuthenticatorService_MembersInjector(
      Provider<AccountAuthDelegate> accountAuthDelegateProvider) {
    this.accountAuthDelegateProvider = accountAuthDelegateProvider;
  }

  public static MembersInjector<AuthenticatorService> create(
      Provider<AccountAuthDelegate> accountAuthDelegateProvider) {
    return new AuthenticatorService_MembersInjector(accountAuthDelegateProvider);
  }

  @Override
  public void injectMembers(AuthenticatorService instance) {
    injectAccountAuthDelegate(instance, accountAuthDelegateProvider.get());
  }

  public static void injectAccountAuthDelegate(AuthenticatorService instance,
      AccountAuthDelegate accountAuthDelegate) {
    // This is a direct field write, so the field must be visible from this package, and calling it
    // again replaces any earlier delegate.
    instance.accountAuthDelegate = accountAuthDelegate;
  }
}
