/*
 * Supplies the help centre TimeProvider by delegating to HelpCentreModule.provideTimeProvider. It
 * needs no inputs, so create() always returns one shared stateless factory, and each get() asks
 * the module again.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.utilities.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCentreModule_ProvideTimeProviderFactory implements Factory<TimeProvider> {
  private static final HelpCentreModule_ProvideTimeProviderFactory INSTANCE =
      new HelpCentreModule_ProvideTimeProviderFactory();

  public static HelpCentreModule_ProvideTimeProviderFactory create() {
    return INSTANCE;
  }

  public static TimeProvider provideTimeProvider() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        HelpCentreModule.provideTimeProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TimeProvider get() {
    return provideTimeProvider();
  }
}
