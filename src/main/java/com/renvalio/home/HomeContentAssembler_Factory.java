/*
 * Builds HomeContentAssembler objects from seven Providers. get resolves every provider once and
 * passes the results to newInstance, which calls the HomeContentAssembler constructor with them in
 * a fixed order. create and the constructor only store the providers, so no dependency is resolved
 * until get is called.
 */
package com.renvalio.home;

import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.HomePersonalisedCuisinesFeature;
import com.renvalio.experiment.fullstack.OpenHomeFeature;
import com.renvalio.experiment.fullstack.RecommendedRestaurantsFeature;
import com.renvalio.home.repository.HomeContentRepository;
import com.renvalio.home.tracking.HomeTracker;
import com.renvalio.network.AuthStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get never caches; each call runs newInstance, which uses new, so each call returns a separate
 * HomeContentAssembler.
 */
public final class HomeContentAssembler_Factory implements Factory<HomeContentAssembler> {
  /**
   * Despite its name, this field is a Provider of AuthStateProvider, not an AuthStateProvider
   * itself.
   */
  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<HomeContentRepository> homeContentRepositoryProvider;

  private final Provider<Dispatcher.Serp> serpDispatcherProvider;

  private final Provider<HomeTracker> homeTrackerProvider;

  private final Provider<RecommendedRestaurantsFeature> recommendedRestaurantsFeatureProvider;

  private final Provider<HomePersonalisedCuisinesFeature> homePersonalisedCuisinesFeatureProvider;

  private final Provider<OpenHomeFeature> openHomeFeatureProvider;

  public HomeContentAssembler_Factory(Provider<AuthStateProvider> authStateProvider,
      Provider<HomeContentRepository> homeContentRepositoryProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider, Provider<HomeTracker> homeTrackerProvider,
      Provider<RecommendedRestaurantsFeature> recommendedRestaurantsFeatureProvider,
      Provider<HomePersonalisedCuisinesFeature> homePersonalisedCuisinesFeatureProvider,
      Provider<OpenHomeFeature> openHomeFeatureProvider) {
    this.authStateProvider = authStateProvider;
    this.homeContentRepositoryProvider = homeContentRepositoryProvider;
    this.serpDispatcherProvider = serpDispatcherProvider;
    this.homeTrackerProvider = homeTrackerProvider;
    this.recommendedRestaurantsFeatureProvider = recommendedRestaurantsFeatureProvider;
    this.homePersonalisedCuisinesFeatureProvider = homePersonalisedCuisinesFeatureProvider;
    this.openHomeFeatureProvider = openHomeFeatureProvider;
  }

  @Override
  public HomeContentAssembler get() {
    // Providers are read left to right in the order of the constructor's arguments. If one get
    // throws, the later providers are not read and newInstance never runs.
    return newInstance(authStateProvider.get(), homeContentRepositoryProvider.get(), serpDispatcherProvider.get(), homeTrackerProvider.get(), recommendedRestaurantsFeatureProvider.get(), homePersonalisedCuisinesFeatureProvider.get(), openHomeFeatureProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and forwards them to it.
   */
  public static HomeContentAssembler_Factory create(Provider<AuthStateProvider> authStateProvider,
      Provider<HomeContentRepository> homeContentRepositoryProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider, Provider<HomeTracker> homeTrackerProvider,
      Provider<RecommendedRestaurantsFeature> recommendedRestaurantsFeatureProvider,
      Provider<HomePersonalisedCuisinesFeature> homePersonalisedCuisinesFeatureProvider,
      Provider<OpenHomeFeature> openHomeFeatureProvider) {
    return new HomeContentAssembler_Factory(authStateProvider, homeContentRepositoryProvider, serpDispatcherProvider, homeTrackerProvider, recommendedRestaurantsFeatureProvider, homePersonalisedCuisinesFeatureProvider, openHomeFeatureProvider);
  }

  /**
   * Takes ready values instead of providers, so it builds a HomeContentAssembler with no Provider
   * wrappers; the order must match HomeContentAssembler's constructor.
   */
  public static HomeContentAssembler newInstance(AuthStateProvider authStateProvider,
      HomeContentRepository homeContentRepository, Dispatcher.Serp serpDispatcher,
      HomeTracker homeTracker, RecommendedRestaurantsFeature recommendedRestaurantsFeature,
      HomePersonalisedCuisinesFeature homePersonalisedCuisinesFeature,
      OpenHomeFeature openHomeFeature) {
    return new HomeContentAssembler(authStateProvider, homeContentRepository, serpDispatcher, homeTracker, recommendedRestaurantsFeature, homePersonalisedCuisinesFeature, openHomeFeature);
  }
}
