/*
 * Assigns ForgotPasswordFragment's four package-visible fields: validation, account manager, bus
 * and preferences. injectMembers takes one value from each provider per call and hands it to the
 * matching static setter, in that order. The setters can also be used on their own, and create
 * builds the same injector as the constructor.
 */
package com.renvalio.app.ui.authentication;

import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.util.validation.Validation;
import com.squareup.otto.Bus;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  /**
   * The providers are stored rather than resolved, so values are fetched only when a fragment is
   * injected.
   */
  private final Provider<Validation> mValidationProvider;

  private final Provider<JEAccountManager> mAccountManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<RenvaLioPreferences> mPrefsProvider;

  public ForgotPasswordFragment_MembersInjector(Provider<Validation> mValidationProvider, Provider<JEAccountManager> mAccountManagerProvider, Provider<Bus> mBusProvider, Provider<RenvaLioPreferences> mPrefsProvider) {
    this.mValidationProvider = mValidationProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(Provider<Validation> mValidationProvider, Provider<JEAccountManager> mAccountManagerProvider, Provider<Bus> mBusProvider, Provider<RenvaLioPreferences> mPrefsProvider) {
    return new ForgotPasswordFragment_MembersInjector(mValidationProvider, mAccountManagerProvider, mBusProvider, mPrefsProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // Each provider's get() runs here, once per injection, so the fragment receives whatever
    // instance that provider's scope supplies at that moment.
    injectMValidation(instance, mValidationProvider.get());
    injectMAccountManager(instance, mAccountManagerProvider.get());
    injectMBus(instance, mBusProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMValidation(ForgotPasswordFragment instance, Validation mValidation) {
    instance.mValidation = mValidation;
  }

  public static void injectMAccountManager(ForgotPasswordFragment instance, JEAccountManager mAccountManager) {
    instance.mAccountManager = mAccountManager;
  }

  public static void injectMBus(ForgotPasswordFragment instance, Bus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMPrefs(ForgotPasswordFragment instance, RenvaLioPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
