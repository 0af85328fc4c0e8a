/*
 * Produces LifecycleHandler<FragmentEvent> objects by calling RestaurantDetailsModule's fragment
 * method on the stored module. That method takes no arguments, so the factory holds only the
 * module.
 */
package com.renvalio.app.ui.module;

import com.renvalio.app.util.LifecycleHandler;
import com.trello.rxlifecycle.android.FragmentEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestaurantDetailsModule_ProvidesLifecycleHandlerFragmentFactory implements Factory<LifecycleHandler<FragmentEvent>> {
  private final RestaurantDetailsModule module;

  public RestaurantDetailsModule_ProvidesLifecycleHandlerFragmentFactory(RestaurantDetailsModule module) {
    this.module = module;
  }

  @Override
  public LifecycleHandler<FragmentEvent> get() {
    // Works only when the module was built with a fragment. With the activity-only constructor,
    // the module call dereferences a null fragment and get() throws NullPointerException.
    return providesLifecycleHandlerFragment(module);
  }

  public static RestaurantDetailsModule_ProvidesLifecycleHandlerFragmentFactory create(RestaurantDetailsModule module) {
    return new RestaurantDetailsModule_ProvidesLifecycleHandlerFragmentFactory(module);
  }

  public static LifecycleHandler<FragmentEvent> providesLifecycleHandlerFragment(RestaurantDetailsModule instance) {
    return Preconditions.checkNotNull(instance.providesLifecycleHandlerFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
