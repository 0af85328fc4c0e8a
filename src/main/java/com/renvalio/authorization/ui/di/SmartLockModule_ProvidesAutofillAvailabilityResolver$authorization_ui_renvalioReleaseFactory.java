/*
 * Creates an AutoFillAvailabilityResolver by handing a DeviceSdkVersionResolver to
 * SmartLockModule. The dependency is held as a Provider and resolved only when get() runs, then
 * passed straight to the module method; nothing is cached between calls.
 */
package com.renvalio.authorization.ui.di;

import com.renvalio.authorization.ui.smartlock.AutoFillAvailabilityResolver;
import com.renvalio.authorization.ui.smartlock.DeviceSdkVersionResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmartLockModule_ProvidesAutofillAvailabilityResolver$authorization_ui_renvalioReleaseFactory
    implements Factory<AutoFillAvailabilityResolver> {
  /**
   * Any binding for DeviceSdkVersionResolver in the component can stand behind this Provider; the
   * factory never inspects which one it is.
   */
  private final Provider<DeviceSdkVersionResolver> deviceSdkVersionResolverProvider;

  public SmartLockModule_ProvidesAutofillAvailabilityResolver$authorization_ui_renvalioReleaseFactory(
      Provider<DeviceSdkVersionResolver> deviceSdkVersionResolverProvider) {
    this.deviceSdkVersionResolverProvider = deviceSdkVersionResolverProvider;
  }

  @Override
  public AutoFillAvailabilityResolver get() {
    return providesAutofillAvailabilityResolver$authorization_ui_renvalioRelease(
        deviceSdkVersionResolverProvider.get());
  }

  public static SmartLockModule_ProvidesAutofillAvailabilityResolver$authorization_ui_renvalioReleaseFactory
      create(Provider<DeviceSdkVersionResolver> deviceSdkVersionResolverProvider) {
    return new SmartLockModule_ProvidesAutofillAvailabilityResolver$authorization_ui_renvalioReleaseFactory(
        deviceSdkVersionResolverProvider);
  }

  public static AutoFillAvailabilityResolver
      providesAutofillAvailabilityResolver$authorization_ui_renvalioRelease(
          DeviceSdkVersionResolver deviceSdkVersionResolver) {
    // The module method must not return null; if it does, this throws NullPointerException with
    // the message below instead of handing null to dependents.
    return Preconditions.checkNotNull(
        SmartLockModule.providesAutofillAvailabilityResolver$authorization_ui_renvalioRelease(
            deviceSdkVersionResolver),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
