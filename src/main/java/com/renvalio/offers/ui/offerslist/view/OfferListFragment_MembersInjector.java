/*
 * Fills seven fields of an OfferListFragment after the fragment exists: its presenter, dynamic
 * config, card analytics, Picasso, image loader, home dispatcher and account dispatcher. create
 * keeps one provider per field. injectMembers asks each provider in turn and hands the value to a
 * static setter that writes the field directly. Each setter can also be used alone to set one
 * field without touching the others.
 */
package com.renvalio.offers.ui.offerslist.view;

import com.renvalio.configuration.DynamicConfig;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.media.ImageLoader;
import com.renvalio.offers.analytics.CardAnalytics;
import com.renvalio.offers.ui.offerslist.OfferListPresenter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferListFragment_MembersInjector implements MembersInjector<OfferListFragment> {
  private final Provider<OfferListPresenter> offerListPresenterProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<CardAnalytics> cardAnalyticsProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<HomeDispatcher> homeDispatcherProvider;

  /**
   * Dispatcher.Account is a nested type of Dispatcher and a different type from HomeDispatcher, so
   * the two dispatchers come from separate providers and land in separate fields.
   */
  private final Provider<Dispatcher.Account> accountDispatcherProvider;

  public OfferListFragment_MembersInjector(
      Provider<OfferListPresenter> offerListPresenterProvider,
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<CardAnalytics> cardAnalyticsProvider, Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<HomeDispatcher> homeDispatcherProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider) {
    this.offerListPresenterProvider = offerListPresenterProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
    this.cardAnalyticsProvider = cardAnalyticsProvider;
    this.picassoProvider = picassoProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.homeDispatcherProvider = homeDispatcherProvider;
    this.accountDispatcherProvider = accountDispatcherProvider;
  }

  public static MembersInjector<OfferListFragment> create(
      Provider<OfferListPresenter> offerListPresenterProvider,
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<CardAnalytics> cardAnalyticsProvider, Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<HomeDispatcher> homeDispatcherProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider) {
    return new OfferListFragment_MembersInjector(offerListPresenterProvider, dynamicConfigProvider, cardAnalyticsProvider, picassoProvider, imageLoaderProvider, homeDispatcherProvider, accountDispatcherProvider);
  }

  /**
   * Fields are set in a fixed order, presenter first and account dispatcher last. Each provider is
   * called once per injection. A repeat call overwrites every field with fresh provider values,
   * and nothing is checked for null.
   */
  @Override
  public void injectMembers(OfferListFragment instance) {
    injectOfferListPresenter(instance, offerListPresenterProvider.get());
    injectDynamicConfig(instance, dynamicConfigProvider.get());
    injectCardAnalytics(instance, cardAnalyticsProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectHomeDispatcher(instance, homeDispatcherProvider.get());
    injectAccountDispatcher(instance, accountDispatcherProvider.get());
  }

  /**
   * Writes the field directly, so this field and the other six set below must stay visible to this
   * package on OfferListFragment; making any of them private stops this class from compiling.
   */
  public static void injectOfferListPresenter(OfferListFragment instance,
      OfferListPresenter offerListPresenter) {
    instance.offerListPresenter = offerListPresenter;
  }

  public static void injectDynamicConfig(OfferListFragment instance,
      DynamicConfig dynamicConfig) {
    instance.dynamicConfig = dynamicConfig;
  }

  public static void injectCardAnalytics(OfferListFragment instance,
      CardAnalytics cardAnalytics) {
    instance.cardAnalytics = cardAnalytics;
  }

  public static void injectPicasso(OfferListFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectImageLoader(OfferListFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectHomeDispatcher(OfferListFragment instance,
      HomeDispatcher homeDispatcher) {
    instance.homeDispatcher = homeDispatcher;
  }

  /**
   * Takes the nested Dispatcher.Account type, so a HomeDispatcher or other dispatcher type cannot
   * be stored in accountDispatcher by mistake.
   */
  public static void injectAccountDispatcher(OfferListFragment instance,
      Dispatcher.Account accountDispatcher) {
    instance.accountDispatcher = accountDispatcher;
  }
}
