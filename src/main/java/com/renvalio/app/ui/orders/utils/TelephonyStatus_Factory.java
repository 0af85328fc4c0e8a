/*
 * Dagger factory that builds TelephonyStatus objects from an injected Context provider.
 */
package com.renvalio.app.ui.orders.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TelephonyStatus_Factory implements Factory<TelephonyStatus> {
  private final Provider<Context> contextProvider;

  public TelephonyStatus_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyStatus get() {
    // Asks the provider for a Context on every call, so each get returns a new TelephonyStatus.
    return newInstance(contextProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static TelephonyStatus_Factory create(Provider<Context> contextProvider) {
    return new TelephonyStatus_Factory(contextProvider);
  }

  /**
   * Builds an instance directly from a Context that is already at hand, without a provider.
   */
  public static TelephonyStatus newInstance(Context context) {
    return new TelephonyStatus(context);
  }
}
