/*
 * Fills a ForgotPasswordFragment's dependency fields by writing into them directly, following
 * Dagger's MembersInjector contract. Five providers are stored at construction and not called
 * until injectMembers runs. Each injectMembers call asks every provider for a value and passes it
 * to a static setter that assigns one field. The static setters need no injector instance, so any
 * one field can be set on its own.
 */
package com.renvalio.authorization.ui.fragments.forgotpassword;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler;
import com.renvalio.authorization.ui.fragments.forgotpassword.viewmodel.ForgotPasswordViewModelFactory;
import com.renvalio.authorization.ui.smartlock.SmartLock;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  /**
   * Providers are stored rather than values, so each value is fetched when a fragment is injected,
   * not when this injector is built.
   */
  private final Provider<ForgotPasswordViewModelFactory> factoryProvider;

  private final Provider<SmartLock> smartLockProvider;

  private final Provider<RenvaLioPreferences> prefsProvider;

  private final Provider<AutoCompleteEmailHandler> autoCompleteEmailHandlerProvider;

  private final Provider<ForgotPasswordValidationRules> forgotPasswordValidationRulesProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<ForgotPasswordViewModelFactory> factoryProvider,
      Provider<SmartLock> smartLockProvider,
      Provider<RenvaLioPreferences> prefsProvider,
      Provider<AutoCompleteEmailHandler> autoCompleteEmailHandlerProvider,
      Provider<ForgotPasswordValidationRules> forgotPasswordValidationRulesProvider) {
    // No provider is called or checked here, so a null provider only shows up as a
    // NullPointerException on the first injectMembers call.
    this.factoryProvider = factoryProvider;
    this.smartLockProvider = smartLockProvider;
    this.prefsProvider = prefsProvider;
    this.autoCompleteEmailHandlerProvider = autoCompleteEmailHandlerProvider;
    this.forgotPasswordValidationRulesProvider = forgotPasswordValidationRulesProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ForgotPasswordViewModelFactory> factoryProvider,
      Provider<SmartLock> smartLockProvider,
      Provider<RenvaLioPreferences> prefsProvider,
      Provider<AutoCompleteEmailHandler> autoCompleteEmailHandlerProvider,
      Provider<ForgotPasswordValidationRules> forgotPasswordValidationRulesProvider) {
    // Returns the MembersInjector interface type rather than this class, so callers depend only on
    // injectMembers.
    return new ForgotPasswordFragment_MembersInjector(factoryProvider, smartLockProvider, prefsProvider, autoCompleteEmailHandlerProvider, forgotPasswordValidationRulesProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // Values are fetched and assigned one at a time in this order. If, for example,
    // prefsProvider.get() throws, factory and smartLock are already set, while the email handler
    // and validation rules keep their previous values.
    injectFactory(instance, factoryProvider.get());
    injectSmartLock(instance, smartLockProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectAutoCompleteEmailHandler(instance, autoCompleteEmailHandlerProvider.get());
    injectForgotPasswordValidationRules(instance, forgotPasswordValidationRulesProvider.get());
  }

  public static void injectFactory(ForgotPasswordFragment instance,
      ForgotPasswordViewModelFactory factory) {
    // Plain assignment with no null check, so a null returned by a provider is stored as it is.
    instance.factory = factory;
  }

  public static void injectSmartLock(ForgotPasswordFragment instance, SmartLock smartLock) {
    instance.smartLock = smartLock;
  }

  public static void injectPrefs(ForgotPasswordFragment instance, RenvaLioPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectAutoCompleteEmailHandler(ForgotPasswordFragment instance,
      AutoCompleteEmailHandler autoCompleteEmailHandler) {
    instance.autoCompleteEmailHandler = autoCompleteEmailHandler;
  }

  public static void injectForgotPasswordValidationRules(ForgotPasswordFragment instance,
      ForgotPasswordValidationRules forgotPasswordValidationRules) {
    instance.forgotPasswordValidationRules = forgotPasswordValidationRules;
  }
}
