/*
 * Fills the injected fields of an AccountInfoFragment from six providers, as Dagger's
 * MembersInjector for that class. injectMembers first sets the inherited fields through the
 * base-class injectors, JEFragment then PresenterFragment, and then this class's presenter,
 * keyboard and feature-flag manager. The static inject methods assign the fragment's
 * package-visible fields directly, which only works because this class is in the same package and
 * those fields are not private.
 */
package com.renvalio.app.ui.account;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.mvp.PresenterFragment_MembersInjector;
import com.renvalio.app.mvp.PresenterManager;
import com.renvalio.app.ui.account.presenters.AccountInfoPresenter;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.renvalio.utilities.ui.Keyboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountInfoFragment_MembersInjector
    implements MembersInjector<AccountInfoFragment> {
  /**
   * Providers are kept unresolved; get() is called on each of them during every injectMembers run.
   */
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<PresenterManager> presenterManagerProvider;

  private final Provider<AccountInfoPresenter> presenterProvider;

  private final Provider<Keyboard> keyboardProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public AccountInfoFragment_MembersInjector(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<PresenterManager> presenterManagerProvider,
      Provider<AccountInfoPresenter> presenterProvider,
      Provider<Keyboard> keyboardProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.presenterManagerProvider = presenterManagerProvider;
    this.presenterProvider = presenterProvider;
    this.keyboardProvider = keyboardProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  /**
   * Static factory with the same parameters, in the same order, as the constructor.
   */
  public static MembersInjector<AccountInfoFragment> create(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<PresenterManager> presenterManagerProvider,
      Provider<AccountInfoPresenter> presenterProvider,
      Provider<Keyboard> keyboardProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new AccountInfoFragment_MembersInjector(
        compositeSubscriptionProvider,
        eventLoggerProvider,
        presenterManagerProvider,
        presenterProvider,
        keyboardProvider,
        featureFlagManagerProvider);
  }

  @Override
  public void injectMembers(AccountInfoFragment instance) {
    // Inherited fields are set first, starting from the outermost base class.
    JEFragment_MembersInjector.injectMCompositeSubscription(
        instance, compositeSubscriptionProvider.get());
    JEFragment_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
    PresenterFragment_MembersInjector.injectMPresenterManager(
        instance, presenterManagerProvider.get());
    // Whether get() gives a new or a shared object depends on the provider's binding, not on this
    // class.
    injectMAccountInfoPresenter(instance, presenterProvider.get());
    injectMKeyboard(instance, keyboardProvider.get());
    injectMFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }

  public static void injectMAccountInfoPresenter(
      AccountInfoFragment instance, AccountInfoPresenter presenter) {
    // Plain assignment with no null check; it replaces any value set earlier.
    instance.presenter = presenter;
  }

  public static void injectMKeyboard(
      AccountInfoFragment instance, Keyboard keyboard) {
    instance.keyboard = keyboard;
  }

  public static void injectMFeatureFlagManager(
      AccountInfoFragment instance, FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }
}
