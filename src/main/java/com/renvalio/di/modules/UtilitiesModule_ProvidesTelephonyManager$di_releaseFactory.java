/*
 * Supplies Android's TelephonyManager to Dagger through UtilitiesModule, which receives the
 * Application read from the injected provider on each get(). The static helper does the same work
 * without a factory instance.
 */
package com.renvalio.di.modules;

import android.app.Application;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilitiesModule_ProvidesTelephonyManager$di_releaseFactory implements Factory<TelephonyManager> {
  private final UtilitiesModule module;

  private final Provider<Application> applicationProvider;

  public UtilitiesModule_ProvidesTelephonyManager$di_releaseFactory(UtilitiesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TelephonyManager get() {
    return providesTelephonyManager$di_release(module, applicationProvider.get());
  }

  public static UtilitiesModule_ProvidesTelephonyManager$di_releaseFactory create(
      UtilitiesModule module, Provider<Application> applicationProvider) {
    return new UtilitiesModule_ProvidesTelephonyManager$di_releaseFactory(module, applicationProvider);
  }

  /**
   * Preconditions.checkNotNull turns a null from the module into a NullPointerException with this
   * message, so injection fails where the value is created instead of passing a null
   * TelephonyManager on.
   */
  public static TelephonyManager providesTelephonyManager$di_release(UtilitiesModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providesTelephonyManager$authorization_ui_renvalioRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
