/*
 * Supplies the HomeContentService for dependency injection. Each get() takes a Retrofit from the
 * stored provider and hands it to the HomeModule provider method, and a null result is rejected.
 */
package com.renvalio.home.di;

import com.renvalio.home.api.HomeContentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeModule_ProvidesRecommendedRestaurantService$home_renvalioReleaseFactory implements Factory<HomeContentService> {
  /**
   * Queried once on every get(), so whether the same Retrofit is reused depends only on how this
   * provider is bound.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvidesRecommendedRestaurantService$home_renvalioReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeContentService get() {
    return providesRecommendedRestaurantService$home_renvalioRelease(retrofitProvider.get());
  }

  public static HomeModule_ProvidesRecommendedRestaurantService$home_renvalioReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvidesRecommendedRestaurantService$home_renvalioReleaseFactory(retrofitProvider);
  }

  public static HomeContentService providesRecommendedRestaurantService$home_renvalioRelease(
      Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so callers never receive null from here.
    return Preconditions.checkNotNull(HomeModule.providesRecommendedRestaurantService$authorization_ui_renvalioRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
