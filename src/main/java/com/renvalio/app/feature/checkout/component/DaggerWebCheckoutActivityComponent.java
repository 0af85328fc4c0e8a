/*
 * Builds the injector for WebCheckoutActivity. Every dependency comes from a required
 * JEActivityComponent parent, plus BasketInformationModule for the basket information. Builder
 * gathers the module, using a new one if unset, and the parent, then calls the private
 * constructor. inject(...) fills fields in three stages: the JEActivity fields first, then
 * BrowserActivity's, then WebCheckoutActivity's own. Each parent value is null-checked as it is
 * read. The BasketCache, basket information and OrdersDispatcher are built anew on every inject.
 * The Google sign-in client is fetched lazily, at most once per injected activity.
 */
package com.renvalio.app.feature.checkout.component;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.app.di.JEActivityComponent;
import com.renvalio.app.feature.checkout.BasketInformationModule;
import com.renvalio.app.feature.checkout.BasketInformationModule_ProvideBasketInformationAbstractionFactory;
import com.renvalio.app.feature.checkout.WebCheckoutActivity;
import com.renvalio.app.feature.checkout.WebCheckoutActivity_MembersInjector;
import com.renvalio.app.feature.checkout.basket.BasketInformationCompat;
import com.renvalio.app.ui.BrowserActivity_MembersInjector;
import com.renvalio.app.ui.base.JEActivity_MembersInjector;
import com.renvalio.app.wrapper.BasketsRecordWrapperModule;
import com.renvalio.basketapi.repository.BasketCache;
import com.renvalio.dispatcher.OrdersDispatcher;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWebCheckoutActivityComponent
    implements WebCheckoutActivityComponent {
  /**
   * Set once in initialize. It asks the parent on every get(), so caching comes only from the
   * DoubleCheck.lazy wrapper made at each injection.
   */
  private Provider<GoogleSignInClient> googleSignInClient;

  /**
   * Parent that supplies every binding besides the module's factory. A null from any accessor
   * fails at inject time with a NullPointerException carrying the message shown.
   */
  private final JEActivityComponent activityComponent;

  private final BasketInformationModule basketInformationModule;

  /**
   * Wraps the parent's application in a new BasketCache on every call. Each injected activity
   * therefore gets its own cache.
   */
  private BasketCache provideBasketCache() {
    return new BasketCache(
        Preconditions.checkNotNull(
            activityComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds the module, the parent's activity and basket manager, and a fresh BasketCache to the
   * module's factory. It runs once per inject, so the result is not shared between activities.
   */
  private BasketInformationCompat provideBasketInformation() {
    return BasketInformationModule_ProvideBasketInformationAbstractionFactory
        .provideBasketInformationAbstraction(
            basketInformationModule,
            Preconditions.checkNotNull(
                activityComponent.activity(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                activityComponent.basketManager(),
                "Cannot return null from a non-@Nullable component method"),
            provideBasketCache());
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new OrdersDispatcher from the parent's globalOrdersFeature() on every call.
   * mGlobalOrdersFeature is filled by a separate call to the same accessor, so each value is
   * obtained independently.
   */
  private OrdersDispatcher provideOrdersDispatcher() {
    return new OrdersDispatcher(
        Preconditions.checkNotNull(
            activityComponent.globalOrdersFeature(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Delegates to injectWebCheckoutActivity and discards the returned instance, which the caller
   * already holds.
   */
  @Override
  public void inject(WebCheckoutActivity instance) {
    injectWebCheckoutActivity(instance);
  }

  /**
   * Reached only through Builder.build(), which checks that both arguments are present.
   */
  private DaggerWebCheckoutActivityComponent(
      BasketInformationModule basketInformationModuleParam,
      JEActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
    this.basketInformationModule = basketInformationModuleParam;
    initialize(basketInformationModuleParam, activityComponent);
  }

  /**
   * Only the parent is read here. The sign-in provider must be set before the first inject,
   * because injection wraps it in a Lazy.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final BasketInformationModule basketInformationModuleParam,
      final JEActivityComponent activityComponent) {
    this.googleSignInClient =
        new ActivityGoogleSignInClientProvider(activityComponent);
  }

  /**
   * Several values are requested from the parent twice per injection: dynamicConfig(),
   * intentCreator() and renvaLioPreferences(). Each is injected once for JEActivity's field and
   * again for WebCheckoutActivity's own field of the same name. basketManager() is also requested
   * twice, once for the base field and once inside provideBasketInformation().
   */
  private WebCheckoutActivity injectWebCheckoutActivity(
      WebCheckoutActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(
        instance,
        Preconditions.checkNotNull(
            activityComponent.appStatusdelegate(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMDynamicConfig(
        instance,
        Preconditions.checkNotNull(
            activityComponent.dynamicConfig(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(
        instance,
        Preconditions.checkNotNull(
            activityComponent.bus(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(
        instance,
        Preconditions.checkNotNull(
            activityComponent.intentCreator(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(
        instance,
        Preconditions.checkNotNull(
            activityComponent.compositeSubscription(),
            "Cannot return null from a non-@Nullable component method"));
    // Makes a new Lazy per injection. The client is fetched from the parent on the first get() and
    // then reused only by this activity.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(
        instance, DoubleCheck.lazy(googleSignInClient));
    JEActivity_MembersInjector.injectMBasketManager(
        instance,
        Preconditions.checkNotNull(
            activityComponent.basketManager(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(
        instance,
        Preconditions.checkNotNull(
            activityComponent.customerCareContact(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(
        instance,
        Preconditions.checkNotNull(
            activityComponent.crashLogger(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(
        instance,
        Preconditions.checkNotNull(
            activityComponent.safeGoogleApiClient(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGeoLocator(
        instance,
        Preconditions.checkNotNull(
            activityComponent.geoLocatorForLocation(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGrowthOfferFeature(
        instance,
        Preconditions.checkNotNull(
            activityComponent.growthOfferFeature(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(
        instance,
        Preconditions.checkNotNull(
            activityComponent.offersFirstTimeCustomerFeature(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(
        instance,
        Preconditions.checkNotNull(
            activityComponent.renvaLioPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    // This parent exposes global preferences as renvaLioGlobalPreferences, unlike the presenter
    // parent's globalRenvaLioPreferences.
    JEActivity_MembersInjector.injectMGlobalPreferences(
        instance,
        Preconditions.checkNotNull(
            activityComponent.renvaLioGlobalPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(
        instance,
        Preconditions.checkNotNull(
            activityComponent.jeAccountManager(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(
        instance,
        Preconditions.checkNotNull(
            activityComponent.accountDispatcher(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAuthStateProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.authStateProvider(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.tokenUserDetailsProvider(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(
        instance,
        Preconditions.checkNotNull(
            activityComponent.analytics(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(
        instance,
        Preconditions.checkNotNull(
            activityComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    // BrowserActivity's fields are filled between the JEActivity fields and WebCheckoutActivity's
    // own, following the class chain from base to subclass.
    BrowserActivity_MembersInjector.injectDebugPreferences(
        instance,
        Preconditions.checkNotNull(
            activityComponent.debugPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectViews(
        instance,
        Preconditions.checkNotNull(
            activityComponent.views(),
            "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectNetworkConfiguration(
        instance,
        Preconditions.checkNotNull(
            activityComponent.networkConfiguration(),
            "Cannot return null from a non-@Nullable component method"));
    // From here on, the fields are WebCheckoutActivity's own. The basket information is freshly
    // built for this activity through provideBasketInformation().
    WebCheckoutActivity_MembersInjector.injectMBasketInformation(
        instance, provideBasketInformation());
    // Asks the parent a second time for the same accessor used at the start of this method. The
    // result is stored through WebCheckoutActivity's own injector.
    WebCheckoutActivity_MembersInjector.injectMDynamicConfig(
        instance,
        Preconditions.checkNotNull(
            activityComponent.dynamicConfig(),
            "Cannot return null from a non-@Nullable component method"));
    WebCheckoutActivity_MembersInjector.injectMIntents(
        instance,
        Preconditions.checkNotNull(
            activityComponent.intentCreator(),
            "Cannot return null from a non-@Nullable component method"));
    WebCheckoutActivity_MembersInjector.injectMPreferences(
        instance,
        Preconditions.checkNotNull(
            activityComponent.renvaLioPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    WebCheckoutActivity_MembersInjector.injectMRecentSearchManager(
        instance,
        Preconditions.checkNotNull(
            activityComponent.recentSearchManager(),
            "Cannot return null from a non-@Nullable component method"));
    // Each injected activity gets a new OrdersDispatcher, built from its own call to
    // globalOrdersFeature().
    WebCheckoutActivity_MembersInjector.injectMOrdersDispatcher(
        instance, provideOrdersDispatcher());
    WebCheckoutActivity_MembersInjector.injectMGlobalOrdersFeature(
        instance,
        Preconditions.checkNotNull(
            activityComponent.globalOrdersFeature(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the module and the parent. The setters reject null immediately with a
   * NullPointerException, while a missing parent is detected only in build().
   */
  public static final class Builder {
    private BasketInformationModule basketInformationModule;

    private JEActivityComponent activityComponent;

    private Builder() {}

    /**
     * An unset BasketInformationModule becomes a new instance. A missing parent makes build()
     * throw IllegalStateException. For example, builder().jEActivityComponent(a).build() returns a
     * component backed by a and a new BasketInformationModule.
     */
    public WebCheckoutActivityComponent build() {
      if (basketInformationModule == null) {
        this.basketInformationModule = new BasketInformationModule();
      }
      Preconditions.checkBuilderRequirement(activityComponent, JEActivityComponent.class);
      return new DaggerWebCheckoutActivityComponent(basketInformationModule, activityComponent);
    }

    @Deprecated
    public Builder basketsRecordWrapperModule(
        BasketsRecordWrapperModule basketsRecordWrapperModule) {
      Preconditions.checkNotNull(basketsRecordWrapperModule);
      return this;
    }

    public Builder basketInformationModule(BasketInformationModule basketInformationModule) {
      this.basketInformationModule = Preconditions.checkNotNull(basketInformationModule);
      return this;
    }

    public Builder jEActivityComponent(JEActivityComponent jEActivityComponent) {
      this.activityComponent = Preconditions.checkNotNull(jEActivityComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to the parent's googleSignInClient() and null-checks the result. It caches
   * nothing itself.
   */
  private static class ActivityGoogleSignInClientProvider
      implements Provider<GoogleSignInClient> {
    private final JEActivityComponent activityComponent;

    ActivityGoogleSignInClientProvider(JEActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public GoogleSignInClient get() {
      return Preconditions.checkNotNull(
          activityComponent.googleSignInClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
