/*
 * Builds AccountAuthDelegate instances from four providers: the Application, the
 * GlobalAuthFeature, the AccountAuthenticator and the platform AbstractAccountAuthenticator.
 * create() wraps the providers once. After that, each get() reads all four and passes them
 * straight to the constructor, in the order of its parameters. newInstance() does the same
 * construction with values the caller already holds.
 */
package com.renvalio.authorization.ui.platform;

import android.accounts.AbstractAccountAuthenticator;
import android.app.Application;

import com.renvalio.experiment.fullstack.GlobalAuthFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountAuthDelegate_Factory implements Factory<AccountAuthDelegate> {
  private final Provider<Application> applicationProvider;

  private final Provider<GlobalAuthFeature> featureProvider;

  private final Provider<AccountAuthenticator> authenticatorProvider;

  private final Provider<AbstractAccountAuthenticator> abstractAuthenticatorProvider;

  public AccountAuthDelegate_Factory(
      Provider<Application> applicationProvider,
      Provider<GlobalAuthFeature> featureProvider,
      Provider<AccountAuthenticator> authenticatorProvider,
      Provider<AbstractAccountAuthenticator> abstractAuthenticatorProvider) {
    this.applicationProvider = applicationProvider;
    this.featureProvider = featureProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.abstractAuthenticatorProvider = abstractAuthenticatorProvider;
  }

  @Override
  public AccountAuthDelegate get() {
    // No instance is cached here, so each get() call yields a new delegate, and sharing depends on
    // how the caller wraps this factory.
    return new AccountAuthDelegate(
        applicationProvider.get(), featureProvider.get(), authenticatorProvider.get(), abstractAuthenticatorProvider.get());
  }

  public static AccountAuthDelegate_Factory create(
      Provider<Application> applicationProvider,
      Provider<GlobalAuthFeature> featureProvider,
      Provider<AccountAuthenticator> authenticatorProvider,
      Provider<AbstractAccountAuthenticator> abstractAuthenticatorProvider) {
    return new AccountAuthDelegate_Factory(applicationProvider, featureProvider, authenticatorProvider, abstractAuthenticatorProvider);
  }

  /**
   * Despite their names, these parameters are plain values, not Provider objects, and they must
   * stay in the AccountAuthDelegate constructor's order.
   */
  public static AccountAuthDelegate newInstance(Application application,
      GlobalAuthFeature featureProvider, AccountAuthenticator authenticatorProvider,
      AbstractAccountAuthenticator abstractAuthenticatorProvider) {
    return new AccountAuthDelegate(application, featureProvider, authenticatorProvider, abstractAuthenticatorProvider);
  }
}
