/*
 * Supplies a SmartLockSaveResolver built by SmartLockModule from an AutoFillAvailabilityResolver.
 * The single dependency is kept as a Provider and pulled only inside get(), then handed to the
 * module method; the static method does the same for a caller that already holds a resolver.
 */
package com.renvalio.authorization.ui.di;

import com.renvalio.authorization.ui.smartlock.AutoFillAvailabilityResolver;
import com.renvalio.authorization.ui.smartlock.SmartLockSaveResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmartLockModule_ProvidesSmartLockSaveResolver$authorization_ui_renvalioReleaseFactory
    implements Factory<SmartLockSaveResolver> {
  /**
   * Resolved anew on each get(); whether the same resolver instance is reused depends on the
   * Provider's binding, not on this factory.
   */
  private final Provider<AutoFillAvailabilityResolver> autoFillAvailabilityResolverProvider;

  public SmartLockModule_ProvidesSmartLockSaveResolver$authorization_ui_renvalioReleaseFactory(
      Provider<AutoFillAvailabilityResolver> autoFillAvailabilityResolverProvider) {
    this.autoFillAvailabilityResolverProvider = autoFillAvailabilityResolverProvider;
  }

  @Override
  public SmartLockSaveResolver get() {
    return providesSmartLockSaveResolver$authorization_ui_renvalioRelease(
        autoFillAvailabilityResolverProvider.get());
  }

  public static SmartLockModule_ProvidesSmartLockSaveResolver$authorization_ui_renvalioReleaseFactory
      create(
          Provider<AutoFillAvailabilityResolver> autoFillAvailabilityResolverProvider) {
    return new SmartLockModule_ProvidesSmartLockSaveResolver$authorization_ui_renvalioReleaseFactory(
        autoFillAvailabilityResolverProvider);
  }

  public static SmartLockSaveResolver
      providesSmartLockSaveResolver$authorization_ui_renvalioRelease(
          AutoFillAvailabilityResolver autoFillAvailabilityResolver) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // dependency.
    return Preconditions.checkNotNull(
        SmartLockModule.providesSmartLockSaveResolver$authorization_ui_renvalioRelease(
            autoFillAvailabilityResolver),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
