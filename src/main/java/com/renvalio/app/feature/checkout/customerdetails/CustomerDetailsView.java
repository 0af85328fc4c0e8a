/*
 * Contract the customer-details presenter drives: it exposes field text changes as observables for
 * debounced validation, receives the per-field errors, the address, email and terms state, and the
 * navigation calls that end checkout. The presenter reads getEditedUserDetails on pause to keep
 * what the user typed.
 */
package com.renvalio.app.feature.checkout.customerdetails;

import android.text.SpannableString;

import com.renvalio.api.data.consumer.Address;
import com.renvalio.api.data.consumer.UserDetails;

import java.util.List;

import rx.Observable;

public interface CustomerDetailsView extends GeneralErrorView {

    void showContinueButton(boolean show);

    void unsuccessfulRelogin();

    void unableToProceedCheckout();

    /**
     * The presenter debounces this stream by 500 ms and ignores empty text.
     */
    Observable<CharSequence> getNameTextChange();

    Observable<CharSequence> getPhoneTextChange();

    Observable<CharSequence> getEmailTextChange();

    /**
     * Used only for delivery baskets, where any address change triggers a check of the selected
     * address.
     */
    Observable<CharSequence> getAddressTextChange();

    void showContent();

    void showLoading();

    void hideLoading();

    void notifyUserToChangeName();

    void clearNameError();

    void setNameIsEmptyError();

    void setNameValidationError();

    void setName(String name);

    void setEmail(String email);

    void setPhoneNumber(String s);

    void disablePhoneNumberInput();

    void clearPhoneError();

    void setPhoneNumberValidationError();

    void setPhoneNumberIsEmpty();

    void clearEmailError();

    void setEmailValidationError();

    void setEmailIsEmptyError();

    void setPhoneDuplicateError();

    void setPhoneChangeForbiddenError();

    void setEmailDuplicateError();

    void clearAddressError();

    void setAddressIsEmptyError();

    void setupTermsAndConditionsLink(SpannableString spannableString);

    void continueDone();

    void openAddNewAddressView();

    void openAddressBook(List<Address> addresses);

    void hideEmail();

    void onUpdateUserDetailsSuccess();

    void onUpdateUserDetailsPartialSuccess();

    void setAddress(String address);

    void userHaveToAcceptTerms(boolean userHaveToAcceptTerms);

    void setAddressError();

    void hideAddressField();

    /**
     * Read on pause; its name, phone and email are stored as the edited values.
     */
    UserDetails getEditedUserDetails();

    /**
     * Set true while an update or basket check runs, and false when it ends.
     */
    void showContinueButtonStateIndeterminate(boolean showIndeterminate);
}
