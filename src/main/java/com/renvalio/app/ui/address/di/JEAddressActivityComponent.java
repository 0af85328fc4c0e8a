/*
 * Declares a single inject method that fills an AddressActivity's dependencies.
 */
package com.renvalio.app.ui.address.di;

import com.renvalio.app.ui.address.AddressActivity;

/**
 * Injects {@link AddressActivity}.
 *
 */
public interface JEAddressActivityComponent {

  void inject(AddressActivity addressActivity);

}
