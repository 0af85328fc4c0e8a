/*
 * Supplies the Otto Bus from JEApplicationModule, null-checked, to anything injected with a Bus.
 */
package com.renvalio.app.di;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JEApplicationModule_ProvidesEventBusFactory implements Factory<Bus> {
  private final JEApplicationModule module;

  public JEApplicationModule_ProvidesEventBusFactory(JEApplicationModule module) {
    this.module = module;
  }

  /**
   * This class creates and stores nothing. Whether every injection sees one Bus depends on the
   * module method and on how the component uses this factory.
   */
  @Override
  public Bus get() {
    return providesEventBus(module);
  }

  public static JEApplicationModule_ProvidesEventBusFactory create(JEApplicationModule module) {
    return new JEApplicationModule_ProvidesEventBusFactory(module);
  }

  public static Bus providesEventBus(JEApplicationModule module) {
    return Preconditions.checkNotNull(
        module.providesEventBus(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
