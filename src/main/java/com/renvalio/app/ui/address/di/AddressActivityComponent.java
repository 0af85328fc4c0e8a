/*
 * Dagger component for the address activity that uses bindings from JEPresenterActivityComponent
 * and adds AddressModule.
 */
package com.renvalio.app.ui.address.di;

import com.renvalio.app.di.JEPresenterActivityComponent;

import dagger.Component;

@Component(dependencies = JEPresenterActivityComponent.class, modules = AddressModule.class)
public interface AddressActivityComponent extends JEAddressActivityComponent {
}
