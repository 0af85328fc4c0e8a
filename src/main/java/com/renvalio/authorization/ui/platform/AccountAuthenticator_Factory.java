/*
 * Creates AccountAuthenticator objects from the Application. get() reads the provider on each call
 * and builds a new authenticator. newInstance() does the same when the caller already has the
 * Application.
 */
package com.renvalio.authorization.ui.platform;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountAuthenticator_Factory implements Factory<AccountAuthenticator> {
  private final Provider<Application> applicationProvider;

  public AccountAuthenticator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountAuthenticator get() {
    return new AccountAuthenticator(applicationProvider.get());
  }

  public static AccountAuthenticator_Factory create(Provider<Application> applicationProvider) {
    return new AccountAuthenticator_Factory(applicationProvider);
  }

  public static AccountAuthenticator newInstance(Application application) {
    return new AccountAuthenticator(application);
  }
}
