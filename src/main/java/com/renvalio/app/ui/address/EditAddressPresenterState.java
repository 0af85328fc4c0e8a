/*
 * Edit-mode state for the address screen. It keeps the address being edited and its id.
 * saveAddress rebuilds an Address under the same id and sends an update, and deleteAddress sends a
 * delete for that id. Both requests use the current auth token. setupUI shows the stored address
 * with delete and save options and marks required fields, using the same
 * suggestion-or-city/postcode split that the presenter validates.
 */
package com.renvalio.app.ui.address;

import androidx.annotation.Nullable;

import com.renvalio.api.Consumer;
import com.renvalio.api.data.consumer.Address;
import com.renvalio.app.R;
import com.renvalio.app.ui.address.view.AddressView;
import com.renvalio.network.AuthStateProvider;

public class EditAddressPresenterState implements AddressPresenterState {

  private final int totalLines;

  private final int requiredLines;

  private final String hintFormat;

  private final Address address;

  /**
   * The id is stored on its own; the presenter passes address.getAddressId() here.
   */
  private final Integer addressId;

  private final AddressView view;

  private final Consumer consumer;

  private final AuthStateProvider authStateProvider;

  public EditAddressPresenterState(int totalLines, int requiredLines, String hintFormat,
      Address address, Integer addressId, AddressView view, Consumer consumer,
      AuthStateProvider authStateProvider) {
    this.totalLines = totalLines;
    this.requiredLines = requiredLines;
    this.hintFormat = hintFormat;
    this.address = address;
    this.addressId = addressId;
    this.view = view;
    this.consumer = consumer;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public void deleteAddress() {
    consumer.deleteAddress(authStateProvider.peekAuthToken(), addressId);
  }

  @Override
  public void saveAddress(@Nullable String addressLine1, @Nullable String addressLine2,
      @Nullable String addressLine3, @Nullable String addressLine4,
      @Nullable String addressLine5, @Nullable String city, @Nullable String postcode) {
    // The Address constructor takes id and postcode before the lines and city, which is a
    // different order from this method's parameters.
    Address updatedAddress = new Address(addressId, postcode, addressLine1, addressLine2,
        addressLine3, addressLine4, addressLine5, city);
    consumer.updateAddress(authStateProvider.peekAuthToken(), updatedAddress);
  }

  @Override
  public void setupUI(boolean useCityPostcodeSuggestions) {
    view.setUpActionBar(R.string.customer_details_toolbar_title_edit_address);
    view.showDeleteOption();
    view.enableSaveOption();
    // Fills totalLines line fields from the stored address.
    view.showAddress(totalLines, address);
    view.setHintFormatForRequiredFields(hintFormat);
    // Marks the first requiredLines lines as required, matching how many lines the presenter
    // validates.
    view.indicateAddressAsRequired(requiredLines);
    // In suggestion mode the combined field replaces the separate city and postcode required
    // markers.
    if (useCityPostcodeSuggestions) {
      view.showCityPostcodeSuggestionsField();
      view.indicateCityPostcodeSuggestionAsRequired();
    } else {
      view.indicateCityAsRequired();
      view.indicatePostcodeAsRequired();
    }
  }

  @Override
  public String getScreenEventName() {
      return "/address_book/edit_address";
  }
}
