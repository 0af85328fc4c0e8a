/*
 * Declares field injection into a CustomerDetailsFragment; it has no other members.
 */
package com.renvalio.app.feature.checkout.customerdetails;

public interface JECustomerDetailsFragmentComponent {
    void inject(CustomerDetailsFragment customerDetailsFragment);
}
