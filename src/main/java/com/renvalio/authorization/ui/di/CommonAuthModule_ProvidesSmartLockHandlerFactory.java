/*
 * Supplies SmartLockHandler to Dagger from CommonAuthModule.providesSmartLockHandler, which takes
 * no arguments. Because of that, a single factory instance with no state is shared by all callers.
 */
package com.renvalio.authorization.ui.di;

import com.renvalio.authorization.ui.common.SmartLockHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonAuthModule_ProvidesSmartLockHandlerFactory
    implements Factory<SmartLockHandler> {
  private static final CommonAuthModule_ProvidesSmartLockHandlerFactory INSTANCE =
      new CommonAuthModule_ProvidesSmartLockHandlerFactory();

  @Override
  public SmartLockHandler get() {
    // Calls the module again on each get(); a null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        CommonAuthModule.providesSmartLockHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the shared INSTANCE instead of allocating a new factory.
   */
  public static CommonAuthModule_ProvidesSmartLockHandlerFactory create() {
    return INSTANCE;
  }

  /**
   * Gives the same null-checked result as get() without going through a factory.
   */
  public static SmartLockHandler providesSmartLockHandler() {
    return Preconditions.checkNotNull(CommonAuthModule.providesSmartLockHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
