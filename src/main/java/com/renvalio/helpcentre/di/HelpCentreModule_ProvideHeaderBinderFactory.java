/*
 * Supplies HeaderBinder from HelpCentreModule through a stateless factory whose single static
 * INSTANCE is shared by all callers of create.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.ui.helpcentre.binder.HeaderBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCentreModule_ProvideHeaderBinderFactory implements Factory<HeaderBinder> {
  private static final HelpCentreModule_ProvideHeaderBinderFactory INSTANCE = new HelpCentreModule_ProvideHeaderBinderFactory();

  public static HelpCentreModule_ProvideHeaderBinderFactory create() {
    return INSTANCE;
  }

  /**
   * A null from the module method raises NullPointerException instead of reaching callers of get.
   */
  public static HeaderBinder provideHeaderBinder() {
    return Preconditions.checkNotNull(
        HelpCentreModule.provideHeaderBinder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HeaderBinder get() {
    return provideHeaderBinder();
  }
}
