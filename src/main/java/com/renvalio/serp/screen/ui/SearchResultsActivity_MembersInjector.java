/*
 * Fills the injectable fields of an existing SearchResultsActivity. Because Android creates the
 * activity itself, these objects cannot arrive through its constructor. The eleven providers are
 * stored at construction. injectMembers resolves each one and writes the result into the matching
 * activity field through a static inject method, which can also be called on its own. Since the
 * fields are set only after the activity exists, they hold null until injectMembers has run, and
 * activity code must not read them earlier.
 */
package com.renvalio.serp.screen.ui;

import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.di.lunch.SearchResultNotification;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.GlobalMenuFeature;
import com.renvalio.lunch.SerpLunchApi;
import com.renvalio.media.ImageLoader;
import com.renvalio.serp.screen.model.Model;
import com.renvalio.serp.screen.viewmodel.ViewModelFactory;
import com.renvalio.utilities.ui.ScreenUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultsActivity_MembersInjector implements MembersInjector<SearchResultsActivity> {
  /**
   * Each provider field feeds exactly one activity field of the same base name. The constructor
   * parameters follow the same order as the writes in injectMembers.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ScreenUtils> screenUtilsProvider;

  private final Provider<Dispatcher.Restaurant> restaurantDispatcherProvider;

  private final Provider<Dispatcher.Menu> menuDispatcherProvider;

  private final Provider<Dispatcher.Home> homeDispatcherProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<GlobalMenuFeature> globalMenuFeatureProvider;

  private final Provider<SearchResultNotification> searchResultNotificationProvider;

  private final Provider<SerpLunchApi> serpLunchApiProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Model.RefineWidgetExperimentHandler> refineWidgetExperimentHandlerProvider;

  public SearchResultsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenUtils> screenUtilsProvider,
      Provider<Dispatcher.Restaurant> restaurantDispatcherProvider,
      Provider<Dispatcher.Menu> menuDispatcherProvider, Provider<Dispatcher.Home> homeDispatcherProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<GlobalMenuFeature> globalMenuFeatureProvider,
      Provider<SearchResultNotification> searchResultNotificationProvider,
      Provider<SerpLunchApi> serpLunchApiProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Model.RefineWidgetExperimentHandler> refineWidgetExperimentHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenUtilsProvider = screenUtilsProvider;
    this.restaurantDispatcherProvider = restaurantDispatcherProvider;
    this.menuDispatcherProvider = menuDispatcherProvider;
    this.homeDispatcherProvider = homeDispatcherProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.globalMenuFeatureProvider = globalMenuFeatureProvider;
    this.searchResultNotificationProvider = searchResultNotificationProvider;
    this.serpLunchApiProvider = serpLunchApiProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.refineWidgetExperimentHandlerProvider = refineWidgetExperimentHandlerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface; the
   * arguments go to the constructor unchanged and in the same order.
   */
  public static MembersInjector<SearchResultsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenUtils> screenUtilsProvider,
      Provider<Dispatcher.Restaurant> restaurantDispatcherProvider,
      Provider<Dispatcher.Menu> menuDispatcherProvider, Provider<Dispatcher.Home> homeDispatcherProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<GlobalMenuFeature> globalMenuFeatureProvider,
      Provider<SearchResultNotification> searchResultNotificationProvider,
      Provider<SerpLunchApi> serpLunchApiProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Model.RefineWidgetExperimentHandler> refineWidgetExperimentHandlerProvider) {
    return new SearchResultsActivity_MembersInjector(viewModelFactoryProvider, screenUtilsProvider, restaurantDispatcherProvider, menuDispatcherProvider, homeDispatcherProvider, featureFlagManagerProvider, globalMenuFeatureProvider, searchResultNotificationProvider, serpLunchApiProvider, imageLoaderProvider, refineWidgetExperimentHandlerProvider);
  }

  @Override
  public void injectMembers(SearchResultsActivity instance) {
    // Fields are written one at a time in this order. If a provider throws part way, the fields
    // before it are already set and the rest keep their earlier values, which is null on a first
    // injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectScreenUtils(instance, screenUtilsProvider.get());
    injectRestaurantDispatcher(instance, restaurantDispatcherProvider.get());
    injectMenuDispatcher(instance, menuDispatcherProvider.get());
    injectHomeDispatcher(instance, homeDispatcherProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectGlobalMenuFeature(instance, globalMenuFeatureProvider.get());
    injectSearchResultNotification(instance, searchResultNotificationProvider.get());
    injectSerpLunchApi(instance, serpLunchApiProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // This is the last field written, so it is the only one still unset if an earlier provider
    // fails.
    injectRefineWidgetExperimentHandler(instance, refineWidgetExperimentHandlerProvider.get());
  }

  /**
   * The static inject methods assign the fields directly, so those fields in SearchResultsActivity
   * must not be private; this works because both classes share the package.
   */
  public static void injectViewModelFactory(SearchResultsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectScreenUtils(SearchResultsActivity instance, ScreenUtils screenUtils) {
    instance.screenUtils = screenUtils;
  }

  public static void injectRestaurantDispatcher(SearchResultsActivity instance,
      Dispatcher.Restaurant restaurantDispatcher) {
    instance.restaurantDispatcher = restaurantDispatcher;
  }

  public static void injectMenuDispatcher(SearchResultsActivity instance,
      Dispatcher.Menu menuDispatcher) {
    instance.menuDispatcher = menuDispatcher;
  }

  public static void injectHomeDispatcher(SearchResultsActivity instance,
      Dispatcher.Home homeDispatcher) {
    instance.homeDispatcher = homeDispatcher;
  }

  public static void injectFeatureFlagManager(SearchResultsActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectGlobalMenuFeature(SearchResultsActivity instance,
      GlobalMenuFeature globalMenuFeature) {
    instance.globalMenuFeature = globalMenuFeature;
  }

  public static void injectSearchResultNotification(SearchResultsActivity instance,
      SearchResultNotification searchResultNotification) {
    instance.searchResultNotification = searchResultNotification;
  }

  public static void injectSerpLunchApi(SearchResultsActivity instance, SerpLunchApi serpLunchApi) {
    instance.serpLunchApi = serpLunchApi;
  }

  public static void injectImageLoader(SearchResultsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectRefineWidgetExperimentHandler(SearchResultsActivity instance,
      Model.RefineWidgetExperimentHandler refineWidgetExperimentHandler) {
    // None of these assignments checks for null, so a provider that returns null leaves the
    // matching field null.
    instance.refineWidgetExperimentHandler = refineWidgetExperimentHandler;
  }
}
