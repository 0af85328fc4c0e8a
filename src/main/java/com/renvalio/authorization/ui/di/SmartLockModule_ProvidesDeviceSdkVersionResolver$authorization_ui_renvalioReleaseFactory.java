/*
 * Supplies a DeviceSdkVersionResolver through SmartLockModule's no-argument provider method. It
 * has no dependencies, so one static INSTANCE covers every use and create() returns it without
 * allocating.
 */
package com.renvalio.authorization.ui.di;

import com.renvalio.authorization.ui.smartlock.DeviceSdkVersionResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartLockModule_ProvidesDeviceSdkVersionResolver$authorization_ui_renvalioReleaseFactory
    implements Factory<DeviceSdkVersionResolver> {
  /**
   * Shared by every caller of create(); the factory has no fields that could differ between uses.
   */
  private static final SmartLockModule_ProvidesDeviceSdkVersionResolver$authorization_ui_renvalioReleaseFactory
      INSTANCE =
          new SmartLockModule_ProvidesDeviceSdkVersionResolver$authorization_ui_renvalioReleaseFactory();

  @Override
  public DeviceSdkVersionResolver get() {
    return providesDeviceSdkVersionResolver$authorization_ui_renvalioRelease();
  }

  public static SmartLockModule_ProvidesDeviceSdkVersionResolver$authorization_ui_renvalioReleaseFactory
      create() {
    return INSTANCE;
  }

  public static DeviceSdkVersionResolver providesDeviceSdkVersionResolver$authorization_ui_renvalioRelease() {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        SmartLockModule.providesDeviceSdkVersionResolver$authorization_ui_renvalioRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
