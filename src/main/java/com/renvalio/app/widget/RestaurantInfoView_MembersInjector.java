/*
 * Implements Dagger's MembersInjector for RestaurantInfoView by writing a Picasso, a
 * MoneyFormatter, a BasketManager and an ImageLoader straight into the view's package-private
 * @Inject fields. Each injectMembers call asks every provider for a value once, in that order. The
 * static inject methods let a caller set a single field without an injector instance.
 */
package com.renvalio.app.widget;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.media.ImageLoader;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantInfoView_MembersInjector implements MembersInjector<RestaurantInfoView> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<MoneyFormatter> mMoneyFormatterProvider;

  private final Provider<BasketManager> mBasketManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public RestaurantInfoView_MembersInjector(Provider<Picasso> mPicassoProvider,
      Provider<MoneyFormatter> mMoneyFormatterProvider,
      Provider<BasketManager> mBasketManagerProvider, Provider<ImageLoader> mImageLoaderProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mMoneyFormatterProvider = mMoneyFormatterProvider;
    this.mBasketManagerProvider = mBasketManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public void injectMembers(RestaurantInfoView instance) {
    injectMPicasso(instance, mPicassoProvider.get());
    injectMMoneyFormatter(instance, mMoneyFormatterProvider.get());
    injectMBasketManager(instance, mBasketManagerProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Static factory with the same effect as the constructor; the providers are kept and queried
   * only when injectMembers runs.
   */
  public static MembersInjector<RestaurantInfoView> create(Provider<Picasso> mPicassoProvider,
      Provider<MoneyFormatter> mMoneyFormatterProvider,
      Provider<BasketManager> mBasketManagerProvider, Provider<ImageLoader> mImageLoaderProvider) {
    return new RestaurantInfoView_MembersInjector(
        mPicassoProvider, mMoneyFormatterProvider, mBasketManagerProvider, mImageLoaderProvider);
  }

  /**
   * Assigns the field directly, which works because the view declares it package-private in this
   * same package.
   */
  public static void injectMPicasso(RestaurantInfoView instance, Picasso mPicasso) {
    instance.picasso = mPicasso;
  }

  public static void injectMMoneyFormatter(RestaurantInfoView instance,
      MoneyFormatter mMoneyFormatter) {
    instance.moneyFormatter = mMoneyFormatter;
  }

  public static void injectMBasketManager(RestaurantInfoView instance,
      BasketManager mBasketManager) {
    instance.basketManager = mBasketManager;
  }

  public static void injectMImageLoader(RestaurantInfoView instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }
}
