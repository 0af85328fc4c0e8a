/*
 * Fills a ResetPasswordFragment's injected fields from seven providers. The two fields declared on
 * the base fragment are set through JEFragment_MembersInjector, and the other five through this
 * class's static setters. Each provider is asked for a value on every injectMembers call, so
 * whether a new or shared instance is returned depends on how that provider was bound.
 */
package com.renvalio.app.ui.authentication;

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

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;
  private final Provider<EventLogger> eventLoggerProvider;
  private final Provider<Validation> validationProvider;
  private final Provider<JEAccountManager> accountManagerProvider;
  private final Provider<IntentCreator> intentCreatorProvider;
  private final Provider<Bus> busProvider;
  private final Provider<RenvaLioPreferences> prefsProvider;

  /**
   * Providers are only stored here, so no dependency is created until injectMembers runs.
   */
  public ResetPasswordFragment_MembersInjector(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<Validation> validationProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<Bus> busProvider,
      Provider<RenvaLioPreferences> prefsProvider) {  
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.validationProvider = validationProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.intentCreatorProvider = intentCreatorProvider;
    this.busProvider = busProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Works the same as calling the constructor, and its arguments must be in the same order.
   */
  public static MembersInjector<ResetPasswordFragment> create(
      Provider<CompositeSubscription> compositeSubscriptionProvider, 
      Provider<EventLogger> eventLoggerProvider, 
      Provider<Validation> validationProvider, 
      Provider<JEAccountManager> accountManagerProvider, 
      Provider<IntentCreator> intentCreatorProvider, 
      Provider<Bus> busProvider, 
      Provider<RenvaLioPreferences> prefsProvider) {  
    return new ResetPasswordFragment_MembersInjector(compositeSubscriptionProvider, eventLoggerProvider, validationProvider, accountManagerProvider, intentCreatorProvider, busProvider, prefsProvider);
  }

  /**
   * Static setters let a fragment be given one dependency directly, without building a whole
   * injector; each one only assigns the named field.
   */
  public static void injectMValidation(ResetPasswordFragment instance, Validation validation) {
    instance.validation = validation;
  }

  public static void injectMJEAccountManager(ResetPasswordFragment instance, JEAccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectMIntentCreator(ResetPasswordFragment instance, IntentCreator intentCreator) {
    instance.intentCreator = intentCreator;
  }

  public static void injectMBus(ResetPasswordFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectMPrefs(ResetPasswordFragment instance, RenvaLioPreferences prefs) {
    instance.prefs = prefs;
  }

  /**
   * Base-class fields are set before the subclass's, in the same order as the constructor
   * arguments.
   */
  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    JEFragment_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
    injectMValidation(instance, validationProvider.get());
    injectMJEAccountManager(instance, accountManagerProvider.get());
    injectMIntentCreator(instance, intentCreatorProvider.get());
    injectMBus(instance, busProvider.get());
    injectMPrefs(instance, prefsProvider.get());
  }
}
