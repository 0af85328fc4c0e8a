/*
 * Dagger component for the customer-details screen that joins CustomerDetailsModule and
 * BasketInformationModule with bindings taken from JEPresenterFragmentComponent.
 */
package com.renvalio.app.feature.checkout.customerdetails;

import com.renvalio.app.di.JEPresenterFragmentComponent;
import com.renvalio.app.feature.checkout.BasketInformationModule;

import dagger.Component;

@Component(
        dependencies = JEPresenterFragmentComponent.class,
        modules = {CustomerDetailsModule.class, BasketInformationModule.class}
)
public interface CustomerDetailsFragmentComponent extends JECustomerDetailsFragmentComponent {
}
