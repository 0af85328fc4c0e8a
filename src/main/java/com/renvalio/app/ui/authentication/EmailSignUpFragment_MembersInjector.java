/*
 * Fills the injected fields of an EmailSignUpFragment from a set of Dagger providers. It holds one
 * provider per dependency, given through the constructor or the create factory. injectMembers asks
 * each provider for a value and assigns it. The two base-fragment fields come first, through
 * JEFragment_MembersInjector, and the six fields declared in EmailSignUpFragment follow. The
 * static inject methods set a single field each, so the same assignments can be made one by one.
 */
package com.renvalio.app.ui.authentication;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.app.util.validation.Validation;
import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailSignUpFragment_MembersInjector implements MembersInjector<EmailSignUpFragment> {
  /**
   * These two providers serve fields declared in the base fragment rather than in
   * EmailSignUpFragment itself.
   */
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<JEAccountManager> accountManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public EmailSignUpFragment_MembersInjector(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<Validation> validationProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<Bus> busProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.validationProvider = validationProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.busProvider = busProvider;
    this.intentCreatorProvider = intentCreatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  /**
   * Builds an injector with the same eight providers, in the same order as the constructor.
   */
  public static MembersInjector<EmailSignUpFragment> create(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<Validation> validationProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<Bus> busProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new EmailSignUpFragment_MembersInjector(compositeSubscriptionProvider, eventLoggerProvider, validationProvider, accountManagerProvider, busProvider, intentCreatorProvider, preferencesProvider, crashLoggerProvider);
  }

  @Override
  public void injectMembers(EmailSignUpFragment instance) {
    // The base-class fields are filled first, so they are already set by the time the subclass
    // fields are assigned.
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    JEFragment_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
    // Each call asks the provider again; whether that gives a new instance or a shared one depends
    // on how the provider is scoped.
    injectMValidation(instance, validationProvider.get());
    injectMJEAccountManager(instance, accountManagerProvider.get());
    injectMBus(instance, busProvider.get());
    injectMIntentCreator(instance, intentCreatorProvider.get());
    injectMPrefs(instance, preferencesProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
  }

  /**
   * Assigns the package-private field directly, so it has to live in the fragment's package.
   */
  public static void injectMValidation(EmailSignUpFragment instance, Validation validation) {
    instance.validation = validation;
  }

  public static void injectMJEAccountManager(EmailSignUpFragment instance,
      JEAccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectMBus(EmailSignUpFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectMIntentCreator(EmailSignUpFragment instance,
      IntentCreator intentCreator) {
    instance.intentCreator = intentCreator;
  }

  public static void injectMPrefs(EmailSignUpFragment instance, RenvaLioPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectCrashLogger(EmailSignUpFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }
}
