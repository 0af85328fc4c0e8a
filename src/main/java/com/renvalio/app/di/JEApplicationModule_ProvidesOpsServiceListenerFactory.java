/*
 * Supplies an OpsServiceListener from JEApplicationModule and raises NullPointerException instead
 * of returning null.
 */
package com.renvalio.app.di;

import com.renvalio.app.net.command.mechanoid.OpsServiceListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JEApplicationModule_ProvidesOpsServiceListenerFactory implements Factory<OpsServiceListener> {
  /**
   * Held for the factory's life; no listener is cached here.
   */
  private final JEApplicationModule module;

  public JEApplicationModule_ProvidesOpsServiceListenerFactory(JEApplicationModule module) {
    this.module = module;
  }

  /**
   * Each call goes through the static providesOpsServiceListener, so the instance and static paths
   * apply the same null check.
   */
  @Override
  public OpsServiceListener get() {
    return providesOpsServiceListener(module);
  }

  /**
   * Only stores the module; nothing is built until get().
   */
  public static JEApplicationModule_ProvidesOpsServiceListenerFactory create(JEApplicationModule module) {
    return new JEApplicationModule_ProvidesOpsServiceListenerFactory(module);
  }

  public static OpsServiceListener providesOpsServiceListener(JEApplicationModule module) {
    return Preconditions.checkNotNull(
        module.providesOpsServiceListener(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
