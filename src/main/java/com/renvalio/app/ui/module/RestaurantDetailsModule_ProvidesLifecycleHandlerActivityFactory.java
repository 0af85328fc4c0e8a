/*
 * Produces LifecycleHandler<ActivityEvent> objects by calling RestaurantDetailsModule's activity
 * method on the stored module. That method wraps the lifecycle of the activity the module was
 * constructed with, and it takes no arguments, so no providers are held.
 */
package com.renvalio.app.ui.module;

import com.renvalio.app.util.LifecycleHandler;
import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestaurantDetailsModule_ProvidesLifecycleHandlerActivityFactory implements Factory<LifecycleHandler<ActivityEvent>> {
  private final RestaurantDetailsModule module;

  public RestaurantDetailsModule_ProvidesLifecycleHandlerActivityFactory(RestaurantDetailsModule module) {
    this.module = module;
  }

  @Override
  public LifecycleHandler<ActivityEvent> get() {
    return providesLifecycleHandlerActivity(module);
  }

  public static RestaurantDetailsModule_ProvidesLifecycleHandlerActivityFactory create(RestaurantDetailsModule module) {
    return new RestaurantDetailsModule_ProvidesLifecycleHandlerActivityFactory(module);
  }

  public static LifecycleHandler<ActivityEvent> providesLifecycleHandlerActivity(RestaurantDetailsModule instance) {
    // A null handler from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesLifecycleHandlerActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
