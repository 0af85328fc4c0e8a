/*
 * Builds the injector for NativeCheckoutActivity. Almost every dependency comes from a required
 * JEPresenterActivityComponent parent, with NativeCheckoutModule and BasketInformationModule
 * supplying the presenter and the basket information. Builder gathers the two modules, using new
 * instances for any left unset, and the parent, then calls the private constructor. inject(...)
 * assigns fields in inheritance order and null-checks each value it reads from the parent. Nothing
 * is scoped: the BasketCache, the basket information and the presenter are created anew on every
 * inject. The Google sign-in client is fetched lazily, at most once per injected activity.
 */
package com.renvalio.app.feature.checkout.component;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.app.di.JEPresenterActivityComponent;
import com.renvalio.app.feature.checkout.BasketInformationModule;
import com.renvalio.app.feature.checkout.BasketInformationModule_ProvideBasketInformationAbstractionFactory;
import com.renvalio.app.feature.checkout.NativeCheckoutActivity;
import com.renvalio.app.feature.checkout.NativeCheckoutActivity_MembersInjector;
import com.renvalio.app.feature.checkout.NativeCheckoutModule;
import com.renvalio.app.feature.checkout.NativeCheckoutModule_ProvideNativeCheckoutPresenterFactory;
import com.renvalio.app.feature.checkout.basket.BasketInformationCompat;
import com.renvalio.app.mvp.PresenterActivity_MembersInjector;
import com.renvalio.app.ui.base.JEActivity_MembersInjector;
import com.renvalio.basketapi.repository.BasketCache;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNativeCheckoutActivityComponent
    implements NativeCheckoutActivityComponent {
  /**
   * Set once in initialize and never reassigned. It asks the parent on every get(), so the only
   * caching is the DoubleCheck.lazy wrapper created for each injection.
   */
  private Provider<GoogleSignInClient> googleSignInClient;

  /**
   * Parent that supplies nearly every binding. Each accessor result is null-checked where it is
   * used, so a parent returning null fails with a NullPointerException carrying the message shown.
   * That failure happens at inject time, not at build time.
   */
  private final JEPresenterActivityComponent presenterComponent;

  private final BasketInformationModule basketInformationModule;

  private final NativeCheckoutModule nativeCheckoutModule;

  /**
   * Wraps the parent's application in a new BasketCache on every call. No instance is kept, so
   * each injected activity gets its own cache object.
   */
  private BasketCache provideBasketCache() {
    return new BasketCache(
        Preconditions.checkNotNull(
            presenterComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Passes the module, the parent's activity and basket manager, and a fresh BasketCache to the
   * module's factory method. It runs once per inject, so the result is never shared between
   * activities.
   */
  private BasketInformationCompat provideBasketInformation() {
    return BasketInformationModule_ProvideBasketInformationAbstractionFactory
        .provideBasketInformationAbstraction(
            basketInformationModule,
            Preconditions.checkNotNull(
                presenterComponent.activity(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                presenterComponent.basketManager(),
                "Cannot return null from a non-@Nullable component method"),
            provideBasketCache());
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Delegates to injectNativeCheckoutActivity and discards the returned instance, which the caller
   * already holds.
   */
  @Override
  public void inject(NativeCheckoutActivity instance) {
    injectNativeCheckoutActivity(instance);
  }

  /**
   * Private, so instances come only from Builder.build(). build() ensures all three arguments are
   * non-null before this runs.
   */
  private DaggerNativeCheckoutActivityComponent(
      NativeCheckoutModule nativeCheckoutModuleParam,
      BasketInformationModule basketInformationModuleParam,
      JEPresenterActivityComponent presenterComponent) {
    this.presenterComponent = presenterComponent;
    this.basketInformationModule = basketInformationModuleParam;
    this.nativeCheckoutModule = nativeCheckoutModuleParam;
    initialize(nativeCheckoutModuleParam, basketInformationModuleParam, presenterComponent);
  }

  /**
   * Only the parent is used here. The sign-in provider has to exist before any inject call,
   * because injection wraps it in a Lazy.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final NativeCheckoutModule nativeCheckoutModuleParam,
      final BasketInformationModule basketInformationModuleParam,
      final JEPresenterActivityComponent presenterComponent) {
    this.googleSignInClient =
        new PresenterGoogleSignInClientProvider(presenterComponent);
  }

  /**
   * Sets JEActivity members first, then the PresenterActivity member, then
   * NativeCheckoutActivity's own. Each parent accessor is called afresh for its field, so
   * basketManager() and intentCreator() are each requested twice per injection. The first is for
   * the base-class field and the second feeds basket information or the activity's own
   * intentCreator field.
   */
  private NativeCheckoutActivity injectNativeCheckoutActivity(
      NativeCheckoutActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(
        instance,
        Preconditions.checkNotNull(
            presenterComponent.appStatusdelegate(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMDynamicConfig(
        instance,
        Preconditions.checkNotNull(
            presenterComponent.dynamicConfig(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(
        instance,
        Preconditions.checkNotNull(
            presenterComponent.bus(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(
        instance,
        Preconditions.checkNotNull(
            presenterComponent.intentCreator(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(
        instance,
        Preconditions.checkNotNull(
            presenterComponent.compositeSubscription(),
            "Cannot return null from a non-@Nullable component method"));
    // Makes a new Lazy for each injection. The parent's client is fetched on the first get() and
    // reused only by this activity, so two injected activities make two fetches.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(
        instance, DoubleCheck.lazy(googleSignInClient));
    JEActivity_MembersInjector.injectMBasketManager(
        instance,
        Preconditions.checkNotNull(
            presenterComponent.basketManager(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(
        instance,
        Preconditions.checkNotNull(
            presenterComponent.customerCareContact(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(
        instance,
        Preconditions.checkNotNull(
            presenterComponent.crashLogger(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(
        instance,
        Preconditions.checkNotNull(
            presenterComponent.safeGoogleApiClient(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGeoLocator(
        instance,
        Preconditions.checkNotNull(
            presenterComponent.geoLocatorForLocation(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGrowthOfferFeature(
        instance,
        Preconditions.checkNotNull(
            presenterComponent.growthOfferFeature(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(
        instance,
        Preconditions.checkNotNull(
            presenterComponent.offersFirstTimeCustomerFeature(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(
        instance,
        Preconditions.checkNotNull(
            presenterComponent.renvaLioPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(
        instance,
        Preconditions.checkNotNull(
            presenterComponent.globalRenvaLioPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(
        instance,
        Preconditions.checkNotNull(
            presenterComponent.jeAccountManager(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(
        instance,
        Preconditions.checkNotNull(
            presenterComponent.accountDispatcher(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAuthStateProvider(
        instance,
        Preconditions.checkNotNull(
            presenterComponent.authStateProvider(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(
        instance,
        Preconditions.checkNotNull(
            presenterComponent.tokenUserDetailsProvider(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(
        instance,
        Preconditions.checkNotNull(
            presenterComponent.analytics(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(
        instance,
        Preconditions.checkNotNull(
            presenterComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    PresenterActivity_MembersInjector.injectMPresenterManager(
        instance,
        Preconditions.checkNotNull(
            presenterComponent.presenterManager(),
            "Cannot return null from a non-@Nullable component method"));
    NativeCheckoutActivity_MembersInjector.injectMBasketInformation(
        instance, provideBasketInformation());
    // The presenter comes straight from the module's factory with no caching. Each injected
    // activity receives whatever the module returns for that call.
    NativeCheckoutActivity_MembersInjector.injectPresenter(
        instance,
        NativeCheckoutModule_ProvideNativeCheckoutPresenterFactory
            .provideNativeCheckoutPresenter(nativeCheckoutModule));
    NativeCheckoutActivity_MembersInjector.injectIntentCreator(
        instance,
        Preconditions.checkNotNull(
            presenterComponent.intentCreator(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two modules and the parent. The setters reject null at once with a
   * NullPointerException, but a parent that was never set is caught only in build().
   */
  public static final class Builder {
    private NativeCheckoutModule nativeCheckoutModule;

    private BasketInformationModule basketInformationModule;

    private JEPresenterActivityComponent presenterComponent;

    private Builder() {}

    /**
     * Modules left unset get new default instances, but the parent has no default: build() throws
     * IllegalStateException if jEPresenterActivityComponent(...) was never called. For example,
     * builder().jEPresenterActivityComponent(p).build() yields a component with a new
     * NativeCheckoutModule and a new BasketInformationModule backed by p.
     */
    public NativeCheckoutActivityComponent build() {
      if (nativeCheckoutModule == null) {
        this.nativeCheckoutModule = new NativeCheckoutModule();
      }
      if (basketInformationModule == null) {
        this.basketInformationModule = new BasketInformationModule();
      }
      Preconditions.checkBuilderRequirement(presenterComponent, JEPresenterActivityComponent.class);
      return new DaggerNativeCheckoutActivityComponent(
          nativeCheckoutModule, basketInformationModule, presenterComponent);
    }

    public Builder nativeCheckoutModule(NativeCheckoutModule nativeCheckoutModule) {
      this.nativeCheckoutModule = Preconditions.checkNotNull(nativeCheckoutModule);
      return this;
    }

    public Builder basketInformationModule(BasketInformationModule basketInformationModule) {
      this.basketInformationModule = Preconditions.checkNotNull(basketInformationModule);
      return this;
    }

    public Builder jEPresenterActivityComponent(JEPresenterActivityComponent jEPresenterActivityComponent) {
      this.presenterComponent = Preconditions.checkNotNull(jEPresenterActivityComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to the parent's googleSignInClient() and null-checks the result. It keeps
   * no cache of its own.
   */
  private static class PresenterGoogleSignInClientProvider
      implements Provider<GoogleSignInClient> {
    private final JEPresenterActivityComponent presenterComponent;

    PresenterGoogleSignInClientProvider(JEPresenterActivityComponent presenterComponent) {
      this.presenterComponent = presenterComponent;
    }

    @Override
    public GoogleSignInClient get() {
      return Preconditions.checkNotNull(
          presenterComponent.googleSignInClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
