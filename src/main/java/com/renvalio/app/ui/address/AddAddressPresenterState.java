/*
 * Implements the add-address variant of AddressPresenterState. setupUI prepares an empty form for
 * the configured address type and marks the required fields. saveAddress builds a new Address from
 * the entered fields and posts it through the consumer API with the current auth token, and
 * deleteAddress has no effect.
 */
package com.renvalio.app.ui.address;

import androidx.annotation.Nullable;

import com.renvalio.api.Consumer;
import com.renvalio.api.data.consumer.Address;
import com.renvalio.app.R;
import com.renvalio.app.ui.address.view.AddressView;
import com.renvalio.network.AuthStateProvider;

/**
 * Presenter state of the add address screen.
 * An address that has not been saved yet offers no delete option.
 */
public class AddAddressPresenterState implements AddressPresenterState {

    /**
     * Fixed at construction: setupUI passes the type, the required-field mask and the hint format
     * to the view.
     */
    private final int addressType;
    private final int requiredFieldsMask;
    private final String requiredFieldsHint;
    private final AddressView view;
    private final Consumer consumer;
    private final AuthStateProvider authStateProvider;

    public AddAddressPresenterState(int addressType, int requiredFieldsMask, String requiredFieldsHint, AddressView view,
                                    Consumer consumer, AuthStateProvider authStateProvider) {
        this.addressType = addressType;
        this.requiredFieldsMask = requiredFieldsMask;
        this.requiredFieldsHint = requiredFieldsHint;
        this.view = view;
        this.consumer = consumer;
        this.authStateProvider = authStateProvider;
    }

    @Override
    public void saveAddress(@Nullable String addressLine1,
                            @Nullable String addressLine2,
                            @Nullable String addressLine3,
                            @Nullable String city,
                            @Nullable String county,
                            @Nullable String postcode,
                            @Nullable String companyName) {
        // The first Address argument is null and the rest come straight from the form, so any
        // field may be null. The request's outcome is not handled in this method.
        final String authToken = authStateProvider.peekAuthToken();
        final Address addressToAdd =
                new Address(null, companyName, addressLine1, addressLine2, addressLine3, city, county, postcode);
        consumer.addAddress(authToken, addressToAdd);
    }

    @Override
    public void deleteAddress() {
        // Do nothing
    }

    @Override
    public String getScreenEventName() {
        return "/address_book/add_address";
    }

    @Override
    public void setupUI(boolean city_postcode_autocomplete_enabled) {
        // Save starts disabled on the empty form. The flag chooses between one combined city and
        // postcode suggestion field and separate city and postcode fields, and marks whichever is
        // used as required.
        view.setUpActionBar(R.string.customer_details_toolbar_title_new_address);
        view.showAddress(addressType, null);
        view.hideDeleteOption();
        view.disableSaveOption();
        view.setHintFormatForRequiredFields(requiredFieldsHint);
        view.indicateAddressAsRequired(requiredFieldsMask);
        if (city_postcode_autocomplete_enabled) {
            // Check if the feature is enabled in order to show the field and indicate the field should be required
            view.showCityPostcodeSuggestionsField();
            view.indicateCityPostcodeSuggestionAsRequired();
        } else {
            view.indicateCityAsRequired();
            view.indicatePostcodeAsRequired();
        }
    }


}
