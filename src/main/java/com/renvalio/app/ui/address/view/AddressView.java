/*
 * Callbacks that an address edit screen implements so a presenter can drive it. They toggle the
 * save and delete options, mark required fields and set their hint format, and report validation
 * errors for each field. They also report whether an add, update or delete succeeded, passing the
 * affected Address on success.
 */
package com.renvalio.app.ui.address.view;

import com.renvalio.api.data.consumer.Address;

public interface AddressView {

    void disableSaveOption();

    void enableSaveOption();

    void goUp();

    void hideDeleteOption();

    void indicateAddressAsRequired(int numberOfLines);

    void indicateCityAsRequired();

    void indicateCityPostcodeSuggestionAsRequired();

    void indicatePostcodeAsRequired();

    void onAddAddressError();

    void onAddAddressSuccess(Address address);

    void onDeleteAddressError();

    void onDeleteAddressSuccess(Address address);

    void onUpdateAddressError();

    void onUpdateAddressSuccess(Address address);

    void onValidationErrorAddressLine(int addressLineNumber, int errorMessageId);

    void onValidationErrorCity(int messageId);

    void onValidationErrorCityPostcodeSuggestions(int messageId);

    void onValidationErrorPostcode(int messageId);

    void setHintFormatForRequiredFields(String format);

    void setUpActionBar(int titleForHeaderView);

    void showAddress(int numberOfAddressLines, Address address);

    void showCityPostcodeSuggestionsField();

    void showDeleteOption();

    void showNetworkError();
}
