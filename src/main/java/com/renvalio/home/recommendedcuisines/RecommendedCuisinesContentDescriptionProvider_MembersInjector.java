/*
 * Sets the four injectable fields of RecommendedCuisinesContentDescriptionProvider. The
 * constructor and create only store providers. injectMembers then calls each provider once and
 * passes the value to a matching static setter, which writes straight into the instance's field.
 * The static setters can also be used on their own, as DaggerRecommendedCuisinesComponent does
 * when it supplies values without any providers.
 */
package com.renvalio.home.recommendedcuisines;

import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.experiment.fullstack.CuisineCarouselSeeMoreFeature;
import com.renvalio.home.tracking.RecommendationsTracker;
import com.renvalio.media.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendedCuisinesContentDescriptionProvider_MembersInjector implements MembersInjector<RecommendedCuisinesContentDescriptionProvider> {
  private final Provider<SerpDispatcher> serpDispatcherProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RecommendationsTracker> recommendationsTrackerProvider;

  /**
   * Supplies the value written to the instance's cuisineSeeMoreFeature field.
   */
  private final Provider<CuisineCarouselSeeMoreFeature> cuisineSeeMoreFeatureProvider;

  public RecommendedCuisinesContentDescriptionProvider_MembersInjector(
      Provider<SerpDispatcher> serpDispatcherProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<RecommendationsTracker> recommendationsTrackerProvider,
      Provider<CuisineCarouselSeeMoreFeature> cuisineSeeMoreFeatureProvider) {
    this.serpDispatcherProvider = serpDispatcherProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.recommendationsTrackerProvider = recommendationsTrackerProvider;
    this.cuisineSeeMoreFeatureProvider = cuisineSeeMoreFeatureProvider;
  }

  /**
   * Writes fields in a fixed order: dispatcher, image loader, tracker, then feature. If a later
   * provider throws, the fields set before it stay set.
   */
  @Override
  public void injectMembers(RecommendedCuisinesContentDescriptionProvider instance) {
    injectSerpDispatcher(instance, serpDispatcherProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectRecommendationsTracker(instance, recommendationsTrackerProvider.get());
    injectCuisineSeeMoreFeature(instance, cuisineSeeMoreFeatureProvider.get());
  }

  /**
   * Same as calling the constructor, except that the injector is returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<RecommendedCuisinesContentDescriptionProvider> create(
      Provider<SerpDispatcher> serpDispatcherProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<RecommendationsTracker> recommendationsTrackerProvider,
      Provider<CuisineCarouselSeeMoreFeature> cuisineSeeMoreFeatureProvider) {
    return new RecommendedCuisinesContentDescriptionProvider_MembersInjector(serpDispatcherProvider, imageLoaderProvider, recommendationsTrackerProvider, cuisineSeeMoreFeatureProvider);
  }

  public static void injectSerpDispatcher(
      RecommendedCuisinesContentDescriptionProvider instance, SerpDispatcher serpDispatcher) {
    // No null check here, so a null value replaces the field; any non-null guarantee has to come
    // from the caller.
    instance.serpDispatcher = serpDispatcher;
  }

  public static void injectImageLoader(
      RecommendedCuisinesContentDescriptionProvider instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectRecommendationsTracker(
      RecommendedCuisinesContentDescriptionProvider instance,
      RecommendationsTracker recommendationsTracker) {
    instance.recommendationsTracker = recommendationsTracker;
  }

  public static void injectCuisineSeeMoreFeature(
      RecommendedCuisinesContentDescriptionProvider instance,
      CuisineCarouselSeeMoreFeature cuisineSeeMoreFeature) {
    // Stored under the field name cuisineSeeMoreFeature, even though the parameter type is
    // CuisineCarouselSeeMoreFeature.
    instance.cuisineSeeMoreFeature = cuisineSeeMoreFeature;
  }
}
