/*
 * Fills the injectable fields of a ChangePasswordFragment from five providers. injectMembers first
 * sets the fields declared up the class chain through the JEFragment and PresenterFragment
 * injectors, then this fragment's keyboard and presenter. The static inject methods each assign a
 * single field directly, so they can also be called on their own.
 */
package com.renvalio.app.ui.account;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.mvp.PresenterFragment_MembersInjector;
import com.renvalio.app.mvp.PresenterManager;
import com.renvalio.app.ui.account.presenters.ChangePasswordPresenter;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.renvalio.utilities.ui.Keyboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<PresenterManager> presenterManagerProvider;

  private final Provider<Keyboard> keyboardProvider;

  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<PresenterManager> presenterManagerProvider,
      Provider<Keyboard> keyboardProvider,
      Provider<ChangePasswordPresenter> presenterProvider) {
    // Only stores the providers; none of them is called until injectMembers runs.
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.presenterManagerProvider = presenterManagerProvider;
    this.keyboardProvider = keyboardProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Parent-class fields are set before this class's own, each with a value taken from its
    // provider on every injectMembers call.
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    JEFragment_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
    PresenterFragment_MembersInjector.injectMPresenterManager(instance, presenterManagerProvider.get());
    injectMKeyboard(instance, keyboardProvider.get());
    injectMChangePasswordPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<PresenterManager> presenterManagerProvider,
      Provider<Keyboard> keyboardProvider,
      Provider<ChangePasswordPresenter> presenterProvider) {
    return new ChangePasswordFragment_MembersInjector(compositeSubscriptionProvider, eventLoggerProvider, presenterManagerProvider, keyboardProvider, presenterProvider);
  }

  /**
   * Writes straight to the fragment's package-private field, which works only because this class
   * shares the fragment's package.
   */
  public static void injectMKeyboard(ChangePasswordFragment instance, Keyboard keyboard) {
    instance.keyboard = keyboard;
  }

  /**
   * Overwrites any presenter already in the field; calling injectMembers again replaces it with
   * whatever the provider returns next.
   */
  public static void injectMChangePasswordPresenter(
      ChangePasswordFragment instance, ChangePasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
