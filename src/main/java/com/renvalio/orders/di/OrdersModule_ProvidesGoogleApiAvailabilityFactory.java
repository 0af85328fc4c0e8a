/*
 * Supplies GoogleApiAvailability from OrdersModule. The factory has no dependencies, so one shared
 * instance serves every create() call, and each get() asks the module again through the
 * null-checked static method.
 */
package com.renvalio.orders.di;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersModule_ProvidesGoogleApiAvailabilityFactory implements Factory<GoogleApiAvailability> {
  private static final OrdersModule_ProvidesGoogleApiAvailabilityFactory INSTANCE = new OrdersModule_ProvidesGoogleApiAvailabilityFactory();

  public static OrdersModule_ProvidesGoogleApiAvailabilityFactory create() {
    return INSTANCE;
  }

  public static GoogleApiAvailability providesGoogleApiAvailability() {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(OrdersModule.provideGoogleApiAvailability(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GoogleApiAvailability get() {
    return providesGoogleApiAvailability();
  }
}
