/*
 * Supplies a ConnectivityChecker by resolving a ConnectivityManager, a TelephonyManager and a
 * Boolean and passing them to UtilitiesModule. The Boolean binding reaches the module as the
 * shouldTestConnectivity argument, so whatever the graph binds to Provider<Boolean> decides that
 * value. get() resolves the three inputs in that order each time and returns the null-checked
 * result.
 */
package com.renvalio.di.modules;

import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.renvalio.utilities.ConnectivityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilitiesModule_ProvideConnectivityChecker$di_releaseFactory implements Factory<ConnectivityChecker> {
  private final UtilitiesModule module;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  /**
   * The provider is typed as a boxed Boolean, but the static helper takes a primitive boolean. A
   * null from this provider would therefore throw a NullPointerException while get() unboxes it,
   * before the module is ever called.
   */
  private final Provider<Boolean> booleanProvider;

  public UtilitiesModule_ProvideConnectivityChecker$di_releaseFactory(UtilitiesModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider, Provider<Boolean> booleanProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.booleanProvider = booleanProvider;
  }

  @Override
  public ConnectivityChecker get() {
    return provideConnectivityChecker$di_release(module, connectivityManagerProvider.get(), telephonyManagerProvider.get(), booleanProvider.get());
  }

  public static UtilitiesModule_ProvideConnectivityChecker$di_releaseFactory create(UtilitiesModule module, Provider<ConnectivityManager> connectivityManagerProvider, Provider<TelephonyManager> telephonyManagerProvider, Provider<Boolean> booleanProvider) {
    return new UtilitiesModule_ProvideConnectivityChecker$di_releaseFactory(module, connectivityManagerProvider, telephonyManagerProvider, booleanProvider);
  }

  /**
   * Arguments go to the module in the same order they arrive, and the result gets the same
   * checkNotNull guard as every other factory here.
   */
  public static ConnectivityChecker provideConnectivityChecker$di_release(UtilitiesModule instance, ConnectivityManager connectivityManager, TelephonyManager telephonyManager, boolean shouldTestConnectivity) {
    return Preconditions.checkNotNull(instance.provideConnectivityChecker$authorization_ui_renvalioRelease(connectivityManager, telephonyManager, shouldTestConnectivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
