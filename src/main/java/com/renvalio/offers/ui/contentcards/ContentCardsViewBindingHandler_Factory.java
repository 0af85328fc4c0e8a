/*
 * Builds ContentCardsViewBindingHandler objects for Dagger from an ImageLoader, a Picasso instance
 * and CardAnalytics. The factory holds one provider per dependency. Each get call draws from them
 * in that order and passes the results through newInstance to the handler constructor.
 */
package com.renvalio.offers.ui.contentcards;

import com.renvalio.media.ImageLoader;
import com.renvalio.offers.analytics.CardAnalytics;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentCardsViewBindingHandler_Factory implements Factory<ContentCardsViewBindingHandler> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<CardAnalytics> analyticsProvider;

  public ContentCardsViewBindingHandler_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<Picasso> picassoProvider, Provider<CardAnalytics> analyticsProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.picassoProvider = picassoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * A new handler is built on every call. newInstance does no null check, so a null from any
   * provider reaches the constructor unchanged.
   */
  @Override
  public ContentCardsViewBindingHandler get() {
    return newInstance(imageLoaderProvider.get(), picassoProvider.get(), analyticsProvider.get());
  }

  public static ContentCardsViewBindingHandler_Factory create(
      Provider<ImageLoader> imageLoaderProvider, Provider<Picasso> picassoProvider,
      Provider<CardAnalytics> analyticsProvider) {
    return new ContentCardsViewBindingHandler_Factory(imageLoaderProvider, picassoProvider, analyticsProvider);
  }

  /**
   * Static, so code holding the three values can build a handler without going through providers.
   */
  public static ContentCardsViewBindingHandler newInstance(ImageLoader imageLoader,
      Picasso picasso, CardAnalytics analytics) {
    return new ContentCardsViewBindingHandler(imageLoader, picasso, analytics);
  }
}
