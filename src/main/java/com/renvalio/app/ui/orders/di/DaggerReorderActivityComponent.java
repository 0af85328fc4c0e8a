/*
 * Builds the dependency graph for ReorderActivity from a parent JEActivityComponent and four
 * module instances, then fills the activity's fields when inject is called. The Builder checks
 * which inputs are required, creates default modules for the rest and hands everything to the
 * private constructor, which stores them and sets up the lazily used Google sign-in provider. Each
 * inject call runs injectMembers, which writes the JEActivity base fields first and then the
 * ReorderActivity fields. Most values come straight from the parent component's getters, while the
 * restaurant status use case, the basket cache and the menu dispatcher are built anew on every
 * injection.
 */
package com.renvalio.app.ui.orders.di;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.app.data.orders.interactor.GetRestaurantStatus;
import com.renvalio.app.data.restaurant.status.PersistRestaurantStatus;
import com.renvalio.app.di.JEActivityComponent;
import com.renvalio.app.ui.ReorderActivity;
import com.renvalio.app.ui.ReorderActivity_MembersInjector;
import com.renvalio.app.ui.base.JEActivity_MembersInjector;
import com.renvalio.app.ui.module.GetRestaurantModule;
import com.renvalio.app.ui.module.GetRestaurantModule_ProvidesGetRestaurantFactory;
import com.renvalio.app.ui.module.GetRestaurantStatusApiModule;
import com.renvalio.app.ui.module.GetRestaurantStatusApiModule_ProvidesGetRestaurantStatusClientFactory;
import com.renvalio.app.ui.module.PersistRestaurantStatusModule;
import com.renvalio.app.ui.module.PersistRestaurantStatusModule_ProvidesPersistRestaurantStatusFactory;
import com.renvalio.app.ui.module.RestaurantDetailsModule;
import com.renvalio.app.ui.module.RestaurantDetailsModule_ProvidesLifecycleHandlerActivityFactory;
import com.renvalio.basketapi.repository.BasketCache;
import com.renvalio.dispatcher.MenuDispatcher;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReorderActivityComponent implements ReorderActivityComponent {
  /**
   * Not final because initialize assigns it after the constructor has stored the other fields;
   * every injection wraps it in a new Lazy.
   */
  private Provider<GoogleSignInClient> googleSignInClientProvider;

  /**
   * Supplies nearly every injected value; its getters are called again on each injection, and this
   * component caches none of their results.
   */
  private final JEActivityComponent jeActivityComponent;

  /**
   * The module instances are kept so their factory methods can be called at injection time;
   * Builder.build guarantees none of them is null.
   */
  private final GetRestaurantModule getRestaurantModule;

  private final GetRestaurantStatusApiModule getRestaurantStatusApiModule;

  private final PersistRestaurantStatusModule persistRestaurantStatusModule;

  private final RestaurantDetailsModule restaurantDetailsModule;

  /**
   * Reached only through Builder.build. It assigns the fields and then calls initialize, which
   * works from the same parameters rather than from the fields.
   */
  private DaggerReorderActivityComponent(RestaurantDetailsModule restaurantDetailsModuleParam, GetRestaurantModule getRestaurantModuleParam, GetRestaurantStatusApiModule getRestaurantStatusApiModuleParam, PersistRestaurantStatusModule persistRestaurantStatusModuleParam, JEActivityComponent jeActivityComponentParam) {
    this.jeActivityComponent = jeActivityComponentParam;
    this.getRestaurantModule = getRestaurantModuleParam;
    this.getRestaurantStatusApiModule = getRestaurantStatusApiModuleParam;
    this.persistRestaurantStatusModule = persistRestaurantStatusModuleParam;
    this.restaurantDetailsModule = restaurantDetailsModuleParam;
    initialize(restaurantDetailsModuleParam, getRestaurantModuleParam, getRestaurantStatusApiModuleParam, persistRestaurantStatusModuleParam, jeActivityComponentParam);
  }

  /**
   * The Builder's constructor is private, so this is the only way to obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new BasketCache on every call, so each injected activity gets its own cache built
   * from the parent's Application; a null application throws NullPointerException.
   */
  private BasketCache createBasketCache() {
    return new BasketCache(Preconditions.checkNotNull(jeActivityComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the parent's rest adapter, Retrofit observable storage and network configuration; if any
   * of them is null, NullPointerException is thrown before the module method runs.
   */
  private com.renvalio.api.GetRestaurantStatus createRestaurantStatusClient() {
    return GetRestaurantStatusApiModule_ProvidesGetRestaurantStatusClientFactory.providesGetRestaurantStatusClient(getRestaurantStatusApiModule, Preconditions.checkNotNull(jeActivityComponent.restAdapter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(jeActivityComponent.retrofitObservableStorage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(jeActivityComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Follows the same pattern with five parent dependencies, each checked for null in argument
   * order before the module method runs.
   */
  private PersistRestaurantStatus createPersistRestaurantStatus() {
    return PersistRestaurantStatusModule_ProvidesPersistRestaurantStatusFactory.providesPersistRestaurantStatus(persistRestaurantStatusModule, Preconditions.checkNotNull(jeActivityComponent.restaurantInsertHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(jeActivityComponent.daoModelMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(jeActivityComponent.executor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(jeActivityComponent.handler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(jeActivityComponent.configFeatureFlagManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assembles the use case from the GetRestaurantModule value, the API client and persister built
   * above, and the parent's auth state provider. Nothing is cached, so each call also creates a
   * new client and persister.
   */
  private GetRestaurantStatus createGetRestaurantStatus() {
    return new GetRestaurantStatus(GetRestaurantModule_ProvidesGetRestaurantFactory.providesGetRestaurant(getRestaurantModule), createRestaurantStatusClient(), createPersistRestaurantStatus(), Preconditions.checkNotNull(jeActivityComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RestaurantDetailsModule restaurantDetailsModuleParam, final GetRestaurantModule getRestaurantModuleParam, final GetRestaurantStatusApiModule getRestaurantStatusApiModuleParam, final PersistRestaurantStatusModule persistRestaurantStatusModuleParam, final JEActivityComponent jeActivityComponentParam) {
    // Only the sign-in client is held behind a Provider, because injectMembers wraps it in
    // DoubleCheck.lazy instead of fetching it during injection.
    this.googleSignInClientProvider = new com_renvalio_app_di_JEActivityComponent_googleSignInClient(jeActivityComponentParam);
  }

  @Override
  public void inject(ReorderActivity activity) {
    injectMembers(activity);
  }

  /**
   * Writes the JEActivity members first and the ReorderActivity members after them.
   */
  private ReorderActivity injectMembers(ReorderActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, Preconditions.checkNotNull(jeActivityComponent.appStatusdelegate(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(jeActivityComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(jeActivityComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(jeActivityComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(jeActivityComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    // The activity receives a Lazy: the parent's googleSignInClient() is not called until the
    // first get(), and that Lazy returns the same cached client afterwards.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(jeActivityComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(jeActivityComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(jeActivityComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, Preconditions.checkNotNull(jeActivityComponent.safeGoogleApiClient(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGeoLocator(instance, Preconditions.checkNotNull(jeActivityComponent.geoLocatorForLocation(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(jeActivityComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(jeActivityComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(jeActivityComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(jeActivityComponent.renvaLioGlobalPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(jeActivityComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, Preconditions.checkNotNull(jeActivityComponent.accountDispatcher(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(jeActivityComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(jeActivityComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(jeActivityComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(jeActivityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    // ReorderActivity's own members start here. intentCreator() and basketManager() are requested
    // from the parent once for each injector.
    ReorderActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(jeActivityComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    // Builds a fresh use case graph for this activity through createGetRestaurantStatus.
    ReorderActivity_MembersInjector.injectMGetRestaurantStatus(instance, createGetRestaurantStatus());
    // Comes from the RestaurantDetailsModule passed to the Builder, the one module that build
    // refuses to default.
    ReorderActivity_MembersInjector.injectLifecycleHandler(instance, RestaurantDetailsModule_ProvidesLifecycleHandlerActivityFactory.providesLifecycleHandlerActivity(restaurantDetailsModule));
    ReorderActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(jeActivityComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    ReorderActivity_MembersInjector.injectMBasketCache(instance, createBasketCache());
    ReorderActivity_MembersInjector.injectMGlobalMenuFeature(instance, Preconditions.checkNotNull(jeActivityComponent.globalMenuFeature(), "Cannot return null from a non-@Nullable component method"));
    // Constructed directly with no arguments, so it does not depend on the parent component.
    ReorderActivity_MembersInjector.injectMMenuDispatcher(instance, new MenuDispatcher());
    return instance;
  }

  /**
   * Collects the parent component and the module instances. The setters return the builder for
   * chaining, and a later call for the same input replaces the earlier value.
   */
  public static final class Builder {
    private RestaurantDetailsModule restaurantDetailsModule;

    private GetRestaurantModule getRestaurantModule;

    private GetRestaurantStatusApiModule getRestaurantStatusApiModule;

    private PersistRestaurantStatusModule persistRestaurantStatusModule;

    private JEActivityComponent jeActivityComponent;

    private Builder() {
    }

    /**
     * RestaurantDetailsModule and JEActivityComponent must be set, or checkBuilderRequirement
     * throws IllegalStateException. The other three modules fall back to new no-arg instances.
     * Example: builder().restaurantDetailsModule(m).jEActivityComponent(c).build() yields a
     * component with default GetRestaurant, status API and persist modules.
     */
    public ReorderActivityComponent build() {
      Preconditions.checkBuilderRequirement(restaurantDetailsModule, RestaurantDetailsModule.class);
      if (getRestaurantModule == null) {
        this.getRestaurantModule = new GetRestaurantModule();
      }
      if (getRestaurantStatusApiModule == null) {
        this.getRestaurantStatusApiModule = new GetRestaurantStatusApiModule();
      }
      if (persistRestaurantStatusModule == null) {
        this.persistRestaurantStatusModule = new PersistRestaurantStatusModule();
      }
      Preconditions.checkBuilderRequirement(jeActivityComponent, JEActivityComponent.class);
      return new DaggerReorderActivityComponent(restaurantDetailsModule, getRestaurantModule, getRestaurantStatusApiModule, persistRestaurantStatusModule, jeActivityComponent);
    }

    public Builder restaurantDetailsModule(RestaurantDetailsModule restaurantDetailsModule) {
      // Rejects null at once with NullPointerException instead of failing later in build.
      this.restaurantDetailsModule = Preconditions.checkNotNull(restaurantDetailsModule);
      return this;
    }

    public Builder getRestaurantModule(GetRestaurantModule getRestaurantModule) {
      this.getRestaurantModule = Preconditions.checkNotNull(getRestaurantModule);
      return this;
    }

    public Builder getRestaurantStatusApiModule(
        GetRestaurantStatusApiModule getRestaurantStatusApiModule) {
      this.getRestaurantStatusApiModule = Preconditions.checkNotNull(getRestaurantStatusApiModule);
      return this;
    }

    public Builder persistRestaurantStatusModule(
        PersistRestaurantStatusModule persistRestaurantStatusModule) {
      this.persistRestaurantStatusModule = Preconditions.checkNotNull(persistRestaurantStatusModule);
      return this;
    }

    public Builder jEActivityComponent(JEActivityComponent jeActivityComponent) {
      this.jeActivityComponent = Preconditions.checkNotNull(jeActivityComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's googleSignInClient() method to a Provider. Every get() calls the parent
   * again and throws NullPointerException on null; caching is left to the DoubleCheck wrapper.
   */
  private static class com_renvalio_app_di_JEActivityComponent_googleSignInClient implements Provider<GoogleSignInClient> {
    private final JEActivityComponent component;

    com_renvalio_app_di_JEActivityComponent_googleSignInClient(JEActivityComponent component) {
      this.component = component;
    }

    @Override
    public GoogleSignInClient get() {
      return Preconditions.checkNotNull(component.googleSignInClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
