/*
 * Builds PubNubOrderUpdateManager objects from a status provider and an enabled flag, either
 * through get() on a factory made by create or directly through newInstance with plain values.
 */
package com.renvalio.orders.ui;

import com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate.PubNubOrderStatusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PubNubOrderUpdateManager_Factory implements Factory<PubNubOrderUpdateManager> {
  private final Provider<PubNubOrderStatusProvider> statusProvider;

  private final Provider<Boolean> pubNubEnabledProvider;

  public PubNubOrderUpdateManager_Factory(Provider<PubNubOrderStatusProvider> statusProvider,
      Provider<Boolean> pubNubEnabledProvider) {
    this.statusProvider = statusProvider;
    this.pubNubEnabledProvider = pubNubEnabledProvider;
  }

  @Override
  public PubNubOrderUpdateManager get() {
    // Each call asks both providers again and returns a new manager, so sharing one manager
    // depends on the caller keeping it.
    return new PubNubOrderUpdateManager(statusProvider.get(), pubNubEnabledProvider.get());
  }

  public static PubNubOrderUpdateManager_Factory create(
      Provider<PubNubOrderStatusProvider> statusProvider,
      Provider<Boolean> pubNubEnabledProvider) {
    return new PubNubOrderUpdateManager_Factory(statusProvider, pubNubEnabledProvider);
  }

  public static PubNubOrderUpdateManager newInstance(PubNubOrderStatusProvider statusProvider,
      boolean pubNubEnabled) {
    return new PubNubOrderUpdateManager(statusProvider, pubNubEnabled);
  }
}
