/*
 * Contract for an address screen state: save the seven nullable fields, delete the address, give a
 * screen event name, and set up the UI with or without city-postcode suggestions.
 */
package com.renvalio.app.ui.address;

import androidx.annotation.Nullable;

interface AddressPresenterState {

    void saveAddress(@Nullable String addressLine1, @Nullable String addressLine2, @Nullable String addressLine3,
                     @Nullable String city, @Nullable String county, @Nullable String postcode,
                     @Nullable String companyName);

    void deleteAddress();

    String getScreenEventName();

    void setupUI(boolean useCityPostcodeSuggestions);
}
