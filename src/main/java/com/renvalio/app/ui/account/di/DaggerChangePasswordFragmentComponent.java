/*
 * Implements ChangePasswordFragmentComponent. The Builder gathers an optional AccountModule and a
 * required JEPresenterFragmentComponent, and inject() populates a ChangePasswordFragment. The
 * subscription, logger, presenter manager and keyboard are read from the dependency component with
 * null checks. The presenter is built by AccountModule's provider from seven dependency-component
 * values. Nothing is memoised, so every inject call repeats the lookups and creates the presenter
 * again.
 */
package com.renvalio.app.ui.account.di;

import com.renvalio.app.di.JEPresenterFragmentComponent;
import com.renvalio.app.mvp.PresenterFragment_MembersInjector;
import com.renvalio.app.ui.account.AccountModule;
import com.renvalio.app.ui.account.AccountModule_ProvideChangePasswordPresenterFactory;
import com.renvalio.app.ui.account.ChangePasswordFragment;
import com.renvalio.app.ui.account.ChangePasswordFragment_MembersInjector;
import com.renvalio.app.ui.account.presenters.ChangePasswordPresenter;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerChangePasswordFragmentComponent implements ChangePasswordFragmentComponent {
  /**
   * Always non-null after build(); passed to the presenter provider each time inject runs.
   */
  private final AccountModule accountModule;

  private final JEPresenterFragmentComponent presenterFragmentComponent;

  /**
   * Private; Builder.build() is the only caller and has already checked its inputs.
   */
  private DaggerChangePasswordFragmentComponent(AccountModule accountModule, JEPresenterFragmentComponent presenterFragmentComponent) {
    this.presenterFragmentComponent = presenterFragmentComponent;
    this.accountModule = accountModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  @SuppressWarnings("unchecked")
  public void inject(ChangePasswordFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * JEFragment fields go first, then PresenterFragment's, then this fragment's keyboard and
   * presenter. Unlike the other account components, the keyboard is assigned before the presenter,
   * so a failure in createPresenter leaves the keyboard set but the presenter unset.
   */
  private ChangePasswordFragment injectFragment(ChangePasswordFragment fragment) {
    // Any accessor returning null makes checkNotNull throw NullPointerException here, and nothing
    // assigned earlier is rolled back.
    JEFragment_MembersInjector.injectMCompositeSubscription(fragment, Preconditions.checkNotNull(presenterFragmentComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(fragment, Preconditions.checkNotNull(presenterFragmentComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    PresenterFragment_MembersInjector.injectMPresenterManager(fragment, Preconditions.checkNotNull(presenterFragmentComponent.presenterManager(), "Cannot return null from a non-@Nullable component method"));
    ChangePasswordFragment_MembersInjector.injectMKeyboard(fragment, Preconditions.checkNotNull(presenterFragmentComponent.keyboardUtil(), "Cannot return null from a non-@Nullable component method"));
    ChangePasswordFragment_MembersInjector.injectMChangePasswordPresenter(fragment, createPresenter());
    return fragment;
  }

  /**
   * Uses the same seven dependency values as the info presenter. The event logger is requested
   * again here, independently of the fragment's logger field.
   */
  private ChangePasswordPresenter createPresenter() {
    return AccountModule_ProvideChangePasswordPresenterFactory.provideChangePasswordPresenter(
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

    public ChangePasswordFragmentComponent build() {
      // A default AccountModule is supplied when the caller set none.
      if (accountModule == null) {
      this.accountModule = new AccountModule();
      }
      // Throws IllegalStateException when the dependency component is missing, before any
      // component is constructed.
      Preconditions.checkBuilderRequirement(presenterFragmentComponent, JEPresenterFragmentComponent.class);
      return new DaggerChangePasswordFragmentComponent(accountModule, presenterFragmentComponent);
    }

    public Builder accountModule(AccountModule accountModule) {
      // Null is refused with NullPointerException at set time, not replaced by the default module.
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder jEPresenterFragmentComponent(JEPresenterFragmentComponent jEPresenterFragmentComponent) {
      this.presenterFragmentComponent = Preconditions.checkNotNull(jEPresenterFragmentComponent);
      return this;
    }
  }
}
