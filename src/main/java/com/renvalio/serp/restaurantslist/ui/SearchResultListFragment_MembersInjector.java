/*
 * Fills in the dependency fields of a SearchResultListFragment that already exists. Twelve
 * providers are stored at construction; injectMembers then takes one value from each provider and
 * passes it to a matching static inject method, which writes it straight into the fragment's
 * field. The static methods can also be called on their own to set a single field. Nothing is
 * returned and no checks are made, so the fragment's fields must be reachable from this package
 * and the fragment must already be constructed.
 */
package com.renvalio.serp.restaurantslist.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.di.lunch.SearchResultNotification;
import com.renvalio.experiment.fullstack.CheekyTuesdaySerpOffersFeature;
import com.renvalio.experiment.fullstack.SerpEtaOnCardsFeature;
import com.renvalio.lunch.SerpLunchApi;
import com.renvalio.media.ImageLoader;
import com.renvalio.serp.screen.model.Model;
import com.renvalio.serp.screen.viewmodel.ViewModelFactory;
import com.renvalio.utilities.formatting.DistanceFormatter;
import com.renvalio.utilities.formatting.MoneyFormatter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultListFragment_MembersInjector
    implements MembersInjector<SearchResultListFragment> {
  /**
   * Providers are kept instead of values, so nothing is resolved until injectMembers runs, and
   * each injection asks every provider again.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<SerpEtaOnCardsFeature> etaOnCardsFeatureProvider;

  private final Provider<CheekyTuesdaySerpOffersFeature> cheekyTuesdaySerpOffersFeatureProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<DistanceFormatter> distanceFormatterProvider;

  private final Provider<SerpLunchApi> serpLunchApiProvider;

  private final Provider<SearchResultNotification> searchResultNotificationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Typed as Model.ColorParser from the screen model package, which is a different type from the
   * ColorParser in this package that ColorParser_Factory builds.
   */
  private final Provider<Model.ColorParser> colorParserProvider;

  /**
   * Stores the twelve providers by position; because every parameter has a different type, passing
   * two of them in the wrong order fails to compile instead of injecting the wrong object.
   */
  public SearchResultListFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<SerpEtaOnCardsFeature> etaOnCardsFeatureProvider,
      Provider<CheekyTuesdaySerpOffersFeature> cheekyTuesdaySerpOffersFeatureProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<Picasso> picassoProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<SerpLunchApi> serpLunchApiProvider,
      Provider<SearchResultNotification> searchResultNotificationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Model.ColorParser> colorParserProvider) {
    // Providers are only stored here and none is called, so building the injector does not depend
    // on any dependency being available yet.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.etaOnCardsFeatureProvider = etaOnCardsFeatureProvider;
    this.cheekyTuesdaySerpOffersFeatureProvider = cheekyTuesdaySerpOffersFeatureProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.picassoProvider = picassoProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.serpLunchApiProvider = serpLunchApiProvider;
    this.searchResultNotificationProvider = searchResultNotificationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.colorParserProvider = colorParserProvider;
  }

  /**
   * Static entry point taking the same twelve providers in the same order as the constructor; it
   * adds no caching, so each call yields a separate injector.
   */
  public static MembersInjector<SearchResultListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<SerpEtaOnCardsFeature> etaOnCardsFeatureProvider,
      Provider<CheekyTuesdaySerpOffersFeature> cheekyTuesdaySerpOffersFeatureProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<Picasso> picassoProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<SerpLunchApi> serpLunchApiProvider,
      Provider<SearchResultNotification> searchResultNotificationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Model.ColorParser> colorParserProvider) {
    return new SearchResultListFragment_MembersInjector(
        viewModelFactoryProvider,
        featureFlagManagerProvider,
        etaOnCardsFeatureProvider,
        cheekyTuesdaySerpOffersFeatureProvider,
        eventLoggerProvider,
        picassoProvider,
        moneyFormatterProvider,
        distanceFormatterProvider,
        serpLunchApiProvider,
        searchResultNotificationProvider,
        imageLoaderProvider,
        colorParserProvider);
  }

  /**
   * Runs the twelve inject calls in declaration order. If a provider's get() throws, the fields
   * set before it stay set and those after it keep their previous values, so a failed injection
   * can leave the fragment half filled. Calling this twice replaces every field with whatever the
   * providers return on the second call.
   */
  @Override
  public void injectMembers(SearchResultListFragment instance) {
    // The view model factory is written first, but no inject method reads another field, so the
    // order only decides which fields end up set when a provider fails.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectEtaOnCardsFeature(instance, etaOnCardsFeatureProvider.get());
    injectCheekyTuesdaySerpOffersFeature(instance, cheekyTuesdaySerpOffersFeatureProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectDistanceFormatter(instance, distanceFormatterProvider.get());
    injectSerpLunchApi(instance, serpLunchApiProvider.get());
    injectSearchResultNotification(instance, searchResultNotificationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectColorParser(instance, colorParserProvider.get());
  }

  /**
   * Each static inject method performs one unchecked field write: passing null clears the field,
   * and a null instance throws NullPointerException.
   */
  public static void injectViewModelFactory(
      SearchResultListFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFeatureFlagManager(
      SearchResultListFragment instance, FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectEtaOnCardsFeature(
      SearchResultListFragment instance, SerpEtaOnCardsFeature etaOnCardsFeature) {
    instance.etaOnCardsFeature = etaOnCardsFeature;
  }

  public static void injectCheekyTuesdaySerpOffersFeature(
      SearchResultListFragment instance,
      CheekyTuesdaySerpOffersFeature cheekyTuesdaySerpOffersFeature) {
    instance.cheekyTuesdaySerpOffersFeature = cheekyTuesdaySerpOffersFeature;
  }

  public static void injectEventLogger(
      SearchResultListFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  /**
   * Picasso and ImageLoader are injected as two separate fields; nothing here links them, so each
   * comes from its own provider.
   */
  public static void injectPicasso(SearchResultListFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectMoneyFormatter(
      SearchResultListFragment instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectDistanceFormatter(
      SearchResultListFragment instance, DistanceFormatter distanceFormatter) {
    instance.distanceFormatter = distanceFormatter;
  }

  public static void injectSerpLunchApi(
      SearchResultListFragment instance, SerpLunchApi serpLunchApi) {
    instance.serpLunchApi = serpLunchApi;
  }

  public static void injectSearchResultNotification(
      SearchResultListFragment instance, SearchResultNotification searchResultNotification) {
    instance.searchResultNotification = searchResultNotification;
  }

  public static void injectImageLoader(SearchResultListFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectColorParser(
      SearchResultListFragment instance, Model.ColorParser colorParser) {
    instance.colorParser = colorParser;
  }
}
