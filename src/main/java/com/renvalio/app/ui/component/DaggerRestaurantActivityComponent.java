/*
 * Builds a RestaurantActivity's dependencies from a parent JEActivityComponent and two modules,
 * then writes them into the activity. A caller gets a Builder, must pass the parent component, may
 * pass either module, and calls build(). The resulting object's inject() fills the inherited
 * base-activity fields first and the RestaurantActivity fields after. Most values are read from
 * the parent on each inject() call and checked for null, while the restaurant-status client and
 * its persistence helper are assembled on each call through the modules' factory methods. Only the
 * Google sign-in client is handed over lazily, through a provider set up in the constructor.
 */
package com.renvalio.app.ui.component;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.api.GetRestaurantStatus;
import com.renvalio.app.data.restaurant.status.PersistRestaurantStatus;
import com.renvalio.app.di.JEActivityComponent;
import com.renvalio.app.ui.RestaurantActivity;
import com.renvalio.app.ui.RestaurantActivity_MembersInjector;
import com.renvalio.app.ui.base.JEActivity_MembersInjector;
import com.renvalio.app.ui.module.GetRestaurantStatusApiModule;
import com.renvalio.app.ui.module.GetRestaurantStatusApiModule_ProvidesGetRestaurantStatusClientFactory;
import com.renvalio.app.ui.module.PersistRestaurantStatusModule;
import com.renvalio.app.ui.module.PersistRestaurantStatusModule_ProvidesPersistRestaurantStatusFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no per-injection state beyond the modules and parent passed in, so one instance can inject
 * several activities, and each call builds fresh status objects.
 */
public final class DaggerRestaurantActivityComponent implements RestaurantActivityComponent {
  /**
   * Set once by initialize() during construction; inject relies on it being non-null when it wraps
   * it in a Lazy.
   */
  private Provider<GoogleSignInClient> googleSignInClientProvider;

  /**
   * Supplies nearly every injected value; each of its accessors is called again on every injection
   * rather than cached here.
   */
  private final JEActivityComponent component;

  private final GetRestaurantStatusApiModule restaurantStatusApiModule;

  private final PersistRestaurantStatusModule persistRestaurantStatusModule;

  /**
   * Assembles a new status client on each call from the parent's REST adapter, observable storage
   * and network configuration. A null from any of these throws a NullPointerException with the
   * message shown, before the module's factory is reached.
   */
  private GetRestaurantStatus provideGetRestaurantStatus() {
    return GetRestaurantStatusApiModule_ProvidesGetRestaurantStatusClientFactory
        .providesGetRestaurantStatusClient(
            restaurantStatusApiModule,
            Preconditions.checkNotNull(
                component.restAdapter(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                component.retrofitObservableStorage(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                component.networkConfiguration(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Follows the same pattern as the status client: five parent values are null-checked in argument
   * order and passed to the module's factory, and each call produces a new result. The feature
   * flag manager read here is read again later for the activity's own field.
   */
  private PersistRestaurantStatus providePersistRestaurantStatus() {
    return PersistRestaurantStatusModule_ProvidesPersistRestaurantStatusFactory
        .providesPersistRestaurantStatus(
            persistRestaurantStatusModule,
            Preconditions.checkNotNull(
                component.restaurantInsertHelper(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                component.daoModelMapper(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                component.executor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                component.handler(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                component.configFeatureFlagManager(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Entry point for construction, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(RestaurantActivity activity) {
    injectRestaurantActivity(activity);
  }

  /**
   * All three fields must be assigned before initialize() runs; the modules are only used later,
   * when inject builds the status objects.
   */
  private DaggerRestaurantActivityComponent(
      GetRestaurantStatusApiModule restaurantStatusApiModuleParam,
      PersistRestaurantStatusModule persistRestaurantStatusModuleParam,
      JEActivityComponent componentParam) {
    this.component = componentParam;
    this.restaurantStatusApiModule = restaurantStatusApiModuleParam;
    this.persistRestaurantStatusModule = persistRestaurantStatusModuleParam;
    initialize(restaurantStatusApiModuleParam, persistRestaurantStatusModuleParam, componentParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final GetRestaurantStatusApiModule restaurantStatusApiModuleParam,
      final PersistRestaurantStatusModule persistRestaurantStatusModuleParam,
      final JEActivityComponent componentParam) {
    // Wraps the parent rather than asking it for the client now, so the sign-in client is not
    // requested until something calls get().
    this.googleSignInClientProvider = new GoogleSignInClientProvider(componentParam);
  }

  /**
   * Fills the base-activity fields through JEActivity_MembersInjector first and the
   * RestaurantActivity fields after, then returns the same instance. A null from any parent
   * accessor throws partway through, so the fields before it are already set and those after it
   * are left untouched.
   */
  private RestaurantActivity injectRestaurantActivity(RestaurantActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(
        instance,
        Preconditions.checkNotNull(
            component.appStatusdelegate(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMDynamicConfig(
        instance,
        Preconditions.checkNotNull(
            component.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(
        instance,
        Preconditions.checkNotNull(component.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(
        instance,
        Preconditions.checkNotNull(
            component.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(
        instance,
        Preconditions.checkNotNull(
            component.compositeSubscription(),
            "Cannot return null from a non-@Nullable component method"));
    // Each injection gets a new Lazy. The first get() on it asks the provider, which asks the
    // parent, and later get() calls on that Lazy return the same cached client.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(
        instance, DoubleCheck.lazy(googleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(
        instance,
        Preconditions.checkNotNull(
            component.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(
        instance,
        Preconditions.checkNotNull(
            component.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(
        instance,
        Preconditions.checkNotNull(
            component.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(
        instance,
        Preconditions.checkNotNull(
            component.safeGoogleApiClient(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGeoLocator(
        instance,
        Preconditions.checkNotNull(
            component.geoLocatorForLocation(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGrowthOfferFeature(
        instance,
        Preconditions.checkNotNull(
            component.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(
        instance,
        Preconditions.checkNotNull(
            component.offersFirstTimeCustomerFeature(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(
        instance,
        Preconditions.checkNotNull(
            component.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(
        instance,
        Preconditions.checkNotNull(
            component.renvaLioGlobalPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(
        instance,
        Preconditions.checkNotNull(
            component.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(
        instance,
        Preconditions.checkNotNull(
            component.accountDispatcher(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAuthStateProvider(
        instance,
        Preconditions.checkNotNull(
            component.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(
        instance,
        Preconditions.checkNotNull(
            component.tokenUserDetailsProvider(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(
        instance,
        Preconditions.checkNotNull(component.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(
        instance,
        Preconditions.checkNotNull(
            component.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    // Preferences and bus are read from the parent a second time for the subclass's own fields;
    // whether both fields hold one object depends on what the parent returns.
    RestaurantActivity_MembersInjector.injectPreferences(
        instance,
        Preconditions.checkNotNull(
            component.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    RestaurantActivity_MembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(component.bus(), "Cannot return null from a non-@Nullable component method"));
    RestaurantActivity_MembersInjector.injectDateFormatter(
        instance,
        Preconditions.checkNotNull(
            component.prettyDateFormatter(), "Cannot return null from a non-@Nullable component method"));
    RestaurantActivity_MembersInjector.injectViews(
        instance,
        Preconditions.checkNotNull(
            component.views(),
            "Cannot return null from a non-@Nullable component method"));
    // These two are the only values built during injection here rather than taken ready-made from
    // the parent.
    RestaurantActivity_MembersInjector.injectGetRestaurantStatus(
        instance, provideGetRestaurantStatus());
    RestaurantActivity_MembersInjector.injectPersistRestaurantStatus(
        instance, providePersistRestaurantStatus());
    RestaurantActivity_MembersInjector.injectFeatureFlagManager(
        instance,
        Preconditions.checkNotNull(
            component.configFeatureFlagManager(),
            "Cannot return null from a non-@Nullable component method"));
    RestaurantActivity_MembersInjector.injectAppIndexManager(
        instance,
        Preconditions.checkNotNull(
            component.appIndexManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Defers the parent lookup to get(), which applies the same non-null rule as the direct reads.
   */
  private static final class GoogleSignInClientProvider implements Provider<GoogleSignInClient> {
    private final JEActivityComponent component;

    GoogleSignInClientProvider(JEActivityComponent component) {
      this.component = component;
    }

    @Override
    public GoogleSignInClient get() {
      return Preconditions.checkNotNull(
          component.googleSignInClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects construction inputs. Each setter rejects null at once with a NullPointerException, so
   * inside build() a null field can only mean the value was never set.
   */
  public static final class Builder {
    private GetRestaurantStatusApiModule restaurantStatusApiModule;

    private PersistRestaurantStatusModule persistRestaurantStatusModule;

    private JEActivityComponent component;

    private Builder() {}

    /**
     * A missing module is replaced by a new default instance and stored back in the builder, so a
     * second build() reuses the same module objects. A missing parent throws IllegalStateException
     * naming JEActivityComponent. For example, builder().jEActivityComponent(parent).build()
     * succeeds with two default modules, while builder().build() throws.
     */
    public RestaurantActivityComponent build() {
      if (restaurantStatusApiModule == null) {
        this.restaurantStatusApiModule = new GetRestaurantStatusApiModule();
      }
      if (persistRestaurantStatusModule == null) {
        this.persistRestaurantStatusModule = new PersistRestaurantStatusModule();
      }
      if (component == null) {
        throw new IllegalStateException(JEActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRestaurantActivityComponent(
          restaurantStatusApiModule, persistRestaurantStatusModule, component);
    }

    public Builder getRestaurantStatusApiModule(
        GetRestaurantStatusApiModule getRestaurantStatusApiModule) {
      this.restaurantStatusApiModule = Preconditions.checkNotNull(getRestaurantStatusApiModule);
      return this;
    }

    /**
     * The only required input; calling this again replaces the earlier parent.
     */
    public Builder jEActivityComponent(JEActivityComponent jEActivityComponent) {
      this.component = Preconditions.checkNotNull(jEActivityComponent);
      return this;
    }

    public Builder persistRestaurantStatusModule(
        PersistRestaurantStatusModule persistRestaurantStatusModule) {
      this.persistRestaurantStatusModule = Preconditions.checkNotNull(persistRestaurantStatusModule);
      return this;
    }
  }
}
