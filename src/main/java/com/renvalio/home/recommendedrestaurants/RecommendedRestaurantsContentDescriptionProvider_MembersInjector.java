/*
 * Fills the six injectable fields of RecommendedRestaurantsContentDescriptionProvider. Providers
 * are stored at construction or through create, and nothing is fetched until injectMembers.
 * injectMembers calls each provider exactly once and hands the value to the matching static
 * setter. Each setter is a plain field assignment, so code that already holds a value can inject
 * that field alone. The field names must stay accessible from this package.
 */
package com.renvalio.home.recommendedrestaurants;

import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.experiment.fullstack.RecommendedRestaurantsSeeAllFeature;
import com.renvalio.home.tracking.RecommendationsTracker;
import com.renvalio.media.ImageLoader;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendedRestaurantsContentDescriptionProvider_MembersInjector implements MembersInjector<RecommendedRestaurantsContentDescriptionProvider> {
  private final Provider<Picasso> picassoProvider;

  /**
   * Supplies the nested Dispatcher.GlobalRestaurant type, which ends up in the
   * globalRestaurantDispatcher field.
   */
  private final Provider<Dispatcher.GlobalRestaurant> globalRestaurantDispatcherProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RecommendationsTracker> recommendationsTrackerProvider;

  /**
   * The SerpDispatcher comes from a provider here, so whether each instance gets its own
   * dispatcher depends on how that provider is bound.
   */
  private final Provider<SerpDispatcher> serpDispatcherProvider;

  private final Provider<RecommendedRestaurantsSeeAllFeature> recommendedRestaurantsSeeAllFeatureProvider;

  public RecommendedRestaurantsContentDescriptionProvider_MembersInjector(
      Provider<Picasso> picassoProvider,
      Provider<Dispatcher.GlobalRestaurant> globalRestaurantDispatcherProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RecommendationsTracker> recommendationsTrackerProvider,
      Provider<SerpDispatcher> serpDispatcherProvider,
      Provider<RecommendedRestaurantsSeeAllFeature> recommendedRestaurantsSeeAllFeatureProvider) {
    this.picassoProvider = picassoProvider;
    this.globalRestaurantDispatcherProvider = globalRestaurantDispatcherProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.recommendationsTrackerProvider = recommendationsTrackerProvider;
    this.serpDispatcherProvider = serpDispatcherProvider;
    this.recommendedRestaurantsSeeAllFeatureProvider = recommendedRestaurantsSeeAllFeatureProvider;
  }

  /**
   * The order is Picasso, global restaurant dispatcher, image loader, tracker, SERP dispatcher,
   * then the see-all feature. If one provider throws, the fields set before it stay set and the
   * later ones stay untouched.
   */
  @Override
  public void injectMembers(RecommendedRestaurantsContentDescriptionProvider instance) {
    injectPicasso(instance, picassoProvider.get());
    injectGlobalRestaurantDispatcher(instance, globalRestaurantDispatcherProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectRecommendationsTracker(instance, recommendationsTrackerProvider.get());
    injectSerpDispatcher(instance, serpDispatcherProvider.get());
    injectRecommendedRestaurantsSeeAllFeature(instance, recommendedRestaurantsSeeAllFeatureProvider.get());
  }

  /**
   * Argument order matches the constructor, and each provider has a distinct type, so passing them
   * in the wrong order fails to compile.
   */
  public static MembersInjector<RecommendedRestaurantsContentDescriptionProvider> create(
      Provider<Picasso> picassoProvider,
      Provider<Dispatcher.GlobalRestaurant> globalRestaurantDispatcherProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RecommendationsTracker> recommendationsTrackerProvider,
      Provider<SerpDispatcher> serpDispatcherProvider,
      Provider<RecommendedRestaurantsSeeAllFeature> recommendedRestaurantsSeeAllFeatureProvider) {
    return new RecommendedRestaurantsContentDescriptionProvider_MembersInjector(picassoProvider, globalRestaurantDispatcherProvider, imageLoaderProvider, recommendationsTrackerProvider, serpDispatcherProvider, recommendedRestaurantsSeeAllFeatureProvider);
  }

  public static void injectPicasso(
      RecommendedRestaurantsContentDescriptionProvider instance, Picasso picasso) {
    // Overwrites any earlier value, and a null Picasso is stored without complaint.
    instance.picasso = picasso;
  }

  public static void injectGlobalRestaurantDispatcher(
      RecommendedRestaurantsContentDescriptionProvider instance,
      Dispatcher.GlobalRestaurant globalRestaurantDispatcher) {
    // Like the other setters, this can be called directly to set just this one field without
    // building an injector.
    instance.globalRestaurantDispatcher = globalRestaurantDispatcher;
  }

  public static void injectImageLoader(
      RecommendedRestaurantsContentDescriptionProvider instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectRecommendationsTracker(
      RecommendedRestaurantsContentDescriptionProvider instance,
      RecommendationsTracker recommendationsTracker) {
    instance.recommendationsTracker = recommendationsTracker;
  }

  public static void injectSerpDispatcher(
      RecommendedRestaurantsContentDescriptionProvider instance, SerpDispatcher serpDispatcher) {
    // Each call replaces the field, so injecting the same instance twice leaves the values from
    // the second call.
    instance.serpDispatcher = serpDispatcher;
  }

  public static void injectRecommendedRestaurantsSeeAllFeature(
      RecommendedRestaurantsContentDescriptionProvider instance,
      RecommendedRestaurantsSeeAllFeature recommendedRestaurantsSeeAllFeature) {
    // The last field written by injectMembers, so it is set only when all five earlier providers
    // returned without throwing.
    instance.recommendedRestaurantsSeeAllFeature = recommendedRestaurantsSeeAllFeature;
  }
}
