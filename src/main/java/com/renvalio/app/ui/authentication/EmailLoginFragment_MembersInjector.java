/*
 * Fills an EmailLoginFragment's injected fields from eight providers under Dagger's
 * MembersInjector contract. injectMembers first sets the two base-class fields through
 * JEFragment_MembersInjector, then the six fragment fields through its own static setters, calling
 * each provider once per injection. Until this runs, those fields stay null, so the fragment's use
 * of them depends on injectDependencies having been called.
 */
package com.renvalio.app.ui.authentication;

import android.view.inputmethod.InputMethodManager;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.app.util.validation.Validation;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only final providers, so one injector can serve any number of fragments.
 */
public final class EmailLoginFragment_MembersInjector implements MembersInjector<EmailLoginFragment> {
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<JEAccountManager> accountManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  /**
   * Stores the providers without calling them; all eight types differ, so a mis-ordered argument
   * list fails to compile.
   */
  public EmailLoginFragment_MembersInjector(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<Validation> validationProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<Bus> busProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider) {  
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.validationProvider = validationProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.busProvider = busProvider;
    this.intentCreatorProvider = intentCreatorProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
  }

  /**
   * Static factory that forwards to the constructor with the same argument order.
   */
  public static MembersInjector<EmailLoginFragment> create(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<Validation> validationProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<Bus> busProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider) {  
    return new EmailLoginFragment_MembersInjector(compositeSubscriptionProvider, eventLoggerProvider, inputMethodManagerProvider, validationProvider, accountManagerProvider, busProvider, intentCreatorProvider, renvaLioPreferencesProvider);
  }

  /**
   * Base-class fields come first; a provider that throws stops injection partway and leaves the
   * later fields unset.
   */
  @Override
  public void injectMembers(EmailLoginFragment instance) {

    JEFragment_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    JEFragment_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
    // The fragment gets an injected InputMethodManager, but onActivityCreated and onDetach look up
    // their own. Only attemptLogin uses the injected one.
    injectMInputMethodManager(instance, inputMethodManagerProvider.get());
    injectMValidation(instance, validationProvider.get());
    injectMJEAccountManager(instance, accountManagerProvider.get());
    injectMBus(instance, busProvider.get());
    injectMIntentCreator(instance, intentCreatorProvider.get());
    // The setter is named injectMPrefs but writes the renvaLioPreferences field, which the
    // fragment reads to store and prefill the last entered email.
    injectMPrefs(instance, renvaLioPreferencesProvider.get());
  }

  /**
   * These setters assign the package-visible fields directly with no null checks, so whatever a
   * provider returns is stored as is.
   */
  public static void injectMInputMethodManager(EmailLoginFragment instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectMValidation(EmailLoginFragment instance, Validation validation) {
    instance.validation = validation;
  }

  public static void injectMJEAccountManager(EmailLoginFragment instance,
      JEAccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectMBus(EmailLoginFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectMIntentCreator(EmailLoginFragment instance,
      IntentCreator intentCreator) {
    instance.intentCreator = intentCreator;
  }

  public static void injectMPrefs(EmailLoginFragment instance,
      RenvaLioPreferences renvaLioPreferences) {
    instance.renvaLioPreferences = renvaLioPreferences;
  }
}
