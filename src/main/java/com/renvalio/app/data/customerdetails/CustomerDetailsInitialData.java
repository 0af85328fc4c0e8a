/*
 * Bundles the user details, address and terms-acceptance flag passed in at construction. The class
 * has only getters, so the values stay as built.
 */
package com.renvalio.app.data.customerdetails;

import com.renvalio.api.data.consumer.AddressResponse;
import com.renvalio.api.data.consumer.UserDetails;

public class CustomerDetailsInitialData {

    private AddressResponse addressResponse;
    private final UserDetails userDetails;
    private final boolean termsAccepted;

    /**
     * Arguments are stored as given with no null checks, so the getters return null wherever null
     * was passed in.
     */
    public CustomerDetailsInitialData(UserDetails userDetails,
                                      AddressResponse addressResponse,
                                      boolean termsAccepted) {
        this.userDetails = userDetails;
        this.addressResponse = addressResponse;
        this.termsAccepted = termsAccepted;
    }

    public AddressResponse getAddressResponse() {
        return addressResponse;
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public boolean hasAcceptedTerms() {
        return termsAccepted;
    }
}
