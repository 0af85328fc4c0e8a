package com.renvalio.app.ui.module;

import com.renvalio.app.reorder.GetRestaurant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Turns GetRestaurantModule.providesGetRestaurant into a Factory. Each get calls the module
 * through the static method, which rejects a null result and otherwise returns a new
 * GetRestaurantDefault.
 */
public final class GetRestaurantModule_ProvidesGetRestaurantFactory implements Factory<GetRestaurant> {
  private final GetRestaurantModule module;

  public GetRestaurantModule_ProvidesGetRestaurantFactory(GetRestaurantModule module) {
    this.module = module;
  }

  @Override
  public GetRestaurant get() {
    return providesGetRestaurant(module);
  }

  public static GetRestaurantModule_ProvidesGetRestaurantFactory create(GetRestaurantModule module) {
    return new GetRestaurantModule_ProvidesGetRestaurantFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message if the module
   * returns null.
   */
  public static GetRestaurant providesGetRestaurant(GetRestaurantModule instance) {
    return Preconditions.checkNotNull(instance.providesGetRestaurant(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
