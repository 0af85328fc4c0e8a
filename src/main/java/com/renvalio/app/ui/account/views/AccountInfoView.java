/*
 * Callbacks a presenter uses to drive the account details screen. Reading and updating have
 * separate progress indicators, and the form fields are filled one at a time. Update outcomes are
 * reported either for the whole request (success, partial success, server or network error) or per
 * field, through the validation, not-saved, duplicate and forbidden-change error setters.
 */
package com.renvalio.app.ui.account.views;

public interface AccountInfoView {

    void showForm();

    void hideForm();

    void showProgressUpdate();

    void hideProgressUpdate();

    void showProgressRead();

    void hideProgressRead();

    void enableForm();

    void disableForm();

    void showNetworkError();

    void hideNetworkError();

    void enableSaveButton();

    void disableSaveButton();

    void setName(String name);

    void setEmail(String email);

    void setPhoneNumber(String phoneNumber);

    void hidePhoneNumber();

    void setWantsNewsletter(boolean wantsNewsletter);

    void onGetUserDetailsServerError();

    void onUpdateUserDetailsSuccess();

    void onUpdateUserDetailsServerError();

    void onUpdateUserDetailsNetworkError();

    void onUpdateUserDetailsPartialSuccess();

    void setNameValidationError();

    void setEmailValidationError();

    void setPhoneNumberValidationError();

    void setNameNotSavedError();

    void setEmailNotSavedError();

    void setPhoneNotSavedError();

    void setNewsletterNotSavedError();

    void setEmailDuplicateError();

    void setPhoneDuplicateError();

    void setPhoneChangeForbiddenError();
}
