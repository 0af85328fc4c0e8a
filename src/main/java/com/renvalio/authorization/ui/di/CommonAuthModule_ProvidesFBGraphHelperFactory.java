/*
 * Supplies FBGraphHelper to Dagger from CommonAuthModule.providesFBGraphHelper. That method takes
 * no arguments, so one shared factory instance serves all callers.
 */
package com.renvalio.authorization.ui.di;

import com.renvalio.authorization.api.store.FBGraphHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonAuthModule_ProvidesFBGraphHelperFactory
    implements Factory<FBGraphHelper> {
  private static final CommonAuthModule_ProvidesFBGraphHelperFactory INSTANCE =
      new CommonAuthModule_ProvidesFBGraphHelperFactory();

  @Override
  public FBGraphHelper get() {
    // Calls the module on every get(); a null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        CommonAuthModule.providesFBGraphHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Always returns the same INSTANCE, because the factory holds no state.
   */
  public static CommonAuthModule_ProvidesFBGraphHelperFactory create() {
    return INSTANCE;
  }

  public static FBGraphHelper providesFBGraphHelper() {
    return Preconditions.checkNotNull(CommonAuthModule.providesFBGraphHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
