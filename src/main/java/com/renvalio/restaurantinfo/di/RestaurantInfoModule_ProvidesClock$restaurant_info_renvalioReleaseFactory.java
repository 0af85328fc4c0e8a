/*
 * Supplies the org.threeten.bp Clock for the restaurant info graph. It delegates to
 * RestaurantInfoModule.providesClock$authorization_ui_renvalioRelease and throws
 * NullPointerException if that returns null. The factory holds no state, so create returns one
 * shared instance, and get yields what the static method yields; the component calls the static
 * method directly.
 */
package com.renvalio.restaurantinfo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.Clock;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RestaurantInfoModule_ProvidesClock$restaurant_info_renvalioReleaseFactory implements Factory<Clock> {
  private static final RestaurantInfoModule_ProvidesClock$restaurant_info_renvalioReleaseFactory INSTANCE = new RestaurantInfoModule_ProvidesClock$restaurant_info_renvalioReleaseFactory();

  @Override
  public Clock get() {
    return providesClock$restaurant_info_renvalioRelease();
  }

  public static RestaurantInfoModule_ProvidesClock$restaurant_info_renvalioReleaseFactory create() {
    return INSTANCE;
  }

  public static Clock providesClock$restaurant_info_renvalioRelease() {
    return Preconditions.checkNotNull(RestaurantInfoModule.providesClock$authorization_ui_renvalioRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
