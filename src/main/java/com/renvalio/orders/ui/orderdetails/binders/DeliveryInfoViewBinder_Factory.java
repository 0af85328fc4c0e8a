/*
 * Builds DeliveryInfoViewBinder objects for Dagger. Each get() pulls an AddressUtils from the
 * stored provider and passes it to the binder's constructor.
 */
package com.renvalio.orders.ui.orderdetails.binders;

import com.renvalio.orders.utils.AddressUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryInfoViewBinder_Factory implements Factory<DeliveryInfoViewBinder> {
  private final Provider<AddressUtils> addressUtilsProvider;

  public DeliveryInfoViewBinder_Factory(Provider<AddressUtils> addressUtilsProvider) {
    this.addressUtilsProvider = addressUtilsProvider;
  }

  @Override
  public DeliveryInfoViewBinder get() {
    // Each call asks the provider again, so whether the AddressUtils is shared depends on how that
    // provider is scoped.
    return newInstance(addressUtilsProvider.get());
  }

  public static DeliveryInfoViewBinder_Factory create(Provider<AddressUtils> addressUtilsProvider) {
    return new DeliveryInfoViewBinder_Factory(addressUtilsProvider);
  }

  public static DeliveryInfoViewBinder newInstance(AddressUtils addressUtils) {
    return new DeliveryInfoViewBinder(addressUtils);
  }
}
