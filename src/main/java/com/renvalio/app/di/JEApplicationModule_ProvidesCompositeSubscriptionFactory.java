/*
 * Hands out a CompositeSubscription from JEApplicationModule, with a null check, each time get()
 * is called.
 */
package com.renvalio.app.di;

import com.renvalio.utilities.api.subscription.CompositeSubscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JEApplicationModule_ProvidesCompositeSubscriptionFactory implements Factory<CompositeSubscription> {
  private final JEApplicationModule module;

  public JEApplicationModule_ProvidesCompositeSubscriptionFactory(JEApplicationModule module) {
    this.module = module;
  }

  @Override
  public CompositeSubscription get() {
    return providesCompositeSubscription(module);
  }

  /**
   * Static entry point that a component can use instead of the constructor; both only store the
   * module.
   */
  public static JEApplicationModule_ProvidesCompositeSubscriptionFactory create(JEApplicationModule module) {
    return new JEApplicationModule_ProvidesCompositeSubscriptionFactory(module);
  }

  public static CompositeSubscription providesCompositeSubscription(JEApplicationModule module) {
    // A null from the module ends in NullPointerException here rather than reaching the consumer.
    return Preconditions.checkNotNull(module.providesCompositeSubscription(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
