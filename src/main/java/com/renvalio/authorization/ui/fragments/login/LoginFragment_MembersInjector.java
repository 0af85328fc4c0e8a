/*
 * Writes a LoginViewModelFactory, an AutoCompleteEmailHandler and a PlayServicesChecker into the
 * matching fields of a LoginFragment. injectMembers takes each value from its provider at call
 * time and assigns it through a static setter. Calling it twice on the same fragment overwrites
 * all three fields with whatever the providers return the second time.
 */
package com.renvalio.authorization.ui.fragments.login;

import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler;
import com.renvalio.authorization.ui.fragments.login.viewmodel.LoginViewModelFactory;
import com.renvalio.authorization.ui.smartlock.PlayServicesChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginViewModelFactory> factoryProvider;

  private final Provider<AutoCompleteEmailHandler> autoCompleteEmailHandlerProvider;

  private final Provider<PlayServicesChecker> playServicesCheckerProvider;

  public LoginFragment_MembersInjector(
      Provider<LoginViewModelFactory> factoryProvider,
      Provider<AutoCompleteEmailHandler> autoCompleteEmailHandlerProvider,
      Provider<PlayServicesChecker> playServicesCheckerProvider) {
    // Stores the providers unchecked; they are first used in injectMembers.
    this.factoryProvider = factoryProvider;
    this.autoCompleteEmailHandlerProvider = autoCompleteEmailHandlerProvider;
    this.playServicesCheckerProvider = playServicesCheckerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginViewModelFactory> factoryProvider,
      Provider<AutoCompleteEmailHandler> autoCompleteEmailHandlerProvider,
      Provider<PlayServicesChecker> playServicesCheckerProvider) {
    return new LoginFragment_MembersInjector(factoryProvider, autoCompleteEmailHandlerProvider, playServicesCheckerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The factory is set first and the Play Services checker last. An exception from a later
    // provider leaves the fields assigned before it in place.
    injectFactory(instance, factoryProvider.get());
    injectAutoCompleteEmailHandler(instance, autoCompleteEmailHandlerProvider.get());
    injectPlayServicesChecker(instance, playServicesCheckerProvider.get());
  }

  public static void injectFactory(LoginFragment instance, LoginViewModelFactory factory) {
    // Direct field writes with no null check, so the fragment field must be reachable from this
    // package.
    instance.factory = factory;
  }

  public static void injectAutoCompleteEmailHandler(LoginFragment instance,
      AutoCompleteEmailHandler autoCompleteEmailHandler) {
    instance.autoCompleteEmailHandler = autoCompleteEmailHandler;
  }

  public static void injectPlayServicesChecker(LoginFragment instance,
      PlayServicesChecker playServicesChecker) {
    instance.playServicesChecker = playServicesChecker;
  }
}
