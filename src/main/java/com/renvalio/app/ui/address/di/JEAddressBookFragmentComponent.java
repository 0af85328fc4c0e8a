/*
 * Declares a single inject method that fills an AddressBookFragment's dependencies.
 */
package com.renvalio.app.ui.address.di;

import com.renvalio.app.ui.address.AddressBookFragment;

/**
 * Injects {@link AddressBookFragment}.
 *
 */
public interface JEAddressBookFragmentComponent {

  void inject(AddressBookFragment addressBookFragment);
}
