/*
 * Implements the challenge-screen component by taking shared app objects from the parent
 * JEPresenterActivityComponent and the screen's own objects from ChallengeModule. The Builder must
 * receive the parent component before build, while the module is optional. Each inject call sets
 * the fields of a ChallengeActivity in a fixed order: base JEActivity fields first, then the
 * PresenterActivity presenter manager, then the challenge presenter, which is built from the
 * parent's intent on every call. The sign-in client alone is handed over lazily, so the parent is
 * not asked for it until the activity first uses it.
 */
package com.renvalio.app.ui.authentication.challenge.component;

import static dagger.internal.Preconditions.checkNotNull;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.app.di.JEPresenterActivityComponent;
import com.renvalio.app.mvp.PresenterActivity_MembersInjector;
import com.renvalio.app.ui.authentication.challenge.ChallengeActivity;
import com.renvalio.app.ui.authentication.challenge.ChallengeActivity_MembersInjector;
import com.renvalio.app.ui.authentication.challenge.ChallengeModule;
import com.renvalio.app.ui.authentication.challenge.ChallengeModule_ProvideChallengeOptionsFactory;
import com.renvalio.app.ui.authentication.challenge.ChallengeModule_ProvideChallengePresenterFactory;
import com.renvalio.app.ui.authentication.challenge.presenters.ChallengePresenter;
import com.renvalio.app.ui.authentication.challenge.presenters.options.ChallengeOptions;
import com.renvalio.app.ui.base.JEActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerChallengeActivityComponent implements ChallengeActivityComponent {
  // Parent component. It supplies the intent and every shared object injected below, and it is
  // queried again on each inject.
  private final JEPresenterActivityComponent presenterActivityComponent;

  // Used to turn the launching intent into ChallengeOptions, and those options into the presenter.
  private final ChallengeModule challengeModule;

  // Set once in initialize. It wraps the parent's googleSignInClient call so that the call can be
  // deferred.
  private Provider<GoogleSignInClient> googleSignInClientProvider;

  private DaggerChallengeActivityComponent(
      ChallengeModule challengeModuleParam,
      JEPresenterActivityComponent jEPresenterActivityComponentParam) {
    this.presenterActivityComponent = jEPresenterActivityComponentParam;
    this.challengeModule = challengeModuleParam;
    // Builds the sign-in provider. The other dependencies need no setup because they are read
    // straight from the parent on demand.
    initialize(challengeModuleParam, jEPresenterActivityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ChallengeOptions challengeOptions() {
    // Reads the intent from the parent at call time. A null intent throws NullPointerException
    // with the message shown instead of reaching the module.
    return ChallengeModule_ProvideChallengeOptionsFactory.provideChallengeOptions(
        challengeModule, checkNotNull(presenterActivityComponent.intent(), "Cannot return null from a non-@Nullable component method"));
  }

  private ChallengePresenter challengePresenter() {
    // Nothing is cached here: each call builds the options again and makes a fresh module call for
    // the presenter.
    return ChallengeModule_ProvideChallengePresenterFactory.provideChallengePresenter(
        challengeModule, challengeOptions());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ChallengeModule challengeModuleParam,
      final JEPresenterActivityComponent jEPresenterActivityComponentParam) {
    this.googleSignInClientProvider = new com_renvalio_app_di_JEPresenterActivityComponent_googleSignInClient(jEPresenterActivityComponentParam);
  }

  @Override
  public void inject(ChallengeActivity challengeActivity) {
    // The result of injectMembers is dropped, because injection works by setting fields on the
    // passed activity.
    injectMembers(challengeActivity);
  }

  private ChallengeActivity injectMembers(ChallengeActivity instance) {
    // Order follows the class hierarchy: JEActivity fields, then PresenterActivity, then
    // ChallengeActivity. Every non-lazy getter result is null-checked. A null aborts injection
    // part-way with NullPointerException and leaves the earlier fields already set.
    JEActivity_MembersInjector.injectMAppStatusDelegate(
        instance,
        checkNotNull(presenterActivityComponent.appStatusdelegate(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMDynamicConfig(
        instance,
        checkNotNull(presenterActivityComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(
        instance,
        checkNotNull(presenterActivityComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(
        instance,
        checkNotNull(presenterActivityComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(
        instance,
        checkNotNull(presenterActivityComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    // DoubleCheck.lazy defers the parent's googleSignInClient call until the first Lazy.get and
    // reuses that result afterwards. A new Lazy is made on each inject, so the caching is per
    // activity.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(
        instance, DoubleCheck.lazy(googleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(
        instance,
        checkNotNull(presenterActivityComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(
        instance,
        checkNotNull(presenterActivityComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(
        instance,
        checkNotNull(presenterActivityComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(
        instance,
        checkNotNull(presenterActivityComponent.safeGoogleApiClient(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGeoLocator(
        instance,
        checkNotNull(presenterActivityComponent.geoLocatorForLocation(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGrowthOfferFeature(
        instance,
        checkNotNull(presenterActivityComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(
        instance,
        checkNotNull(presenterActivityComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(
        instance,
        checkNotNull(presenterActivityComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(
        instance,
        checkNotNull(presenterActivityComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(
        instance,
        checkNotNull(presenterActivityComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(
        instance,
        checkNotNull(presenterActivityComponent.accountDispatcher(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAuthStateProvider(
        instance,
        checkNotNull(presenterActivityComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(
        instance,
        checkNotNull(presenterActivityComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(
        instance,
        checkNotNull(presenterActivityComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(
        instance,
        checkNotNull(presenterActivityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    PresenterActivity_MembersInjector.injectMPresenterManager(
        instance,
        checkNotNull(presenterActivityComponent.presenterManager(), "Cannot return null from a non-@Nullable component method"));
    // Injected last, after the presenter manager, and built from the current intent.
    ChallengeActivity_MembersInjector.injectMChallengePresenter(
        instance, challengePresenter());
    return instance;
  }

  // Collects the inputs for build. Each setter rejects null with NullPointerException and returns
  // the builder for chaining.
  public static final class Builder {
    private ChallengeModule challengeModule;

    private JEPresenterActivityComponent jEPresenterActivityComponent;

    private Builder() {
    }

    public ChallengeActivityComponent build() {
      // A missing module is replaced by a default-constructed ChallengeModule.
      if (challengeModule == null) {
        this.challengeModule = new ChallengeModule();
      }
      // The parent is required: build throws IllegalStateException if jEPresenterActivityComponent
      // was never called.
      Preconditions.checkBuilderRequirement(jEPresenterActivityComponent, JEPresenterActivityComponent.class);
      return new DaggerChallengeActivityComponent(challengeModule, jEPresenterActivityComponent);
    }

    public Builder challengeModule(ChallengeModule challengeModule) {
      this.challengeModule = checkNotNull(challengeModule);
      return this;
    }

    public Builder jEPresenterActivityComponent(JEPresenterActivityComponent jEPresenterActivityComponent) {
      this.jEPresenterActivityComponent = checkNotNull(jEPresenterActivityComponent);
      return this;
    }
  }

  // Asks the parent for the sign-in client on every get and rejects null with
  // NullPointerException. The DoubleCheck.lazy wrapper above is what limits this to one call per
  // activity.
  private static class com_renvalio_app_di_JEPresenterActivityComponent_googleSignInClient implements Provider<GoogleSignInClient> {
    private final JEPresenterActivityComponent component;

    com_renvalio_app_di_JEPresenterActivityComponent_googleSignInClient(JEPresenterActivityComponent component) {
      this.component = component;
    }

    @Override
    public GoogleSignInClient get() {
      return checkNotNull(component.googleSignInClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
