/*
 * Dagger component for the address book activity that depends only on JEActivityComponent.
 */
package com.renvalio.app.ui.address.di;

import com.renvalio.app.di.JEActivityComponent;

import dagger.Component;

@Component(dependencies = JEActivityComponent.class)
public interface AddressBookActivityComponent extends JEAddressBookActivityComponent {
}
