/*
 * Implements AccountInfoFragmentComponent. Its Builder takes an optional AccountModule and a
 * required JEPresenterFragmentComponent, and inject() writes the fragment's fields from them.
 * Keyboard, feature-flag, logger, subscription and presenter-manager values come directly from the
 * dependency component, each null-checked. The presenter is produced by AccountModule's provider
 * from seven dependency-component values. No result is cached, so each inject call builds the
 * presenter and repeats every lookup.
 */
package com.renvalio.app.ui.account.di;

import com.renvalio.app.di.JEPresenterFragmentComponent;
import com.renvalio.app.mvp.PresenterFragment_MembersInjector;
import com.renvalio.app.ui.account.AccountInfoFragment;
import com.renvalio.app.ui.account.AccountInfoFragment_MembersInjector;
import com.renvalio.app.ui.account.AccountModule;
import com.renvalio.app.ui.account.AccountModule_ProvideAccountInfoPresenterFactory;
import com.renvalio.app.ui.account.presenters.AccountInfoPresenter;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAccountInfoFragmentComponent implements AccountInfoFragmentComponent {
  /**
   * Non-null once built; reused as the receiver of the presenter provider on each injection.
   */
  private final AccountModule accountModule;

  private final JEPresenterFragmentComponent presenterFragmentComponent;

  /**
   * Only reachable through Builder.build(), which supplies a default module and enforces the
   * dependency component.
   */
  private DaggerAccountInfoFragmentComponent(AccountModule accountModule, JEPresenterFragmentComponent presenterFragmentComponent) {
    this.presenterFragmentComponent = presenterFragmentComponent;
    this.accountModule = accountModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  @SuppressWarnings("unchecked")
  public void inject(AccountInfoFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Inherited fields from JEFragment and PresenterFragment are assigned first, then
   * AccountInfoFragment's own. A null accessor result throws NullPointerException at that step,
   * and the assignments already made are not undone.
   */
  private AccountInfoFragment injectFragment(AccountInfoFragment fragment) {
    JEFragment_MembersInjector.injectMCompositeSubscription(fragment, Preconditions.checkNotNull(presenterFragmentComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(fragment, Preconditions.checkNotNull(presenterFragmentComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    PresenterFragment_MembersInjector.injectMPresenterManager(fragment, Preconditions.checkNotNull(presenterFragmentComponent.presenterManager(), "Cannot return null from a non-@Nullable component method"));
    // createPresenter runs before the keyboard and feature-flag manager are fetched; if it throws,
    // those two fields are never assigned.
    AccountInfoFragment_MembersInjector.injectMAccountInfoPresenter(fragment, createPresenter());
    AccountInfoFragment_MembersInjector.injectMKeyboard(fragment, Preconditions.checkNotNull(presenterFragmentComponent.keyboardUtil(), "Cannot return null from a non-@Nullable component method"));
    AccountInfoFragment_MembersInjector.injectMFeatureFlagManager(fragment, Preconditions.checkNotNull(presenterFragmentComponent.featureFlagManager(), "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }

  /**
   * Combines the module with bus, consumer, account manager, auth state, validation, resources and
   * event logger. The event logger is fetched again here, apart from the fragment's own logger
   * field.
   */
  private AccountInfoPresenter createPresenter() {
    return AccountModule_ProvideAccountInfoPresenterFactory.provideAccountInfoPresenter(
    accountModule, 
    Preconditions.checkNotNull(presenterFragmentComponent.bus(), "Cannot return null from a non-@Nullable component method"), 
    Preconditions.checkNotNull(presenterFragmentComponent.consumer(), "Cannot return null from a non-@Nullable component method"), 
    Preconditions.checkNotNull(presenterFragmentComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"), 
    Preconditions.checkNotNull(presenterFragmentComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"), 
    Preconditions.checkNotNull(presenterFragmentComponent.validation(), "Cannot return null from a non-@Nullable component method"), 
    Preconditions.checkNotNull(presenterFragmentComponent.resources(), "Cannot return null from a non-@Nullable component method"), 
    Preconditions.checkNotNull(presenterFragmentComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    private AccountModule accountModule;

    private JEPresenterFragmentComponent presenterFragmentComponent;

    private Builder() {}

    public AccountInfoFragmentComponent build() {
      // When no module was supplied, a fresh default AccountModule is created, so callers only
      // need to set the dependency component.
      if (accountModule == null) {
      this.accountModule = new AccountModule();
      }
      // Fails with IllegalStateException if jEPresenterFragmentComponent(...) was never called.
      Preconditions.checkBuilderRequirement(presenterFragmentComponent, JEPresenterFragmentComponent.class);
      return new DaggerAccountInfoFragmentComponent(accountModule, presenterFragmentComponent);
    }

    public Builder accountModule(AccountModule accountModule) {
      // Passing null throws NullPointerException immediately instead of letting build() substitute
      // the default module.
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder jEPresenterFragmentComponent(JEPresenterFragmentComponent jEPresenterFragmentComponent) {
      this.presenterFragmentComponent = Preconditions.checkNotNull(jEPresenterFragmentComponent);
      return this;
    }
  }
}
