/*
 * Supplies a MenuService by taking a Retrofit instance from its provider on each get() and handing
 * it to the menu network module's static provides method. The static helper can also be called
 * directly with a Retrofit already at hand.
 */
package com.renvalio.menu.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MenuNetworkModule_ProvidesMenuService$menu_renvalioReleaseFactory implements Factory<MenuService> {
  private final Provider<Retrofit> retrofitProvider;

  public MenuNetworkModule_ProvidesMenuService$menu_renvalioReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MenuService get() {
    return providesMenuService$menu_renvalioRelease(retrofitProvider.get());
  }

  public static MenuNetworkModule_ProvidesMenuService$menu_renvalioReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MenuNetworkModule_ProvidesMenuService$menu_renvalioReleaseFactory(retrofitProvider);
  }

  public static MenuService providesMenuService$menu_renvalioRelease(Retrofit retrofit) {
    // The module method is not marked nullable, so a null result here is treated as a wiring error
    // and raises a NullPointerException with this message.
    return Preconditions.checkNotNull(MenuNetworkModule.providesMenuService$authorization_ui_renvalioRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
