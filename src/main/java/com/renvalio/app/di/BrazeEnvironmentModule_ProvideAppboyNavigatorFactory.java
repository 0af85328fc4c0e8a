/*
 * Factory for the AppboyNavigator binding. get() pulls a Dispatcher.Restaurant from its provider
 * and passes it, together with the stored module, to the static provideAppboyNavigator. That
 * method then calls the module's own method.
 */
package com.renvalio.app.di;

import com.appboy.ui.AppboyNavigator;
import com.renvalio.dispatcher.Dispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrazeEnvironmentModule_ProvideAppboyNavigatorFactory implements Factory<AppboyNavigator> {
  private final BrazeEnvironmentModule module;

  private final Provider<Dispatcher.Restaurant> restaurantProvider;

  public BrazeEnvironmentModule_ProvideAppboyNavigatorFactory(BrazeEnvironmentModule module,
      Provider<Dispatcher.Restaurant> restaurantProvider) {
    this.module = module;
    this.restaurantProvider = restaurantProvider;
  }

  @Override
  public AppboyNavigator get() {
    // The provider is asked again on every get(), and this factory caches nothing between calls.
    return provideAppboyNavigator(module, restaurantProvider.get());
  }

  public static BrazeEnvironmentModule_ProvideAppboyNavigatorFactory create(
      BrazeEnvironmentModule module, Provider<Dispatcher.Restaurant> restaurantProvider) {
    return new BrazeEnvironmentModule_ProvideAppboyNavigatorFactory(module, restaurantProvider);
  }

  public static AppboyNavigator provideAppboyNavigator(BrazeEnvironmentModule instance,
      Dispatcher.Restaurant dispatcherRestaurant) {
    // If the module method returns null, this line throws with the given message instead of
    // passing null into the graph.
    return Preconditions.checkNotNull(instance.provideAppboyNavigator(dispatcherRestaurant), "Cannot return null from a non-@Nullable @Provides method");
  }
}
