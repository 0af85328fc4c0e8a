/*
 * Wires the home screen's dependencies. The nested builder collects a required activity and
 * app-level component, plus an optional fragment and ComponentFor. The constructor keeps these,
 * and initialize() links a chain of providers. The inject methods then give the home fragments and
 * the recent-order feedback dialog what they need. Objects behind a DoubleCheck provider are
 * created once per component instance, on first use, while every private helper method builds a
 * fresh object on each call. App-wide objects are read from AppComponent when needed and checked
 * for null, so a null from it shows up as a NullPointerException at that point.
 */
package com.renvalio.home.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.GoogleApiClient;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.cuisines.api.CuisineService;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.experiment.fullstack.LocationSelectionFeature;
import com.renvalio.home.GetUserLastSearchLocationUseCase;
import com.renvalio.home.GlazeHomeFragment;
import com.renvalio.home.GlazeHomeFragment_MembersInjector;
import com.renvalio.home.HomeContentAssembler;
import com.renvalio.home.HomeFragment;
import com.renvalio.home.HomeFragment_MembersInjector;
import com.renvalio.home.HomeViewModel;
import com.renvalio.home.api.HomeContentService;
import com.renvalio.home.recentorderfeedback.model.RecentOrderFeedbackEventLogger;
import com.renvalio.home.recentorderfeedback.view.RecentOrderFeedbackDialogFragment;
import com.renvalio.home.recentorderfeedback.view.RecentOrderFeedbackDialogFragment_MembersInjector;
import com.renvalio.home.recentorderfeedback.viewmodel.RecentOrderFeedbackViewModelFactory;
import com.renvalio.home.repository.HomeContentRepository;
import com.renvalio.home.tracking.HomeTracker;
import com.renvalio.location.LocationFinder;
import com.renvalio.location.di.ComponentFor;
import com.renvalio.location.di.LocationModule_ProvideGoogleApiClientBuilderFactory;
import com.renvalio.location.di.LocationModule_ProvideLastEnteredLocationManagerFactory;
import com.renvalio.location.di.LocationModule_ProvideSafeGoogleApiClientFactory;
import com.renvalio.location.di.LocationModule_ProvidesAppIndexApiBundleFactory;
import com.renvalio.location.di.LocationModule_ProvidesLocationApiBundleFactory;
import com.renvalio.location.di.LocationModule_ProvidesLocationFinderFactory;
import com.renvalio.location.di.LocationModule_ProvidesPermissionUtilFactory;
import com.renvalio.location.di.LocationModule_ProvidesSystemPromptLauncherFactory;
import com.renvalio.location.di.LocationOverridableModule;
import com.renvalio.location.di.LocationOverridableModule_ProvideGeoLocatorFactory;
import com.renvalio.location.geo.DefaultGeoLocationPermissionTool;
import com.renvalio.location.geo.DefaultGeoLocationPermissionTool_Factory;
import com.renvalio.location.geo.GeoLocator;
import com.renvalio.location.ui.searchbox.LastEnteredLocationManager;
import com.renvalio.location.util.ProductionSuggestionSourceChecker;
import com.renvalio.location.util.ProductionSuggestionSourceChecker_Factory;
import com.renvalio.ordersapi.di.OrdersApiModule_ProvideNetworkExecutor$orders_api_renvalioReleaseFactory;
import com.renvalio.ordersapi.di.OrdersApiModule_ProvideOrderorchestratorService$orders_api_renvalioReleaseFactory;
import com.renvalio.ordersapi.di.OrdersApiModule_ProvideOrdersRepository$orders_api_renvalioReleaseFactory;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.ordersapi.service.OrderOrchestratorService;
import com.renvalio.utilities.api.google.GoogleApiBundle;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.compatibility.PermissionUtil;
import com.renvalio.utilities.system.SystemPromptLauncher;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Set;

import javax.inject.Provider;

import org.threeten.bp.Clock;

import retrofit2.Retrofit;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Source of every app-wide object used here; it is asked again on each use rather than cached in
   * this class.
   */
  private final AppComponent appComponent;

  private final Activity activity;

  /**
   * May be null when the builder was not given one; it is handed unchanged to the prompt launcher
   * and permission utility factories.
   */
  private final ComponentFor componentFor;

  private Provider<Retrofit> retrofitProvider;

  private Provider<HomeContentService> homeContentServiceProvider;

  private Provider<Activity> activityProvider;

  /**
   * Yields a set built from two module-supplied bundles each time it is read, and only the
   * memoized Google API client builder consumes it.
   */
  private Provider<Set<GoogleApiBundle>> googleApiBundlesProvider;

  private Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider;

  private Provider<ComponentFor> componentForProvider;

  /**
   * Wraps a possibly null fragment, because the builder does not require one.
   */
  private Provider<Fragment> fragmentProvider;

  private Provider<SystemPromptLauncher> systemPromptLauncherProvider;

  private Provider<SafeGoogleApiClient> safeGoogleApiClientProvider;

  private Provider<PermissionUtil> permissionUtilProvider;

  private Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private Provider<DefaultGeoLocationPermissionTool> defaultGeoLocationPermissionToolProvider;

  /**
   * Memoized, so every HomeViewModel.Factory built by this component receives the same geolocator.
   */
  private Provider<GeoLocator> geoLocatorProvider;

  private Provider<CountryCode> countryCodeProvider;

  private Provider<LastEnteredLocationManager> lastEnteredLocationManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<DynamicConfig> dynamicConfigProvider;

  private Provider<LocationSelectionFeature> locationSelectionFeatureProvider;

  private Provider<ProductionSuggestionSourceChecker> productionSuggestionSourceCheckerProvider;

  private Provider<GetUserLastSearchLocationUseCase> getUserLastSearchLocationUseCaseProvider;

  private Provider<Clock> clockProvider;

  /**
   * Only three inputs are kept as fields; the module and fragment survive only inside the
   * providers that initialize() builds from them.
   */
  private DaggerHomeComponent(LocationOverridableModule locationOverridableModuleParam,
      AppComponent appComponentParam, Activity activityParam, Fragment fragmentParam,
      ComponentFor componentForParam) {
    this.appComponent = appComponentParam;
    this.componentFor = componentForParam;
    this.activity = activityParam;
    initialize(locationOverridableModuleParam, appComponentParam, activityParam, fragmentParam, componentForParam);

  }

  public static HomeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module's static method directly with a Retrofit read now, so each call yields a new
   * CuisineService, unlike the memoized home content service.
   */
  private CuisineService cuisinesService() {
    return HomeModule_ProvidesCuisinesServiceFactory.providesCuisinesService(Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private HomeContentRepository contentRepository() {
    // Combines the country code, the component-wide home content service and a fresh cuisine
    // service, so two repositories from this component share the first but not the second.
    return new HomeContentRepository(Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"), homeContentServiceProvider.get(), cuisinesService());
  }

  private HomeTracker tracker() {
    return new HomeTracker(Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
  }

  private HomeContentAssembler contentAssembler() {
    // Each call builds its own SerpDispatcher and HomeTracker and reads the auth state provider
    // and three feature objects from AppComponent, throwing if any of them is null.
    return new HomeContentAssembler(Preconditions.checkNotNull(appComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"), contentRepository(), new SerpDispatcher(), tracker(), Preconditions.checkNotNull(appComponent.recommendedRestaurantsFeature(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.personalisedCuisinesFeature(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.openHomeFeature(), "Cannot return null from a non-@Nullable component method"));
  }

  private LocationFinder locationFinder() {
    // Uses the stored activity directly, never the provider, and returns a new finder per call.
    return LocationModule_ProvidesLocationFinderFactory.providesLocationFinder(activity);
  }

  private ProductionSuggestionSourceChecker productionSuggestionSourceChecker() {
    return new ProductionSuggestionSourceChecker(Preconditions.checkNotNull(appComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.locationSelectionFeature(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderOrchestratorService orderOrchestratorService() {
    return OrdersApiModule_ProvideOrderorchestratorService$orders_api_renvalioReleaseFactory.provideOrderorchestratorService$orders_api_renvalioRelease(Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrdersRepository ordersRepository() {
    // Each call builds a new orchestrator service from the current Retrofit, then combines it with
    // the module's network executor, connectivity checker, auth state provider and crash logger.
    return OrdersApiModule_ProvideOrdersRepository$orders_api_renvalioReleaseFactory.provideOrdersRepository$orders_api_renvalioRelease(orderOrchestratorService(), OrdersApiModule_ProvideNetworkExecutor$orders_api_renvalioReleaseFactory.provideNetworkExecutor$orders_api_renvalioRelease(), Preconditions.checkNotNull(appComponent.connectivityChecker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
  }

  private HomeViewModel.Factory homeViewModelFactory() {
    // Mixes shared objects (geolocator, last-search use case, clock), which are the same for every
    // factory from this component, with a fresh location finder, suggestion checker and orders
    // repository for each call.
    return new HomeViewModel.Factory(geoLocatorProvider.get(), Preconditions.checkNotNull(appComponent.coroutineContexts(), "Cannot return null from a non-@Nullable component method"), locationFinder(), productionSuggestionSourceChecker(), getUserLastSearchLocationUseCaseProvider.get(), Preconditions.checkNotNull(appComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"), ordersRepository(), Preconditions.checkNotNull(appComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"), clockProvider.get());
  }

  private SystemPromptLauncher systemPromptLauncher() {
    // Returns a new launcher per call, separate from the one that the geolocator and the safe
    // Google API client receive through systemPromptLauncherProvider; both are built from the same
    // ComponentFor, activity and fragment.
    return LocationModule_ProvidesSystemPromptLauncherFactory.providesSystemPromptLauncher(componentFor, DoubleCheck.lazy(activityProvider), DoubleCheck.lazy(fragmentProvider));
  }

  /**
   * Preferences are passed lazily, so appComponent.renvaLioPreferences() and its null check only
   * run when the manager first reads them.
   */
  private LastEnteredLocationManager lastEnteredLocationManager() {
    // The country code, unlike the preferences, is read and checked as soon as this method runs;
    // each call returns a new manager, distinct from the one that the last-search use case got
    // through its provider.
    return LocationModule_ProvideLastEnteredLocationManagerFactory.provideLastEnteredLocationManager(Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"), DoubleCheck.lazy(renvaLioPreferencesProvider));
  }

  private PermissionUtil permissionUtil() {
    // New on each call, and only defaultGeoLocationPermissionTool() uses this direct path; the
    // geolocator's tool gets its own instance through permissionUtilProvider.
    return LocationModule_ProvidesPermissionUtilFactory.providesPermissionUtil(componentFor, DoubleCheck.lazy(activityProvider), DoubleCheck.lazy(fragmentProvider));
  }

  private RecentOrderFeedbackEventLogger recentOrderFeedbackEventLogger() {
    return new RecentOrderFeedbackEventLogger(Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.coroutineContexts(), "Cannot return null from a non-@Nullable component method"));
  }

  private RecentOrderFeedbackViewModelFactory recentOrderFeedbackViewModelFactory() {
    // Each call wraps a newly built event logger, made from the app's event logger and coroutine
    // contexts.
    return new RecentOrderFeedbackViewModelFactory(recentOrderFeedbackEventLogger());
  }

  @Override
  public Activity activity() {
    return activity;
  }

  @Override
  public Application application() {
    // Read from AppComponent on every call; a null there throws a NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The suppression covers the raw Provider cast that is passed to the last-search use case
   * factory below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final LocationOverridableModule locationOverridableModuleParam,
      final AppComponent appComponentParam, final Activity activityParam,
      final Fragment fragmentParam, final ComponentFor componentForParam) {
    // Each provider must be assigned before a later line passes it to a factory, because factories
    // keep the provider reference they receive; moving a line below its consumer would hand that
    // factory a null and fail on first get().
    this.retrofitProvider = new com_renvalio_di_AppComponent_retrofit(appComponentParam);
    // DoubleCheck makes the service be built once per component, on its first get(), so the
    // Retrofit wrapper is read only that one time for this service.
    this.homeContentServiceProvider = DoubleCheck.provider(HomeModule_ProvidesRecommendedRestaurantService$home_renvalioReleaseFactory.create(retrofitProvider));
    // Uses the non-nullable form because the builder refuses a null activity; the fragment and
    // ComponentFor below use createNullable because they are optional.
    this.activityProvider = InstanceFactory.create(activityParam);
    // Sized for two single providers and no collection providers, so the set holds the location
    // API bundle and the app index API bundle.
    this.googleApiBundlesProvider = SetFactory.<GoogleApiBundle>builder(2, 0).addProvider(LocationModule_ProvidesLocationApiBundleFactory.create()).addProvider(LocationModule_ProvidesAppIndexApiBundleFactory.create()).build();
    this.googleApiClientBuilderProvider = DoubleCheck.provider(LocationModule_ProvideGoogleApiClientBuilderFactory.create(activityProvider, googleApiBundlesProvider));
    this.componentForProvider = InstanceFactory.createNullable(componentForParam);
    this.fragmentProvider = InstanceFactory.createNullable(fragmentParam);
    this.systemPromptLauncherProvider = LocationModule_ProvidesSystemPromptLauncherFactory.create(componentForProvider, activityProvider, fragmentProvider);
    // Memoized, so a HomeFragment and a GlazeHomeFragment injected by the same component receive
    // the same client.
    this.safeGoogleApiClientProvider = DoubleCheck.provider(LocationModule_ProvideSafeGoogleApiClientFactory.create(activityProvider, googleApiClientBuilderProvider, systemPromptLauncherProvider));
    this.permissionUtilProvider = LocationModule_ProvidesPermissionUtilFactory.create(componentForProvider, activityProvider, fragmentProvider);
    this.renvaLioPreferencesProvider = new com_renvalio_di_AppComponent_renvaLioPreferences(appComponentParam);
    // Unscoped, but read only by the memoized geolocator on the next line, so in practice one tool
    // is built, when the geolocator is first requested.
    this.defaultGeoLocationPermissionToolProvider = DefaultGeoLocationPermissionTool_Factory.create(permissionUtilProvider, renvaLioPreferencesProvider);
    // The module argument is always the fresh LocationOverridableModule created in
    // Builder.build().
    this.geoLocatorProvider = DoubleCheck.provider(LocationOverridableModule_ProvideGeoLocatorFactory.create(locationOverridableModuleParam, activityProvider, safeGoogleApiClientProvider, defaultGeoLocationPermissionToolProvider, systemPromptLauncherProvider));
    // These wrappers ask AppComponent again on each get(), so unmemoized consumers see whatever it
    // returns at that moment.
    this.countryCodeProvider = new com_renvalio_di_AppComponent_countryCode(appComponentParam);
    this.lastEnteredLocationManagerProvider = LocationModule_ProvideLastEnteredLocationManagerFactory.create(countryCodeProvider, renvaLioPreferencesProvider);
    this.applicationProvider = new com_renvalio_di_AppComponent_application(appComponentParam);
    this.dynamicConfigProvider = new com_renvalio_di_AppComponent_dynamicConfig(appComponentParam);
    this.locationSelectionFeatureProvider = new com_renvalio_di_AppComponent_locationSelectionFeature(appComponentParam);
    this.productionSuggestionSourceCheckerProvider = ProductionSuggestionSourceChecker_Factory.create(dynamicConfigProvider, countryCodeProvider, locationSelectionFeatureProvider);
    // The raw cast is needed because Java generics are invariant: the factory declares
    // Provider<SuggestionSourceChecker>, and a Provider<ProductionSuggestionSourceChecker> is not
    // assignable to it without the cast.
    this.getUserLastSearchLocationUseCaseProvider = DoubleCheck.provider(HomeLocationModule_ProvidesGetUserLastSearchLocationUseCase$home_renvalioReleaseFactory.create(lastEnteredLocationManagerProvider, applicationProvider, (Provider) productionSuggestionSourceCheckerProvider, locationSelectionFeatureProvider));
    // The clock is built once per component, so every HomeViewModel.Factory from it shares one
    // Clock.
    this.clockProvider = DoubleCheck.provider(HomeClockModule_ProvidesClock$home_renvalioReleaseFactory.create());
  }

  @Override
  public DefaultGeoLocationPermissionTool defaultGeoLocationPermissionTool() {
    // Each call builds a new tool with a fresh PermissionUtil and freshly read preferences,
    // independent of the tool held inside the geolocator.
    return DefaultGeoLocationPermissionTool_Factory.newInstance(permissionUtil(), Preconditions.checkNotNull(appComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The overload runs based on the argument's declared type; each one fills the given instance in
   * place and returns nothing.
   */
  @Override
  public void inject(GlazeHomeFragment fragment) {
    injectGlazeHomeFragment(fragment);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(RecentOrderFeedbackDialogFragment fragment) {
    injectRecentOrderFeedbackDialogFragment(fragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // Every call builds a new content assembler, view model factory, permission tool, prompt
    // launcher and location manager, while the safe Google API client comes from the shared
    // memoized provider.
    HomeFragment_MembersInjector.injectContentAssembler(instance, contentAssembler());
    HomeFragment_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectLocateMeFeature(instance, Preconditions.checkNotNull(appComponent.locateMeFeature(), "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectRecentOrderFeedbackFeature(instance, Preconditions.checkNotNull(appComponent.homeRecentOrderFeedbackFeature(), "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
    HomeFragment_MembersInjector.injectGeoLocationPermissionTool(instance, defaultGeoLocationPermissionTool());
    HomeFragment_MembersInjector.injectSystemPromptLauncher(instance, systemPromptLauncher());
    HomeFragment_MembersInjector.injectHomeViewModelFactory(instance, homeViewModelFactory());
    HomeFragment_MembersInjector.injectLastEnteredLocationManager(instance, lastEnteredLocationManager());
    HomeFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RecentOrderFeedbackDialogFragment injectRecentOrderFeedbackDialogFragment(
      RecentOrderFeedbackDialogFragment instance) {
    // The factory wraps a newly built event logger, and Picasso comes from AppComponent, with a
    // null there throwing before anything is set.
    RecentOrderFeedbackDialogFragment_MembersInjector.injectRecentOrderFeedbackViewModelFactory(instance, recentOrderFeedbackViewModelFactory());
    RecentOrderFeedbackDialogFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(appComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private GlazeHomeFragment injectGlazeHomeFragment(GlazeHomeFragment instance) {
    // Sets the same ten dependencies as injectHomeFragment, then two more; tracker() runs twice
    // here, so the HomeTracker set below is a different object from the one inside the content
    // assembler.
    HomeFragment_MembersInjector.injectContentAssembler(instance, contentAssembler());
    HomeFragment_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectLocateMeFeature(instance, Preconditions.checkNotNull(appComponent.locateMeFeature(), "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectRecentOrderFeedbackFeature(instance, Preconditions.checkNotNull(appComponent.homeRecentOrderFeedbackFeature(), "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
    HomeFragment_MembersInjector.injectGeoLocationPermissionTool(instance, defaultGeoLocationPermissionTool());
    HomeFragment_MembersInjector.injectSystemPromptLauncher(instance, systemPromptLauncher());
    HomeFragment_MembersInjector.injectHomeViewModelFactory(instance, homeViewModelFactory());
    HomeFragment_MembersInjector.injectLastEnteredLocationManager(instance, lastEnteredLocationManager());
    HomeFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    // A separate SerpDispatcher from the one inside the content assembler, because each `new`
    // creates its own.
    GlazeHomeFragment_MembersInjector.injectSerpDispatcher(instance, new SerpDispatcher());
    GlazeHomeFragment_MembersInjector.injectHomeTracker(instance, tracker());
    return instance;
  }

  /**
   * The activity and app component are required and checked for null at once; the fragment and
   * ComponentFor are optional and accept null.
   */
  private static final class Builder implements HomeComponent.Builder {
    private Activity activity;

    private AppComponent appComponent;

    private ComponentFor componentFor;

    private Fragment fragment;

    @Override
    public Builder activity(Activity activity) {
      // A null argument throws a NullPointerException here, before build() is reached.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeComponent build() {
      // Throws IllegalStateException if activity() or appComponent() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() returns a separate component with its own memoized objects, and always uses a
      // new LocationOverridableModule because this builder has no setter for one.
      return new DaggerHomeComponent(new LocationOverridableModule(), appComponent, activity, fragment, componentFor);
    }

    @Override
    public Builder componentFor(ComponentFor componentFor) {
      // No null check, because a null ComponentFor is allowed all the way down to the location
      // factories.
      this.componentFor = componentFor;
      return this;
    }

    @Override
    public Builder fragment(Fragment fragment) {
      this.fragment = fragment;
      return this;
    }
  }

  /**
   * This and the wrappers below each forward get() to one AppComponent accessor, with a null check
   * and no caching.
   */
  private static class com_renvalio_di_AppComponent_locationSelectionFeature implements Provider<LocationSelectionFeature> {
    private final AppComponent appComponent;

    com_renvalio_di_AppComponent_locationSelectionFeature(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocationSelectionFeature get() {
      return Preconditions.checkNotNull(appComponent.locationSelectionFeature(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_renvalio_di_AppComponent_dynamicConfig implements Provider<DynamicConfig> {
    private final AppComponent appComponent;

    com_renvalio_di_AppComponent_dynamicConfig(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DynamicConfig get() {
      return Preconditions.checkNotNull(appComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_renvalio_di_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_renvalio_di_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_renvalio_di_AppComponent_countryCode implements Provider<CountryCode> {
    private final AppComponent appComponent;

    com_renvalio_di_AppComponent_countryCode(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CountryCode get() {
      return Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_renvalio_di_AppComponent_renvaLioPreferences implements Provider<RenvaLioPreferences> {
    private final AppComponent appComponent;

    com_renvalio_di_AppComponent_renvaLioPreferences(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RenvaLioPreferences get() {
      return Preconditions.checkNotNull(appComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the home content service reaches Retrofit through this wrapper; the cuisine and order
   * services call appComponent.retrofit() directly.
   */
  private static class com_renvalio_di_AppComponent_retrofit implements Provider<Retrofit> {
    private final AppComponent appComponent;

    com_renvalio_di_AppComponent_retrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
