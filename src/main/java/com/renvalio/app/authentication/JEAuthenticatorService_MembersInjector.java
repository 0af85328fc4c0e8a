/*
 * Dagger members injector for JEAuthenticatorService, holding a provider whose value is read once
 * on each injectMembers call.
 */
package com.renvalio.app.authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the single authenticator field.
 */
public final class JEAuthenticatorService_MembersInjector implements MembersInjector<JEAuthenticatorService> {
  private final Provider<JEAuthenticator> authenticatorProvider;

  public JEAuthenticatorService_MembersInjector(Provider<JEAuthenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<JEAuthenticatorService> create(Provider<JEAuthenticator> authenticatorProvider) {
    return new JEAuthenticatorService_MembersInjector (authenticatorProvider);
  }

  @Override
  public void injectMembers(JEAuthenticatorService instance) {
    // Delegates to the static setter, which can also be called on its own to set the field
    // directly.
    injectAuthenticator(instance, authenticatorProvider.get());
  }

  public static void injectAuthenticator(JEAuthenticatorService instance,
      JEAuthenticator authenticator) {
    // Writes the package-private field, which is possible because both classes share a package.
    instance.authenticator = authenticator;
  }
}
