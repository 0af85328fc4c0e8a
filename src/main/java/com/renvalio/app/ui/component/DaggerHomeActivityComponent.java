/*
 * Implements the home activity's Dagger component, which relies entirely on a parent
 * JEActivityComponent handed to its Builder. The constructor stores the parent and wraps its
 * googleSignInClient() in a provider. inject(HomeActivity) then fills the base activity fields
 * followed by HomeActivity's own, mostly by asking the parent directly. Only the Google sign-in
 * client is deferred behind a Lazy. The suggestion source checker is assembled here from parent
 * values plus a freshly built LocationSelectionFeature.
 */
package com.renvalio.app.ui.component;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.app.di.JEActivityComponent;
import com.renvalio.app.ui.HomeActivity;
import com.renvalio.app.ui.HomeActivity_MembersInjector;
import com.renvalio.app.ui.base.JEActivity_MembersInjector;
import com.renvalio.experiment.fullstack.LocationSelectionFeature;
import com.renvalio.location.util.ProductionSuggestionSourceChecker;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeActivityComponent implements HomeActivityComponent {
  /**
   * Parent component from which every injected value is obtained, either directly or through the
   * helpers below.
   */
  private final JEActivityComponent activityComponent;

  /**
   * Assigned once in initialize. It does no caching itself: each get() asks the parent again.
   */
  private Provider<GoogleSignInClient> googleSignInClientProvider;

  private DaggerHomeActivityComponent(JEActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wraps the parent in a Provider so the sign-in client can be requested later through a Lazy
   * instead of during injection.
   */
  private void initialize(final JEActivityComponent activityComponentParam) {
    this.googleSignInClientProvider = new DaggerHomeActivityComponent.JEActivityComponent_GoogleSignInClientProvider(activityComponentParam);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  /**
   * Order matters only in that base activity fields come before HomeActivity's. A null from any
   * parent method throws NullPointerException and leaves the fields set so far in place.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, Preconditions.checkNotNull(activityComponent.appStatusdelegate(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(activityComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(activityComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(activityComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(activityComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    // DoubleCheck.lazy builds a new Lazy per injection. It calls the provider on its first get()
    // and returns that result afterwards, so the parent's googleSignInClient() is not touched
    // during injection and its null check only fires on that first get().
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(activityComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(activityComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(activityComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, Preconditions.checkNotNull(activityComponent.safeGoogleApiClient(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGeoLocator(instance, Preconditions.checkNotNull(activityComponent.geoLocatorForLocation(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(activityComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(activityComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(activityComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(activityComponent.renvaLioGlobalPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(activityComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, Preconditions.checkNotNull(activityComponent.accountDispatcher(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(activityComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(activityComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(activityComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(activityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    // intentCreator() is asked a second time for HomeActivity's own field; each field holds
    // whatever its call returned.
    HomeActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(activityComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    HomeActivity_MembersInjector.injectAppIndexManager(instance, Preconditions.checkNotNull(activityComponent.appIndexManager(), "Cannot return null from a non-@Nullable component method"));
    HomeActivity_MembersInjector.injectConsumer(instance, Preconditions.checkNotNull(activityComponent.consumer(), "Cannot return null from a non-@Nullable component method"));
    // configFeatureFlagManager() is queried again inside createLocationSelectionFeature when the
    // source checker is built.
    HomeActivity_MembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNull(activityComponent.configFeatureFlagManager(), "Cannot return null from a non-@Nullable component method"));
    // Built fresh on every injection rather than fetched from the parent.
    HomeActivity_MembersInjector.injectSourceChecker(instance, createProductionSuggestionSourceChecker());
    HomeActivity_MembersInjector.injectRecentSearchManager(instance, Preconditions.checkNotNull(activityComponent.recentSearchManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Combines the parent's dynamic config and country code with a new LocationSelectionFeature. The
   * arguments are evaluated left to right, so a null dynamic config throws before the country code
   * or the feature is requested.
   */
  private ProductionSuggestionSourceChecker createProductionSuggestionSourceChecker() {
    return new ProductionSuggestionSourceChecker(
      Preconditions.checkNotNull(activityComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"),
      Preconditions.checkNotNull(activityComponent.countryCode(), "Cannot return null from a non-@Nullable component method"),
      createLocationSelectionFeature());
  }

  /**
   * Creates a new feature object on each call from the parent's experiment manager and config
   * feature flag manager.
   */
  private LocationSelectionFeature createLocationSelectionFeature() {
    return new LocationSelectionFeature(
      Preconditions.checkNotNull(activityComponent.experimentManager(), "Cannot return null from a non-@Nullable component method"),
      Preconditions.checkNotNull(activityComponent.configFeatureFlagManager(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    private JEActivityComponent activityComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if jEActivityComponent was never called; there is nothing
     * optional to default.
     */
    public HomeActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityComponent, JEActivityComponent.class);
      return new DaggerHomeActivityComponent(activityComponent);
    }

    /**
     * Rejects null immediately with NullPointerException; a later call replaces the stored parent.
     */
    public Builder jEActivityComponent(JEActivityComponent jEActivityComponent) {
      this.activityComponent = Preconditions.checkNotNull(jEActivityComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's googleSignInClient() method to Provider so that DoubleCheck.lazy can wrap
   * it.
   */
  private static class JEActivityComponent_GoogleSignInClientProvider implements Provider<GoogleSignInClient> {
    private final JEActivityComponent activityComponent;

    JEActivityComponent_GoogleSignInClientProvider(JEActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public GoogleSignInClient get() {
      // Calls the parent on every get(). A null result throws NullPointerException at that moment,
      // not at injection time.
      return Preconditions.checkNotNull(activityComponent.googleSignInClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
