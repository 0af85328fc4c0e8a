/*
 * Dagger Factory for the fragment's LifecycleHandler. It needs only the module, whose captured
 * fragment supplies the lifecycle stream, and each get asks the module for a new handler.
 */
package com.renvalio.app.feature.checkout.customerdetails;

import com.renvalio.app.util.LifecycleHandler;
import com.trello.rxlifecycle.android.FragmentEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerDetailsModule_ProvidesLifeCycleHandlerFactory implements Factory<LifecycleHandler<FragmentEvent>> {
  private final CustomerDetailsModule module;

  public CustomerDetailsModule_ProvidesLifeCycleHandlerFactory(CustomerDetailsModule module) {
    this.module = module;
  }

  public static CustomerDetailsModule_ProvidesLifeCycleHandlerFactory create(
      CustomerDetailsModule module) {
    return new CustomerDetailsModule_ProvidesLifeCycleHandlerFactory(module);
  }

  public static LifecycleHandler<FragmentEvent> providesLifeCycleHandler(
      CustomerDetailsModule module) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.providesLifeCycleHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LifecycleHandler<FragmentEvent> get() {
    return providesLifeCycleHandler(module);
  }
}
