/*
 * Fills the five injected fields of GlobalMenuAuthenticationManagerActivity from providers. The
 * constructor, or create, stores one Provider per field. injectMembers then calls get on each
 * provider in a fixed order and hands each value to a static setter. Each setter writes straight
 * into the activity's package-private field. The static setters can also be called on their own to
 * set a single field on an instance.
 */
package com.renvalio.app.ui.authentication;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.dispatcher.Dispatcher;
import com.squareup.otto.Bus;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalMenuAuthenticationManagerActivity_MembersInjector implements MembersInjector<GlobalMenuAuthenticationManagerActivity> {
  /**
   * The class holds providers rather than values. Each injectMembers call therefore asks every
   * provider again, and the provider decides whether it returns a new instance or a shared one.
   */
  private final Provider<JEAccountManager> accountManagerProvider;

  private final Provider<Dispatcher.Account> accountDispatcherProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<IntentCreator> mIntentsProvider;

  private final Provider<Bus> busProvider;

  public GlobalMenuAuthenticationManagerActivity_MembersInjector(Provider<JEAccountManager> accountManagerProvider, Provider<Dispatcher.Account> accountDispatcherProvider, Provider<EventLogger> mEventLoggerProvider, Provider<IntentCreator> mIntentsProvider, Provider<Bus> busProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.accountDispatcherProvider = accountDispatcherProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mIntentsProvider = mIntentsProvider;
    this.busProvider = busProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the arguments in the same order as
   * the fields.
   */
  public static MembersInjector<GlobalMenuAuthenticationManagerActivity> create(Provider<JEAccountManager> accountManagerProvider, Provider<Dispatcher.Account> accountDispatcherProvider, Provider<EventLogger> mEventLoggerProvider, Provider<IntentCreator> mIntentsProvider, Provider<Bus> busProvider) {
    return new GlobalMenuAuthenticationManagerActivity_MembersInjector(accountManagerProvider, accountDispatcherProvider, mEventLoggerProvider, mIntentsProvider, busProvider);
  }

  @Override
  public void injectMembers(GlobalMenuAuthenticationManagerActivity instance) {
    // Fields are set in declaration order. If a provider's get throws, the fields after it stay
    // unset on the instance.
    injectAccountManager(instance, accountManagerProvider.get());
    injectAccountDispatcher(instance, accountDispatcherProvider.get());
    injectMEventLogger(instance, mEventLoggerProvider.get());
    injectMIntents(instance, mIntentsProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * The field is assigned directly. This works only because the activity's fields are
   * package-private and this class is in the same package, so making a field private would break
   * injection.
   */
  public static void injectAccountManager(GlobalMenuAuthenticationManagerActivity instance, JEAccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectAccountDispatcher(GlobalMenuAuthenticationManagerActivity instance, Dispatcher.Account accountDispatcher) {
    instance.accountDispatcher = accountDispatcher;
  }

  public static void injectMEventLogger(GlobalMenuAuthenticationManagerActivity instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }

  public static void injectMIntents(GlobalMenuAuthenticationManagerActivity instance, IntentCreator mIntents) {
    instance.mIntents = mIntents;
  }

  public static void injectBus(GlobalMenuAuthenticationManagerActivity instance, Bus bus) {
    instance.bus = bus;
  }
}
