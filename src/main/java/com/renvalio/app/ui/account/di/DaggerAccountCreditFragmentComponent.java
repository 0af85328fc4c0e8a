/*
 * Implements AccountCreditFragmentComponent. The Builder collects an optional AccountModule and
 * the required JEPresenterFragmentComponent, and build() wraps them in a component. inject() then
 * fills an AccountCreditFragment's fields. Each value except the presenter is read straight from
 * the dependency component and null-checked. The presenter comes from AccountModule's provider
 * method, fed with five more dependency-component values. Nothing is cached here, so every inject
 * call queries the dependency component and the module again.
 */
package com.renvalio.app.ui.account.di;

import com.renvalio.app.di.JEPresenterFragmentComponent;
import com.renvalio.app.mvp.PresenterFragment_MembersInjector;
import com.renvalio.app.ui.account.AccountCreditFragment;
import com.renvalio.app.ui.account.AccountCreditFragment_MembersInjector;
import com.renvalio.app.ui.account.AccountModule;
import com.renvalio.app.ui.account.AccountModule_ProvideAccountCreditPresenterFactory;
import com.renvalio.app.ui.account.presenters.AccountCreditPresenter;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAccountCreditFragmentComponent implements AccountCreditFragmentComponent {
  /**
   * Kept for the component's lifetime and handed to the presenter provider on every injection;
   * build() guarantees it is non-null.
   */
  private final AccountModule accountModule;

  private final JEPresenterFragmentComponent presenterFragmentComponent;

  /**
   * Private so instances only come from Builder.build(), which has already validated both
   * arguments.
   */
  private DaggerAccountCreditFragmentComponent(AccountModule accountModule, JEPresenterFragmentComponent presenterFragmentComponent) {
    this.presenterFragmentComponent = presenterFragmentComponent;
    this.accountModule = accountModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  @SuppressWarnings("unchecked")
  public void inject(AccountCreditFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Fields are set in base-to-subclass order: JEFragment members, then PresenterFragment's, then
   * AccountCreditFragment's own. A null from any dependency accessor makes checkNotNull throw
   * NullPointerException partway through, and fields assigned before that point stay set.
   */
  private AccountCreditFragment injectFragment(AccountCreditFragment fragment) {
    JEFragment_MembersInjector.injectMCompositeSubscription(fragment, Preconditions.checkNotNull(presenterFragmentComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(fragment, Preconditions.checkNotNull(presenterFragmentComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    PresenterFragment_MembersInjector.injectMPresenterManager(fragment, Preconditions.checkNotNull(presenterFragmentComponent.presenterManager(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is created before the keyboard, money formatter and dynamic config are looked
    // up, so a failure inside createPresenter leaves those three unset.
    AccountCreditFragment_MembersInjector.injectAccountCreditPresenter(fragment, createPresenter());
    AccountCreditFragment_MembersInjector.injectKeyboard(fragment, Preconditions.checkNotNull(presenterFragmentComponent.keyboardUtil(), "Cannot return null from a non-@Nullable component method"));
    AccountCreditFragment_MembersInjector.injectMoneyFormatter(fragment, Preconditions.checkNotNull(presenterFragmentComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"));
    AccountCreditFragment_MembersInjector.injectDynamicConfig(fragment, Preconditions.checkNotNull(presenterFragmentComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }

  /**
   * eventLogger() is requested here again, separately from the fragment's own logger field;
   * whether both get the same instance is decided by the dependency component.
   */
  private AccountCreditPresenter createPresenter() {
    return AccountModule_ProvideAccountCreditPresenterFactory.provideAccountCreditPresenter(
    accountModule, 
    Preconditions.checkNotNull(presenterFragmentComponent.bus(), "Cannot return null from a non-@Nullable component method"), 
    Preconditions.checkNotNull(presenterFragmentComponent.consumer(), "Cannot return null from a non-@Nullable component method"), 
    Preconditions.checkNotNull(presenterFragmentComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"), 
    Preconditions.checkNotNull(presenterFragmentComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"), 
    Preconditions.checkNotNull(presenterFragmentComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    private AccountModule accountModule;

    private JEPresenterFragmentComponent presenterFragmentComponent;

    private Builder() {}

    public AccountCreditFragmentComponent build() {
      // The module is optional: if accountModule(...) was never called, a default AccountModule is
      // created here.
      if (accountModule == null) {
      this.accountModule = new AccountModule();
      }
      // The dependency component is mandatory; checkBuilderRequirement throws
      // IllegalStateException when it was never set.
      Preconditions.checkBuilderRequirement(presenterFragmentComponent, JEPresenterFragmentComponent.class);
      return new DaggerAccountCreditFragmentComponent(accountModule, presenterFragmentComponent);
    }

    public Builder accountModule(AccountModule accountModule) {
      // Null is rejected here with NullPointerException, rather than falling back to the default
      // module later in build().
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder jEPresenterFragmentComponent(JEPresenterFragmentComponent jEPresenterFragmentComponent) {
      this.presenterFragmentComponent = Preconditions.checkNotNull(jEPresenterFragmentComponent);
      return this;
    }
  }
}
