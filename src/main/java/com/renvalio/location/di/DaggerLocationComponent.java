/*
 * Builds the object graph for the location-selection screens and fills their injected members. The
 * Builder collects an activity, resources, a recent-search manager and the outer AppComponent,
 * plus an optional fragment and ComponentFor. build() passes them to the constructor, which runs
 * initialize() once to wire every Provider field. Each inject overload then hands its target to a
 * private method that sets members through the matching MembersInjector. Those members come either
 * from the wired providers or from create/get helpers that build a fresh object per call.
 * Providers wrapped in DoubleCheck.provider keep one instance for the life of this component,
 * while AppComponent values are fetched again on each request and rejected if null.
 */
package com.renvalio.location.di;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.widget.Filter;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.autogeolocate.LocateMeDialogFragment;
import com.renvalio.autogeolocate.LocateMeDialogFragment_MembersInjector;
import com.renvalio.autogeolocate.LocateMeDialogTracker;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.AppSettingsDispatcher;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.error.Boom;
import com.renvalio.experiment.fullstack.LocationSelectionFeature;
import com.renvalio.location.LocationFinder;
import com.renvalio.location.LocationOps;
import com.renvalio.location.RecentSearchManager;
import com.renvalio.location.ValidationExpressionProvider;
import com.renvalio.location.ValidationExpressionProvider_Factory;
import com.renvalio.location.autocomplete.cache.DiskCache;
import com.renvalio.location.autocomplete.network.AreaSearchService;
import com.renvalio.location.autocomplete.network.GooglePlacesSession;
import com.renvalio.location.data.autocomplete.ChooseAddressAutocompleteAdapter;
import com.renvalio.location.data.autocomplete.SuggestionSource;
import com.renvalio.location.geo.DefaultGeoLocationPermissionTool;
import com.renvalio.location.geo.DefaultGeoLocationPermissionTool_Factory;
import com.renvalio.location.geo.GeoLocator;
import com.renvalio.location.network.api.Geolocator;
import com.renvalio.location.network.api.GooglePlaces;
import com.renvalio.location.network.api.GooglePlacesService;
import com.renvalio.location.network.api.data.geolocator.GeolocatorResultParser;
import com.renvalio.location.polygon.PolygonTool;
import com.renvalio.location.ui.autocomplete.ChooseAddressActivity;
import com.renvalio.location.ui.autocomplete.ChooseAddressActivity_MembersInjector;
import com.renvalio.location.ui.autocomplete.ChooseAddressFragment;
import com.renvalio.location.ui.autocomplete.ChooseAddressFragment_MembersInjector;
import com.renvalio.location.ui.autocomplete.GooglePlacesApiResultParser;
import com.renvalio.location.ui.autocomplete.LocationRefinementFragment;
import com.renvalio.location.ui.autocomplete.LocationRefinementFragment_MembersInjector;
import com.renvalio.location.ui.autocomplete.SelectLocationActivity;
import com.renvalio.location.ui.autocomplete.SelectLocationActivity_MembersInjector;
import com.renvalio.location.ui.autocomplete.SelectLocationFragment;
import com.renvalio.location.ui.autocomplete.SelectLocationFragment_MembersInjector;
import com.renvalio.location.ui.autocomplete.SelectedLocationStorage;
import com.renvalio.location.ui.autocomplete.SelectedLocationStorage_Factory;
import com.renvalio.location.ui.dialogs.StreetNumberDialogFragment;
import com.renvalio.location.ui.dialogs.StreetNumberDialogFragment_MembersInjector;
import com.renvalio.location.ui.searchbox.LocationEventTracker;
import com.renvalio.location.ui.searchbox.LocationFragment;
import com.renvalio.location.ui.searchbox.LocationFragment_MembersInjector;
import com.renvalio.location.ui.searchbox.LocationViewModelFactory;
import com.renvalio.location.util.ProductionSuggestionSourceChecker;
import com.renvalio.location.util.ProductionSuggestionSourceChecker_Factory;
import com.renvalio.location.validation.LocationValidator;
import com.renvalio.location.widget.input.configuration.ConfigurationFactory;
import com.renvalio.location.widget.input.configuration.ConfigurationFactory_Factory;
import com.renvalio.location.widget.input.configuration.LocationInputConfiguration;
import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.JsonParser;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;
import com.renvalio.utilities.api.google.GoogleApiBundle;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.renvalio.utilities.compatibility.PermissionUtil;
import com.renvalio.utilities.system.SystemPromptLauncher;
import com.renvalio.utilities.ui.Keyboard;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Set;

import javax.inject.Provider;

import retrofit.RestAdapter;

import retrofit2.Retrofit;

/**
 * Implements LocationComponent for a single activity and an optional fragment. The activity,
 * fragment and componentFor given to the Builder are bound as fixed instances, so every object
 * this component builds sees the same three.
 */
@SuppressWarnings("unchecked")
public final class DaggerLocationComponent implements LocationComponent {
  /**
   * Placeholder filled at the end of initialize(). The adapter depends on the choose-address
   * filter, and the filter needs this provider, so the filter is wired against the empty delegate
   * first and the real adapter provider is set afterwards.
   */
  private Provider<ChooseAddressAutocompleteAdapter> autocompleteAdapterProvider;

  private Provider<ChooseAddressAutocompleteAdapter.Callback> autocompleteAdapterCallbackProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<CrashLogger> crashLoggerProvider;

  private Provider<CountryCode> countryCodeProvider;

  private Provider<LocationSelectionFeature> locationSelectionFeatureProvider;

  private Provider<ProductionSuggestionSourceChecker> productionSuggestionSourceCheckerProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<AreaSearchService> provideAreaSearchServiceProvider;

  /**
   * Scoped with DoubleCheck, so the filter and any later consumer in this component share one
   * SuggestionSource.
   */
  private Provider<SuggestionSource> provideSuggestionSourceProvider;

  private Provider<RecentSearchManager> recentSearchManagerProvider;

  private Provider<ValidationExpressionProvider> validationExpressionProvider;

  /**
   * Scoped filter; it is built the first time the adapter is requested, because the adapter
   * factory pulls it in.
   */
  private Provider<Filter> provideChooseAddressFilterProvider;

  private Provider<SelectedLocationStorage> selectedLocationStorageProvider;

  private Provider<ConfigurationFactory> configurationFactoryProvider;

  private Provider<NetworkConfiguration> networkConfigurationProvider;

  private Provider<RestAdapter> providesGoogleApiRestAdapterProvider;

  private Provider<RetrofitObservableStorage> retrofitObservableStorageProvider;

  private Provider<DynamicConfig> dynamicConfigProvider;

  private Provider<Geolocator> providesGeolocatorProvider;

  private Provider<GooglePlacesService> providesGooglePlacesServiceProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<Gson> gsonProvider;

  private Provider<DiskCache> provideDiskCacheProvider;

  private Provider<GooglePlacesSession> provideGooglePlacesSessionProvider;

  private Provider<GooglePlaces> providesGooglePlacesProvider;

  /**
   * Bound with InstanceFactory.create, which rejects null; the Builder also insists on a non-null
   * activity.
   */
  private Provider<Activity> activityProvider;

  private Provider<Set<GoogleApiBundle>> setOfGoogleApiBundleProvider;

  private Provider<GoogleApiClient.Builder> provideGoogleApiClientBuilderProvider;

  private Provider<ComponentFor> componentForProvider;

  /**
   * Bound with createNullable; when the Builder got no fragment, get() returns null.
   */
  private Provider<Fragment> fragmentProvider;

  private Provider<SystemPromptLauncher> providesSystemPromptLauncherProvider;

  /**
   * Scoped client, shared by the GeoLocator, LocationFragment, LocateMeDialogFragment and both
   * activities injected by this component.
   */
  private Provider<SafeGoogleApiClient> provideSafeGoogleApiClientProvider;

  private Provider<PermissionUtil> providesPermissionUtilProvider;

  private Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private Provider<DefaultGeoLocationPermissionTool> defaultGeoLocationPermissionToolProvider;

  /**
   * Scoped, so every screen and the view-model factory built here receive the same GeoLocator.
   */
  private Provider<GeoLocator> provideGeoLocatorProvider;

  /**
   * The four final fields below hold the Builder inputs that the create/get helpers and inject
   * methods read directly instead of through a Provider.
   */
  private final RecentSearchManager recentSearchManager;

  private final AppComponent appComponent;

  private final Activity activity;

  private final ComponentFor componentFor;

  /**
   * Only reached from Builder.build(), which has already checked that resources,
   * recentSearchManager, activity and appComponent are set; fragment and componentFor may be null.
   * The four fields are stored first, then initialize() wires the providers from the same
   * arguments.
   */
  private DaggerLocationComponent(
      LocationOverridableModule locationOverridableModuleParam, 
      ChooseAddressActivityModule chooseAddressActivityModuleParam, 
      AppComponent appComponentParam, 
      Resources resources, 
      RecentSearchManager recentSearchManager, 
      Activity activity, 
      Fragment fragment, 
      ComponentFor componentFor) {
    this.recentSearchManager = recentSearchManager;
    this.appComponent = appComponentParam;
    this.activity = activity;
    this.componentFor = componentFor;
    initialize(locationOverridableModuleParam, chooseAddressActivityModuleParam, appComponentParam, resources, recentSearchManager, activity, fragment, componentFor);
  }

  /**
   * Starts a fresh Builder; each build() on it yields a separate component with its own scoped
   * instances.
   */
  public static LocationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new RestAdapter on every call from the current network configuration. Only
   * geoLocator() uses it; injected Geolocators go through providesGoogleApiRestAdapterProvider
   * instead.
   */
  private RestAdapter getRestAdapter() {
    return LocationModule_ProvidesGoogleApiRestAdapterFactory.providesGoogleApiRestAdapter(
        Preconditions.checkNotNull(
            appComponent.networkConfiguration(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Passes activity and fragment as Lazy wrappers, so neither provider is read until the
   * PermissionUtil asks; the fragment side yields null when the Builder got none. A new
   * PermissionUtil is made per call, separate from providesPermissionUtilProvider, which feeds the
   * permission tool inside the GeoLocator.
   */
  private PermissionUtil getPermissionUtil() {
    return LocationModule_ProvidesPermissionUtilFactory.providesPermissionUtil(
        componentFor, DoubleCheck.lazy(activityProvider), DoubleCheck.lazy(fragmentProvider));
  }

  /**
   * Each provider must be assigned before a later factory captures it, because the factories keep
   * the Provider reference they are given; a field still unassigned at that point would be
   * captured as null. The one cycle, adapter to filter and back, is broken by creating a
   * DelegateFactory early and filling it last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final LocationOverridableModule locationOverridableModuleParam, final ChooseAddressActivityModule chooseAddressActivityModuleParam, final AppComponent appComponentParam, final Resources resources, final RecentSearchManager recentSearchManager, final Activity activity, final Fragment fragment, final ComponentFor componentFor) {

    // AppComponent-backed providers such as this one call the AppComponent on every get() rather
    // than caching the result.
    this.networkConfigurationProvider = new NetworkConfigurationProvider(appComponentParam);

    // Unscoped, so each Geolocator or GooglePlacesService built from it gets its own RestAdapter.
    this.providesGoogleApiRestAdapterProvider = LocationModule_ProvidesGoogleApiRestAdapterFactory.create(networkConfigurationProvider);

    this.retrofitObservableStorageProvider = new RetrofitObservableStorageProvider(appComponentParam);

    this.dynamicConfigProvider = new DynamicConfigProvider(appComponentParam);

    // Unscoped: every get() builds a new Geolocator. The fragments receive it through
    // DoubleCheck.lazy, so each injected fragment builds at most one, on first use.
    this.providesGeolocatorProvider = LocationModule_ProvidesGeolocatorFactory.create(providesGoogleApiRestAdapterProvider, retrofitObservableStorageProvider, dynamicConfigProvider);

    this.providesGooglePlacesServiceProvider = LocationModule_ProvidesGooglePlacesServiceFactory.create(providesGoogleApiRestAdapterProvider);

    this.sharedPreferencesProvider = new SharedPreferencesProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    // A DiskCache built from shared preferences and Gson. The session and the GooglePlaces above
    // it are unscoped, so each GooglePlaces gets a fresh cache and session.
    this.provideDiskCacheProvider = LocationModule_ProvideDiskCacheFactory.create(sharedPreferencesProvider, gsonProvider);

    this.provideGooglePlacesSessionProvider = LocationModule_ProvideGooglePlacesSessionFactory.create(provideDiskCacheProvider);

    this.providesGooglePlacesProvider = LocationModule_ProvidesGooglePlacesFactory.create(providesGooglePlacesServiceProvider, retrofitObservableStorageProvider, dynamicConfigProvider, provideGooglePlacesSessionProvider);

    this.activityProvider = InstanceFactory.create(activity);

    // Set of two single providers and no collection providers, hence builder(2, 0): the location
    // API bundle and the app-index API bundle. The set is assembled on each get(), but the scoped
    // client builder below reads it only once.
    this.setOfGoogleApiBundleProvider = SetFactory.<GoogleApiBundle>builder(2, 0).addProvider(LocationModule_ProvidesLocationApiBundleFactory.create()).addProvider(LocationModule_ProvidesAppIndexApiBundleFactory.create()).build();

    // Scoped, so the GoogleApiClient.Builder is created once, from the activity and the bundle
    // set, the first time the SafeGoogleApiClient is built.
    this.provideGoogleApiClientBuilderProvider = DoubleCheck.provider(LocationModule_ProvideGoogleApiClientBuilderFactory.create(activityProvider, setOfGoogleApiBundleProvider));

    // createNullable because the Builder treats componentFor and fragment as optional.
    this.componentForProvider = InstanceFactory.createNullable(componentFor);

    this.fragmentProvider = InstanceFactory.createNullable(fragment);

    // Unscoped launcher provider; the GeoLocator factory below gets one from it, while
    // LocationFragment gets a separate one from createSystemPromptLauncher().
    this.providesSystemPromptLauncherProvider = LocationModule_ProvidesSystemPromptLauncherFactory.create(componentForProvider, activityProvider, fragmentProvider);

    this.provideSafeGoogleApiClientProvider = DoubleCheck.provider(LocationModule_ProvideSafeGoogleApiClientFactory.create(activityProvider, provideGoogleApiClientBuilderProvider, providesSystemPromptLauncherProvider));

    this.providesPermissionUtilProvider = LocationModule_ProvidesPermissionUtilFactory.create(componentForProvider, activityProvider, fragmentProvider);

    this.renvaLioPreferencesProvider = new RenvaLioPreferencesProvider(appComponentParam);

    this.defaultGeoLocationPermissionToolProvider = DefaultGeoLocationPermissionTool_Factory.create(providesPermissionUtilProvider, renvaLioPreferencesProvider);

    // Built by LocationOverridableModule from the shared SafeGoogleApiClient, a permission tool
    // and a prompt launcher. The first get() also builds the SafeGoogleApiClient and the
    // GoogleApiClient.Builder if they do not exist yet.
    this.provideGeoLocatorProvider = DoubleCheck.provider(LocationOverridableModule_ProvideGeoLocatorFactory.create(locationOverridableModuleParam, activityProvider, provideSafeGoogleApiClientProvider, defaultGeoLocationPermissionToolProvider, providesSystemPromptLauncherProvider));

    // Must exist before the filter factory below captures it; it stays empty until the setDelegate
    // call near the end of this method.
    this.autocompleteAdapterProvider = new DelegateFactory<ChooseAddressAutocompleteAdapter>();

    this.autocompleteAdapterCallbackProvider = ChooseAddressActivityModule_ProvidesAutocompleteAdapterCallbackFactory.create(chooseAddressActivityModuleParam, activityProvider);

    this.resourcesProvider = InstanceFactory.create(resources);

    this.crashLoggerProvider = new CrashLoggerProvider(appComponentParam);

    this.countryCodeProvider = new CountryCodeProvider(appComponentParam);

    this.locationSelectionFeatureProvider = new LocationSelectionFeatureProvider(appComponentParam);

    // Unscoped checker shared as a provider by the suggestion source and the filter; screens get
    // their own instances from createSuggestionSourceChecker().
    this.productionSuggestionSourceCheckerProvider = ProductionSuggestionSourceChecker_Factory.create(dynamicConfigProvider, countryCodeProvider, locationSelectionFeatureProvider);

    this.retrofitProvider = new RetrofitProvider(appComponentParam);

    // Scoped AreaSearchService built from the AppComponent Retrofit; the suggestion source holds
    // the provider for it.
    this.provideAreaSearchServiceProvider = DoubleCheck.provider(ChooseAddressActivityModule_ProvideAreaSearchServiceFactory.create(chooseAddressActivityModuleParam, retrofitProvider));

    // Scoped SuggestionSource built from resources, crash logger, country code, source checker,
    // dynamic config, GooglePlaces and area search. Nothing is built until the first get().
    this.provideSuggestionSourceProvider = DoubleCheck.provider(ChooseAddressActivityModule_ProvideSuggestionSourceFactory.create(chooseAddressActivityModuleParam, resourcesProvider, crashLoggerProvider, countryCodeProvider, (Provider) productionSuggestionSourceCheckerProvider, dynamicConfigProvider, providesGooglePlacesProvider, provideAreaSearchServiceProvider));

    this.recentSearchManagerProvider = InstanceFactory.create(recentSearchManager);

    this.validationExpressionProvider = ValidationExpressionProvider_Factory.create(countryCodeProvider);

    // The filter factory only stores the adapter provider here. Creating the scoped wrapper calls
    // no get(), so the empty delegate is never read before it is set on the next statement.
    this.provideChooseAddressFilterProvider = DoubleCheck.provider(ChooseAddressActivityModule_ProvideChooseAddressFilterFactory.create(chooseAddressActivityModuleParam, autocompleteAdapterProvider, autocompleteAdapterCallbackProvider, resourcesProvider, provideSuggestionSourceProvider, recentSearchManagerProvider, validationExpressionProvider, (Provider) productionSuggestionSourceCheckerProvider, this.locationSelectionFeatureProvider));

    // Closes the cycle with a scoped adapter built from the activity and the filter. First adapter
    // get(): the adapter factory asks for the filter, the filter is built with the adapter
    // provider (not the adapter), and the adapter is then made and cached.
    DelegateFactory.<ChooseAddressAutocompleteAdapter>setDelegate(autocompleteAdapterProvider, DoubleCheck.provider(ChooseAddressActivityModule_ProvideChooseAddressAutocompleteAdapterFactory.create(chooseAddressActivityModuleParam, activityProvider, provideChooseAddressFilterProvider)));

    // Scoped storage built from the activity; only SelectLocationActivity receives it.
    this.selectedLocationStorageProvider = DoubleCheck.provider(SelectedLocationStorage_Factory.create((Provider) activityProvider));

    // Scoped ConfigurationFactory read through createLocationInputConfiguration().
    this.configurationFactoryProvider = DoubleCheck.provider(ConfigurationFactory_Factory.create(this.locationSelectionFeatureProvider));
  }

  /**
   * Each public inject overload only forwards to the private injector for its type, which returns
   * the same instance it was given.
   */
  @Override
  public void inject(ChooseAddressFragment chooseAddressFragment) {
    injectChooseAddressFragment(chooseAddressFragment);
  }

  @Override
  public void inject(SelectLocationFragment selectLocationFragment) {
    injectSelectLocationFragment(selectLocationFragment);
  }

  @Override
  public void inject(LocateMeDialogFragment locateMeDialogFragment) {
    injectLocateMeDialogFragment(locateMeDialogFragment);
  }

  @Override
  public void inject(ChooseAddressActivity chooseAddressActivity) {
    injectChooseAddressActivity(chooseAddressActivity);
  }

  @Override
  public void inject(SelectLocationActivity selectLocationActivity) {
    injectSelectLocationActivity(selectLocationActivity);
  }

  @Override
  public void inject(LocationFragment locationFragment) {
    injectLocationFragment(locationFragment);
  }

  @Override
  public void inject(StreetNumberDialogFragment streetNumberDialogFragment) {
    injectStreetNumberDialogFragment(streetNumberDialogFragment);
  }

  @Override
  public void inject(LocationRefinementFragment locationRefinementFragment) {
    injectLocationRefinementFragment(locationRefinementFragment);
  }

  /**
   * Sets members in a fixed order. The GeoLocator and adapter come from component-wide scoped
   * providers, while the create helpers and direct constructors give this fragment its own
   * objects. A null from any AppComponent accessor throws NullPointerException with the shown
   * message, leaving later members unset.
   */
  private ChooseAddressFragment injectChooseAddressFragment(ChooseAddressFragment instance) {
    // A new Lazy per injection: this fragment builds its own Geolocator the first time it calls
    // get(), and reuses it after that.
    ChooseAddressFragment_MembersInjector.injectMGeolocator(instance, DoubleCheck.lazy(providesGeolocatorProvider));
    ChooseAddressFragment_MembersInjector.injectMRecentSearchManager(instance, recentSearchManager);
    ChooseAddressFragment_MembersInjector.injectMDynamicConfig(
        instance,
        Preconditions.checkNotNull(
            appComponent.dynamicConfig(),
            "Cannot return null from a non-@Nullable component method"));
    ChooseAddressFragment_MembersInjector.injectMGeolocatorResultParser(instance, new GeolocatorResultParser());
    // Also lazy, so the GooglePlaces chain, including the disk cache and session, is built only if
    // the fragment uses it.
    ChooseAddressFragment_MembersInjector.injectMGooglePlaces(instance, DoubleCheck.lazy(providesGooglePlacesProvider));
    // The first such call in this component builds the scoped GeoLocator and the Google API client
    // objects it depends on.
    ChooseAddressFragment_MembersInjector.injectMGeoLocator(instance, provideGeoLocatorProvider.get());
    ChooseAddressFragment_MembersInjector.injectMKeyboard(instance, createKeyboard());
    ChooseAddressFragment_MembersInjector.injectMConnectivityChecker(
        instance,
        Preconditions.checkNotNull(
            appComponent.connectivityChecker(),
            "Cannot return null from a non-@Nullable component method"));
    ChooseAddressFragment_MembersInjector.injectMAppSettingsDispatcher(instance, new AppSettingsDispatcher());
    ChooseAddressFragment_MembersInjector.injectMJsonParser(instance, createCountryBoundariesParser());
    ChooseAddressFragment_MembersInjector.injectMPolygonTool(instance, new PolygonTool());
    ChooseAddressFragment_MembersInjector.injectMEventLogger(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    ChooseAddressFragment_MembersInjector.injectMLocationEventTracker(instance, createLocationEventTracker());
    ChooseAddressFragment_MembersInjector.injectMValidationExpressionProvider(instance, createValidationExpressionProvider());
    ChooseAddressFragment_MembersInjector.injectMCompositeSubscription(instance, new CompositeSubscription());
    ChooseAddressFragment_MembersInjector.injectMNetworkConfiguration(
        instance,
        Preconditions.checkNotNull(
            appComponent.networkConfiguration(),
            "Cannot return null from a non-@Nullable component method"));
    // The first adapter request also builds the scoped filter and suggestion source behind it.
    ChooseAddressFragment_MembersInjector.injectMAdapter(instance, autocompleteAdapterProvider.get());
    ChooseAddressFragment_MembersInjector.injectMSerpDispatcher(instance, new SerpDispatcher());
    ChooseAddressFragment_MembersInjector.injectMCountryCode(
        instance,
        Preconditions.checkNotNull(
            appComponent.countryCode(),
            "Cannot return null from a non-@Nullable component method"));
    ChooseAddressFragment_MembersInjector.injectMEnvironment(
        instance,
        Preconditions.checkNotNull(
            appComponent.environment(),
            "Cannot return null from a non-@Nullable component method"));
    // A fresh checker per fragment, separate from the provider-backed one inside the suggestion
    // source.
    ChooseAddressFragment_MembersInjector.injectMSourceChecker(instance, createSuggestionSourceChecker());
    return instance;
  }

  /**
   * LocationFragment takes most members straight from the AppComponent, with a
   * NullPointerException on any null. It also gets fresh validator, input configuration, checker,
   * view-model factory, prompt launcher, permission tool and Boom objects, plus the scoped
   * SafeGoogleApiClient.
   */
  private LocationFragment injectLocationFragment(LocationFragment instance) {
    LocationFragment_MembersInjector.injectEnvironment(
        instance,
        Preconditions.checkNotNull(
            appComponent.environment(),
            "Cannot return null from a non-@Nullable component method"));
    LocationFragment_MembersInjector.injectCountryCode(
        instance,
        Preconditions.checkNotNull(
            appComponent.countryCode(),
            "Cannot return null from a non-@Nullable component method"));
    LocationFragment_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    LocationFragment_MembersInjector.injectSerpDispatcher(instance, new SerpDispatcher());
    LocationFragment_MembersInjector.injectAppSettingsDispatcher(instance, new AppSettingsDispatcher());
    LocationFragment_MembersInjector.injectValidator(instance, createLocationValidator());
    LocationFragment_MembersInjector.injectInputConfig(instance, createLocationInputConfiguration());
    LocationFragment_MembersInjector.injectSuggestionSourceChecker(instance, createSuggestionSourceChecker());
    LocationFragment_MembersInjector.injectFeatureFlagManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.featureFlagManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The view-model factory carries the scoped GeoLocator, so it observes the same locator state
    // as the other screens from this component.
    LocationFragment_MembersInjector.injectViewModelFactory(instance, createLocationViewModelFactory());
    LocationFragment_MembersInjector.injectSafeGoogleApiClient(instance, provideSafeGoogleApiClientProvider.get());
    // These two are new objects, distinct from the launcher and permission tool built into the
    // scoped GeoLocator.
    LocationFragment_MembersInjector.injectSystemPromptLauncher(instance, createSystemPromptLauncher());
    LocationFragment_MembersInjector.injectGeoLocatorPermissionTool(instance, createGeoLocationPermissionTool());
    LocationFragment_MembersInjector.injectBoom(instance, createBoom());
    LocationFragment_MembersInjector.injectLocationSelectionFeature(
        instance,
        Preconditions.checkNotNull(
            appComponent.locationSelectionFeature(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives every member ChooseAddressFragment gets, through the same injector and in the same
   * order, then one extra: the Places result parser. Keep the two lists aligned when
   * ChooseAddressFragment members change.
   */
  private SelectLocationFragment injectSelectLocationFragment(SelectLocationFragment instance) {
    ChooseAddressFragment_MembersInjector.injectMGeolocator(instance, DoubleCheck.lazy(providesGeolocatorProvider));
    ChooseAddressFragment_MembersInjector.injectMRecentSearchManager(instance, recentSearchManager);
    ChooseAddressFragment_MembersInjector.injectMDynamicConfig(
        instance,
        Preconditions.checkNotNull(
            appComponent.dynamicConfig(),
            "Cannot return null from a non-@Nullable component method"));
    ChooseAddressFragment_MembersInjector.injectMGeolocatorResultParser(instance, new GeolocatorResultParser());
    ChooseAddressFragment_MembersInjector.injectMGooglePlaces(instance, DoubleCheck.lazy(providesGooglePlacesProvider));
    ChooseAddressFragment_MembersInjector.injectMGeoLocator(instance, provideGeoLocatorProvider.get());
    ChooseAddressFragment_MembersInjector.injectMKeyboard(instance, createKeyboard());
    ChooseAddressFragment_MembersInjector.injectMConnectivityChecker(
        instance,
        Preconditions.checkNotNull(
            appComponent.connectivityChecker(),
            "Cannot return null from a non-@Nullable component method"));
    ChooseAddressFragment_MembersInjector.injectMAppSettingsDispatcher(instance, new AppSettingsDispatcher());
    ChooseAddressFragment_MembersInjector.injectMJsonParser(instance, createCountryBoundariesParser());
    ChooseAddressFragment_MembersInjector.injectMPolygonTool(instance, new PolygonTool());
    ChooseAddressFragment_MembersInjector.injectMEventLogger(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    ChooseAddressFragment_MembersInjector.injectMLocationEventTracker(instance, createLocationEventTracker());
    ChooseAddressFragment_MembersInjector.injectMValidationExpressionProvider(instance, createValidationExpressionProvider());
    ChooseAddressFragment_MembersInjector.injectMCompositeSubscription(instance, new CompositeSubscription());
    ChooseAddressFragment_MembersInjector.injectMNetworkConfiguration(
        instance,
        Preconditions.checkNotNull(
            appComponent.networkConfiguration(),
            "Cannot return null from a non-@Nullable component method"));
    ChooseAddressFragment_MembersInjector.injectMAdapter(instance, autocompleteAdapterProvider.get());
    ChooseAddressFragment_MembersInjector.injectMSerpDispatcher(instance, new SerpDispatcher());
    ChooseAddressFragment_MembersInjector.injectMCountryCode(
        instance,
        Preconditions.checkNotNull(
            appComponent.countryCode(),
            "Cannot return null from a non-@Nullable component method"));
    ChooseAddressFragment_MembersInjector.injectMEnvironment(
        instance,
        Preconditions.checkNotNull(
            appComponent.environment(),
            "Cannot return null from a non-@Nullable component method"));
    ChooseAddressFragment_MembersInjector.injectMSourceChecker(instance, createSuggestionSourceChecker());
    // A new parser per injection.
    SelectLocationFragment_MembersInjector.injectParser(instance, new GooglePlacesApiResultParser());
    return instance;
  }

  /**
   * The dialog shares the scoped GeoLocator and SafeGoogleApiClient with the other screens; only
   * its tracker is new.
   */
  private LocateMeDialogFragment injectLocateMeDialogFragment(LocateMeDialogFragment instance) {
    LocateMeDialogFragment_MembersInjector.injectGeoLocator(instance, provideGeoLocatorProvider.get());
    LocateMeDialogFragment_MembersInjector.injectSafeGoogleApiClient(instance, provideSafeGoogleApiClientProvider.get());
    LocateMeDialogFragment_MembersInjector.injectTracker(instance, createLocateMeDialogTracker());
    return instance;
  }

  /**
   * Activity members: a fresh tracker and checker plus the two scoped Google location objects.
   */
  private ChooseAddressActivity injectChooseAddressActivity(
      ChooseAddressActivity instance) {
    ChooseAddressActivity_MembersInjector.injectMLocationEventTracker(instance, createLocationEventTracker());
    ChooseAddressActivity_MembersInjector.injectMGeoLocator(instance, provideGeoLocatorProvider.get());
    ChooseAddressActivity_MembersInjector.injectMSafeGoogleApiClient(instance, provideSafeGoogleApiClientProvider.get());
    ChooseAddressActivity_MembersInjector.injectMSourceChecker(instance, createSuggestionSourceChecker());
    return instance;
  }

  /**
   * Same members as ChooseAddressActivity through its injector, followed by the address storage.
   */
  private SelectLocationActivity injectSelectLocationActivity(
      SelectLocationActivity instance) {
    ChooseAddressActivity_MembersInjector.injectMLocationEventTracker(instance, createLocationEventTracker());
    ChooseAddressActivity_MembersInjector.injectMGeoLocator(instance, provideGeoLocatorProvider.get());
    ChooseAddressActivity_MembersInjector.injectMSafeGoogleApiClient(instance, provideSafeGoogleApiClientProvider.get());
    ChooseAddressActivity_MembersInjector.injectMSourceChecker(instance, createSuggestionSourceChecker());
    // Scoped storage, so repeated injections from this component share one instance.
    SelectLocationActivity_MembersInjector.injectAddressStorage(instance, selectedLocationStorageProvider.get());
    return instance;
  }

  private StreetNumberDialogFragment injectStreetNumberDialogFragment(
      StreetNumberDialogFragment instance) {
    // Only the event logger is injected; a null from the AppComponent throws before assignment.
    StreetNumberDialogFragment_MembersInjector.injectMEventLogger(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LocationRefinementFragment injectLocationRefinementFragment(
      LocationRefinementFragment instance) {
    // Only the country code is injected, with the same null check.
    LocationRefinementFragment_MembersInjector.injectCountryCode(
        instance,
        Preconditions.checkNotNull(
            appComponent.countryCode(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * A new country-boundaries parser per call, built from the activity.
   */
  private JsonParser createCountryBoundariesParser() {
    return LocationModule_ProvideCountryBoundariesParserFactory.provideCountryBoundariesParser(activity);
  }

  /**
   * A new Keyboard per call, built from the activity.
   */
  private Keyboard createKeyboard() {
    return LocationModule_ProvidesKeyboardFactory.providesKeyboard(activity);
  }

  /**
   * Wraps the AppComponent event logger; a new tracker per dialog injection.
   */
  private LocateMeDialogTracker createLocateMeDialogTracker() {
    return new LocateMeDialogTracker(
        Preconditions.checkNotNull(
            appComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only to build LocationOps, which in turn is used only by
   * createLocationViewModelFactory().
   */
  private LocationFinder getLocationFinder() {
    return LocationModule_ProvidesLocationFinderFactory.providesLocationFinder(activity);
  }

  private LocationOps getLocationOps() {
    return LocationOverridableModule_ProvidesLocationOpsFactory.providesLocationOps(getLocationFinder());
  }

  /**
   * Same construction as defaultGeoLocationPermissionToolProvider, but built directly with a fresh
   * PermissionUtil, so LocationFragment's tool is a separate object from the one inside the
   * GeoLocator.
   */
  private DefaultGeoLocationPermissionTool createGeoLocationPermissionTool() {
    return DefaultGeoLocationPermissionTool_Factory.newInstance(
        getPermissionUtil(),
        Preconditions.checkNotNull(
            appComponent.renvaLioPreferences(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Passes activity and fragment lazily, like getPermissionUtil(); the fragment may resolve to
   * null.
   */
  private SystemPromptLauncher createSystemPromptLauncher() {
    return LocationModule_ProvidesSystemPromptLauncherFactory.providesSystemPromptLauncher(
        componentFor, DoubleCheck.lazy(activityProvider), DoubleCheck.lazy(fragmentProvider));
  }

  /**
   * Component accessor that builds an unscoped Geolocator on each call, with a new RestAdapter
   * from getRestAdapter(); two calls return two different objects.
   */
  @Override
  public Geolocator geoLocator() {
    return LocationModule_ProvidesGeolocatorFactory.providesGeolocator(
        getRestAdapter(),
        Preconditions.checkNotNull(
            appComponent.retrofitObservableStorage(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.dynamicConfig(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the AppComponent application; a new one per LocationFragment injection.
   */
  private Boom createBoom() {
    return LocationModule_ProvidesBoomFactory.providesBoom(
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines country code, event logger, the shared recent-search manager and the
   * location-selection feature; any null AppComponent value throws before construction.
   */
  private LocationValidator createLocationValidator() {
    return LocationModule_ProvidesLocationValidatorFactory.providesLocationValidator(
        Preconditions.checkNotNull(
            appComponent.countryCode(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"),
        recentSearchManager,
        Preconditions.checkNotNull(
            appComponent.locationSelectionFeature(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the scoped ConfigurationFactory with the current country code, so configurations differ
   * only through those two inputs.
   */
  private LocationInputConfiguration createLocationInputConfiguration() {
    return LocationModule_ProvidesLocationInputConfigurationFactory.providesLocationInputConfiguration(
        configurationFactoryProvider.get(),
        Preconditions.checkNotNull(
            appComponent.countryCode(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the same type as validationExpressionProvider, but directly, so each fragment gets its
   * own instance.
   */
  private ValidationExpressionProvider createValidationExpressionProvider() {
    return new ValidationExpressionProvider(
        Preconditions.checkNotNull(
            appComponent.countryCode(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private LocationEventTracker createLocationEventTracker() {
    return new LocationEventTracker(
        Preconditions.checkNotNull(
            appComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built anew per LocationFragment injection. Only the GeoLocator and recentSearchManager are
   * shared; the LocationOps, checker and tracker are fresh.
   */
  private LocationViewModelFactory createLocationViewModelFactory() {
    return new LocationViewModelFactory(
        provideGeoLocatorProvider.get(),
        getLocationOps(),
        recentSearchManager,
        createSuggestionSourceChecker(),
        Preconditions.checkNotNull(
            appComponent.locationSelectionFeature(),
            "Cannot return null from a non-@Nullable component method"),
        createLocationEventTracker(),
        Preconditions.checkNotNull(
            appComponent.coroutineContexts(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new checker per call from dynamic config, country code and the location-selection feature;
   * every screen that takes one gets its own.
   */
  private ProductionSuggestionSourceChecker createSuggestionSourceChecker() {
    return new ProductionSuggestionSourceChecker(
        Preconditions.checkNotNull(
            appComponent.dynamicConfig(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.countryCode(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.locationSelectionFeature(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Adapts one AppComponent accessor to a Provider. get() asks the AppComponent each time and
   * throws NullPointerException with the message when it returns null. The nested providers below
   * follow the same pattern for their own accessors.
   */
  private static class NetworkConfigurationProvider implements Provider<NetworkConfiguration> {
    private final AppComponent appComponent;

    NetworkConfigurationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public NetworkConfiguration get() {
      return Preconditions.checkNotNull(
          appComponent.networkConfiguration(),
          "Cannot return null from a non-@Nullable component method");
    }

}

  /**
   * Feeds the Geolocator and GooglePlaces factories.
   */
  private static class RetrofitObservableStorageProvider implements Provider<RetrofitObservableStorage> {
    private final AppComponent appComponent;

    RetrofitObservableStorageProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RetrofitObservableStorage get() {
      return Preconditions.checkNotNull(
          appComponent.retrofitObservableStorage(),
          "Cannot return null from a non-@Nullable component method");
    }

}

  /**
   * Read by the Geolocator, GooglePlaces, source checker and suggestion source factories.
   */
  private static class DynamicConfigProvider implements Provider<DynamicConfig> {
    private final AppComponent appComponent;

    DynamicConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public DynamicConfig get() {
      return Preconditions.checkNotNull(
          appComponent.dynamicConfig(),
          "Cannot return null from a non-@Nullable component method");
    }

}

  /**
   * With Gson, backs the DiskCache behind the Places session.
   */
  private static class SharedPreferencesProvider implements Provider<SharedPreferences> {
    private final AppComponent appComponent;

    SharedPreferencesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(
          appComponent.sharedPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }

}

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }

}

  /**
   * Feeds the provider-backed permission tool inside the GeoLocator.
   */
  private static class RenvaLioPreferencesProvider implements Provider<RenvaLioPreferences> {
    private final AppComponent appComponent;

    RenvaLioPreferencesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RenvaLioPreferences get() {
      return Preconditions.checkNotNull(
          appComponent.renvaLioPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }

}

  /**
   * Used only by the suggestion source factory.
   */
  private static class CrashLoggerProvider implements Provider<CrashLogger> {
    private final AppComponent appComponent;

    CrashLoggerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public CrashLogger get() {
      return Preconditions.checkNotNull(
          appComponent.crashLogger(),
          "Cannot return null from a non-@Nullable component method");
    }

}

  /**
   * Read by the source checker, suggestion source and validation expression provider factories.
   */
  private static class CountryCodeProvider implements Provider<CountryCode> {
    private final AppComponent appComponent;

    CountryCodeProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public CountryCode get() {
      return Preconditions.checkNotNull(
          appComponent.countryCode(),
          "Cannot return null from a non-@Nullable component method");
    }

  }

  /**
   * Read by the source checker, the filter and the ConfigurationFactory.
   */
  private static class LocationSelectionFeatureProvider implements Provider<LocationSelectionFeature> {
    private final AppComponent appComponent;

    LocationSelectionFeatureProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public LocationSelectionFeature get() {
      return Preconditions.checkNotNull(
          appComponent.locationSelectionFeature(),
          "Cannot return null from a non-@Nullable component method");
    }

}

  /**
   * Supplies the Retrofit instance for the scoped AreaSearchService.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          appComponent.retrofit(),
          "Cannot return null from a non-@Nullable component method");
    }

}

  /**
   * Collects the component inputs. Setters for required inputs reject null at once with
   * NullPointerException; fragment and componentFor accept null and may be skipped.
   */
  private static final class Builder implements LocationComponent.Builder {
    private Resources resources;

    private RecentSearchManager recentSearchManager;

    private Activity activity;

    private AppComponent appComponent;

    private Fragment fragment;

    private ComponentFor componentFor;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null right away rather than waiting for build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Optional: when left null, fragment-dependent providers yield null.
     */
    @Override
    public Builder fragment(Fragment fragment) {
      this.fragment = fragment;
      return this;
    }

    /**
     * Optional and nullable like fragment; it is passed unchanged to the launcher and
     * permission-tool factories.
     */
    @Override
    public Builder componentFor(ComponentFor componentFor) {
      this.componentFor = componentFor;
      return this;
    }

    @Override
    public Builder recentSearchManager(RecentSearchManager recentSearchManager) {
      this.recentSearchManager = Preconditions.checkNotNull(recentSearchManager);
      return this;
    }

    @Override
    public Builder resources(Resources resources) {
      this.resources = Preconditions.checkNotNull(resources);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing required type, checked in the order
     * resources, recentSearchManager, activity, appComponent. Each build() creates new module
     * instances and a component with its own scoped objects.
     */
    @Override
    public LocationComponent build() {
      Preconditions.checkBuilderRequirement(resources, Resources.class);
      Preconditions.checkBuilderRequirement(recentSearchManager, RecentSearchManager.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLocationComponent(new LocationOverridableModule(), new ChooseAddressActivityModule(), appComponent, resources, recentSearchManager, activity, fragment, componentFor);
    }
  }
}
