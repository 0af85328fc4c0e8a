/*
 * Dagger Factory that supplies BrazeMessageFeed. Unlike the other factories here, it passes the
 * module the Provider itself and not a resolved instance. When the Appboy object is obtained is
 * therefore left to the module method and the feed it builds.
 */
package com.renvalio.offers.di;

import com.appboy.Appboy;
import com.renvalio.offers.io.BrazeMessageFeed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfferProviderModule_ProvideBrazeMessageFeedFactory implements Factory<BrazeMessageFeed> {
  private final Provider<Appboy> appboyProvider;

  public OfferProviderModule_ProvideBrazeMessageFeedFactory(Provider<Appboy> appboyProvider) {
    this.appboyProvider = appboyProvider;
  }

  @Override
  public BrazeMessageFeed get() {
    // appboyProvider is handed over without calling get, so building the feed does not by itself
    // resolve Appboy here.
    return provideBrazeMessageFeed(appboyProvider);
  }

  public static OfferProviderModule_ProvideBrazeMessageFeedFactory create(
      Provider<Appboy> appboyProvider) {
    return new OfferProviderModule_ProvideBrazeMessageFeedFactory(appboyProvider);
  }

  public static BrazeMessageFeed provideBrazeMessageFeed(
      javax.inject.Provider<Appboy> appboyProvider) {
    // A null feed from the module triggers NullPointerException with the message below.
    return Preconditions.checkNotNull(OfferProviderModule.provideBrazeMessageFeed(appboyProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
