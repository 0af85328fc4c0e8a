/*
 * Dagger component for the address book fragment that uses JEPresenterFragmentComponent bindings
 * and adds AddressBookModule.
 */
package com.renvalio.app.ui.address.di;

import com.renvalio.app.di.JEPresenterFragmentComponent;

import dagger.Component;

@Component(dependencies = JEPresenterFragmentComponent.class, modules = AddressBookModule.class)
public interface AddressBookFragmentComponent extends JEAddressBookFragmentComponent {
}
