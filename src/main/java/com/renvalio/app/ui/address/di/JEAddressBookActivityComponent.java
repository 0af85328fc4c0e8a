/*
 * Declares a single inject method that fills an AddressBookActivity's dependencies.
 */
package com.renvalio.app.ui.address.di;

import com.renvalio.app.ui.address.AddressBookActivity;

/**
 * Injects {@link AddressBookActivity}.
 *
 */
public interface JEAddressBookActivityComponent {

  void inject(AddressBookActivity addressbookActivity);

}
