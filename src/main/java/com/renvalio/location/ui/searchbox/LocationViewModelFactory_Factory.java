/*
 * Builds a LocationViewModelFactory for Dagger from seven providers. The constructor and create
 * only store them. get asks each provider for a value and passes the values, in constructor order,
 * to newInstance, which calls the LocationViewModelFactory constructor. Its event tracker provider
 * can be LocationEventTracker_Factory, and its suggestion source checker can be an implementation
 * such as ProductionSuggestionSourceChecker.
 */
package com.renvalio.location.ui.searchbox;

import com.renvalio.configuration.coroutines.CoroutineContexts;
import com.renvalio.experiment.fullstack.LocationSelectionFeature;
import com.renvalio.location.LocationOps;
import com.renvalio.location.RecentSearchManager;
import com.renvalio.location.geo.GeoLocator;
import com.renvalio.location.util.SuggestionSourceChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModelFactory_Factory implements Factory<LocationViewModelFactory> {
  private final Provider<GeoLocator> geoLocatorProvider;

  private final Provider<LocationOps> locationOpsProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  private final Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider;

  private final Provider<LocationSelectionFeature> locationSelectionFeatureProvider;

  /**
   * Expects a LocationEventTracker; LocationEventTracker_Factory is a Dagger Factory of that type
   * and so can serve as this provider.
   */
  private final Provider<LocationEventTracker> eventTrackerProvider;

  /**
   * Supplies the coroutine contexts that the built factory receives as its last constructor
   * argument.
   */
  private final Provider<CoroutineContexts> coroutineContextsProvider;

  public LocationViewModelFactory_Factory(
      Provider<GeoLocator> geoLocatorProvider,
      Provider<LocationOps> locationOpsProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<LocationSelectionFeature> locationSelectionFeatureProvider,
      Provider<LocationEventTracker> eventTrackerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    this.geoLocatorProvider = geoLocatorProvider;
    this.locationOpsProvider = locationOpsProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.suggestionSourceCheckerProvider = suggestionSourceCheckerProvider;
    this.locationSelectionFeatureProvider = locationSelectionFeatureProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
  }

  /**
   * Calls every provider once per get, so each call returns a new LocationViewModelFactory built
   * from freshly fetched values.
   */
  @Override
  public LocationViewModelFactory get() {
    // Arguments are passed by position, so their order must match the newInstance parameter list
    // exactly.
    return newInstance(geoLocatorProvider.get(), locationOpsProvider.get(), recentSearchManagerProvider.get(), suggestionSourceCheckerProvider.get(), locationSelectionFeatureProvider.get(), eventTrackerProvider.get(), coroutineContextsProvider.get());
  }

  public static LocationViewModelFactory_Factory create(
      Provider<GeoLocator> geoLocatorProvider,
      Provider<LocationOps> locationOpsProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<LocationSelectionFeature> locationSelectionFeatureProvider,
      Provider<LocationEventTracker> eventTrackerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    return new LocationViewModelFactory_Factory(geoLocatorProvider, locationOpsProvider, recentSearchManagerProvider, suggestionSourceCheckerProvider, locationSelectionFeatureProvider, eventTrackerProvider, coroutineContextsProvider);
  }

  /**
   * Takes values that are already resolved instead of providers, so code that already holds the
   * dependencies can build the factory without going through get.
   */
  public static LocationViewModelFactory newInstance(GeoLocator geoLocator, LocationOps locationOps,
      RecentSearchManager recentSearchManager,
      SuggestionSourceChecker suggestionSourceChecker,
      LocationSelectionFeature locationSelectionFeature, LocationEventTracker eventTracker,
      CoroutineContexts coroutineContexts) {
    return new LocationViewModelFactory(geoLocator, locationOps, recentSearchManager, suggestionSourceChecker, locationSelectionFeature, eventTracker, coroutineContexts);
  }
}
