/*
 * Fills the @Inject fields of a RestaurantFragment from ten Dagger Providers. The constructor and
 * create only store the providers, and none of them is resolved until injectMembers runs. Each
 * time injectMembers runs, it calls get() on every provider. It first sets the
 * CompositeSubscription and EventLogger through JEFragment_MembersInjector, then sets the eight
 * fields RestaurantFragment declares through this class's static setters. Whether a call hands
 * back a shared or a new object is decided by each provider, not here.
 */
package com.renvalio.app.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.RestaurantImageProvider;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.app.util.Views;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.experiment.fullstack.MenuHeroCloudinaryFeature;
import com.renvalio.logging.CrashLogger;
import com.renvalio.media.ImageLoader;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantFragment_MembersInjector implements MembersInjector<RestaurantFragment> {
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;
  private final Provider<EventLogger> eventLoggerProvider;
  private final Provider<RestaurantImageProvider> imageProviderProvider;
  private final Provider<Views> viewsProvider;
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<NetworkConfiguration> networkConfigurationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<MenuHeroCloudinaryFeature> menuHeroCloudinaryFeatureProvider;
  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * The ten providers must be passed in the same order that create takes them.
   */
  public RestaurantFragment_MembersInjector(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<RestaurantImageProvider> imageProviderProvider,
      Provider<Views> viewsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MenuHeroCloudinaryFeature> menuHeroCloudinaryFeatureProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    // Stored as given with no null check; a null provider fails only when injectMembers calls
    // get() on it.
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.imageProviderProvider = imageProviderProvider;
    this.viewsProvider = viewsProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.picassoProvider = picassoProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.menuHeroCloudinaryFeatureProvider = menuHeroCloudinaryFeatureProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  /**
   * Static factory taking the same ten providers in the same order; it only forwards them to the
   * constructor.
   */
  public static MembersInjector<RestaurantFragment> create(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<RestaurantImageProvider> imageProviderProvider,
      Provider<Views> viewsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MenuHeroCloudinaryFeature> menuHeroCloudinaryFeatureProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new RestaurantFragment_MembersInjector(
        compositeSubscriptionProvider,
        eventLoggerProvider,
        imageProviderProvider,
        viewsProvider,
        featureFlagManagerProvider,
        picassoProvider,
        networkConfigurationProvider,
        imageLoaderProvider,
        menuHeroCloudinaryFeatureProvider,
        crashLoggerProvider);
  }

  /**
   * Each get() runs here in the order shown. If one provider throws, the fields set before it stay
   * set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(RestaurantFragment instance) {
    // These two are set through JEFragment's injector rather than by direct field writes.
    JEFragment_MembersInjector.injectMCompositeSubscription(
        instance, compositeSubscriptionProvider.get());
    JEFragment_MembersInjector.injectMEventLogger(
        instance, eventLoggerProvider.get());
    // The remaining eight write RestaurantFragment's package-visible fields directly, which works
    // because this class is in the same package.
    injectMImageProvider(instance, imageProviderProvider.get());
    injectViews(instance, viewsProvider.get());
    injectMFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectMPicasso(instance, picassoProvider.get());
    injectMNetworkConfiguration(instance, networkConfigurationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMMenuHeroCloudinaryFeature(instance, menuHeroCloudinaryFeatureProvider.get());
    injectMCrashLogger(instance, crashLoggerProvider.get());
  }

  /**
   * Each static setter assigns its one field with no checks, so a null argument leaves that field
   * null. They can be called on their own to set a single dependency.
   */
  public static void injectMImageProvider(
      RestaurantFragment instance, RestaurantImageProvider imageProvider) {
    instance.imageProvider = imageProvider;
  }

  public static void injectViews(
      RestaurantFragment instance, Views views) {
    instance.views = views;
  }

  public static void injectMFeatureFlagManager(
      RestaurantFragment instance, FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectMPicasso(
      RestaurantFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectMNetworkConfiguration(
      RestaurantFragment instance, NetworkConfiguration networkConfiguration) {
    instance.networkConfiguration = networkConfiguration;
  }

  public static void injectMImageLoader(
      RestaurantFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectMMenuHeroCloudinaryFeature(
      RestaurantFragment instance, MenuHeroCloudinaryFeature menuHeroCloudinaryFeature) {
    instance.menuHeroCloudinaryFeature = menuHeroCloudinaryFeature;
  }

  public static void injectMCrashLogger(
      RestaurantFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }
}
