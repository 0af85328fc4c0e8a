/*
 * Injects six dependencies into a ResetPasswordFragment: a view-model factory, a password
 * validator, a password message provider, a SmartLock, preferences and a ResetBundleValidator.
 * Providers are stored at construction. Each injectMembers call takes one value from each
 * provider, in declaration order, and hands it to a static setter that writes one fragment field.
 * The setters are static and take the fragment explicitly, so they can assign a single field
 * without an injector.
 */
package com.renvalio.authorization.ui.fragments.resetpassword;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.ui.fragments.resetpassword.interactor.ResetBundleValidator;
import com.renvalio.authorization.ui.fragments.resetpassword.viewmodel.ResetPasswordViewModelFactory;
import com.renvalio.authorization.ui.passwordvalidation.PasswordMessageProvider;
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidator;
import com.renvalio.authorization.ui.smartlock.SmartLock;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<ResetPasswordViewModelFactory> factoryProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  /**
   * Despite its name this field is itself the Provider; its get() yields the
   * PasswordMessageProvider that is stored in the fragment field of the same name.
   */
  private final Provider<PasswordMessageProvider> passwordMessageProvider;

  private final Provider<SmartLock> smartLockProvider;

  private final Provider<RenvaLioPreferences> prefsProvider;

  private final Provider<ResetBundleValidator> resetBundleValidatorProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<ResetPasswordViewModelFactory> factoryProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<PasswordMessageProvider> passwordMessageProvider,
      Provider<SmartLock> smartLockProvider, Provider<RenvaLioPreferences> prefsProvider,
      Provider<ResetBundleValidator> resetBundleValidatorProvider) {
    // None of the providers is called or null-checked here; problems show up only during
    // injectMembers.
    this.factoryProvider = factoryProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.passwordMessageProvider = passwordMessageProvider;
    this.smartLockProvider = smartLockProvider;
    this.prefsProvider = prefsProvider;
    this.resetBundleValidatorProvider = resetBundleValidatorProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<ResetPasswordViewModelFactory> factoryProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<PasswordMessageProvider> passwordMessageProvider,
      Provider<SmartLock> smartLockProvider, Provider<RenvaLioPreferences> prefsProvider,
      Provider<ResetBundleValidator> resetBundleValidatorProvider) {
    // Forwards to the constructor and exposes only the MembersInjector interface.
    return new ResetPasswordFragment_MembersInjector(factoryProvider, passwordValidatorProvider, passwordMessageProvider, smartLockProvider, prefsProvider, resetBundleValidatorProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // Assignment happens one field at a time in this order. If, for example,
    // smartLockProvider.get() throws, factory, validator and message provider are set, while prefs
    // and the bundle validator keep their previous values.
    injectFactory(instance, factoryProvider.get());
    injectPasswordValidator(instance, passwordValidatorProvider.get());
    // Passes the value obtained from the passwordMessageProvider field, not the provider itself.
    injectPasswordMessageProvider(instance, passwordMessageProvider.get());
    injectSmartLock(instance, smartLockProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectResetBundleValidator(instance, resetBundleValidatorProvider.get());
  }

  public static void injectFactory(ResetPasswordFragment instance,
      ResetPasswordViewModelFactory factory) {
    // Plain field write with no null check; a null value is stored unchanged.
    instance.factory = factory;
  }

  public static void injectPasswordValidator(ResetPasswordFragment instance,
      PasswordValidator passwordValidator) {
    instance.passwordValidator = passwordValidator;
  }

  public static void injectPasswordMessageProvider(ResetPasswordFragment instance,
      PasswordMessageProvider passwordMessageProvider) {
    instance.passwordMessageProvider = passwordMessageProvider;
  }

  public static void injectSmartLock(ResetPasswordFragment instance, SmartLock smartLock) {
    instance.smartLock = smartLock;
  }

  public static void injectPrefs(ResetPasswordFragment instance, RenvaLioPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectResetBundleValidator(ResetPasswordFragment instance,
      ResetBundleValidator resetBundleValidator) {
    // Last write of injectMembers; once it returns, all six fields hold the values fetched in this
    // call.
    instance.resetBundleValidator = resetBundleValidator;
  }
}
