/*
 * Drives the account details screen: it reads the user's name, email, phone number and newsletter
 * choice, lets the user edit them, and sends only the changed fields as an update. It keeps two
 * AccountInfo copies: originalAccount as last confirmed by the server, and editedAccount as typed.
 * Comparing the two decides whether the save button is enabled. Reads and updates go out through
 * Consumer, and their replies arrive as Otto bus events while the presenter is registered between
 * resume and pause. Before an update is sent, JEAccountManager refreshes the user token if it has
 * expired or will expire soon.
 */
package com.renvalio.app.ui.account.presenters;

import android.content.res.Resources;
import android.os.Bundle;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.api.Consumer;
import com.renvalio.api.data.consumer.UserDetails;
import com.renvalio.api.data.consumer.UserDetailsUpdateResponse;
import com.renvalio.api.data.error.JEError;
import com.renvalio.api.events.consumer.RequestUserEvent;
import com.renvalio.api.events.consumer.UpdateUserEvent;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.authentication.events.CompletedTokenRefresh;
import com.renvalio.app.mvp.BasePresenter;
import com.renvalio.app.ui.account.views.AccountInfoView;
import com.renvalio.app.util.validation.Validation;
import com.renvalio.logging.Logger;
import com.renvalio.network.AuthStateProvider;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.io.Serializable;

public class AccountInfoPresenter extends BasePresenter<AccountInfoView> {

    private static final String SAVED_STATE_HIDE_PHONE_NUMBER = "com.renvalio.app.ui.account.AccountInfoPresenter.SAVED_STATE_HIDE_PHONE_NUMBER";
    private static final String SAVED_STATE_IS_UPDATING = "com.renvalio.app.ui.account.AccountInfoPresenter.SAVED_STATE_IS_UPDATING";
    private static final String SAVED_STATE_VIEW_STATE = "com.renvalio.app.ui.account.AccountInfoPresenter.SAVED_STATE_VIEW_STATE";
    private static final String SAVED_STATE_UPDATE_USER_REFRESH_TOKEN = "com.renvalio.app.ui.account.AccountInfoPresenter.SAVED_STATE_UPDATE_USER_REFRESH_TOKEN";
    private static final String SAVED_STATE_ORIGINAL_ACCOUNT = "com.renvalio.app.ui.account.AccountInfoPresenter.SAVED_STATE_ORIGINAL_ACCOUNT";
    private static final String SAVED_STATE_EDITED_ACCOUNT = "com.renvalio.app.ui.account.AccountInfoPresenter.SAVED_STATE_EDITED_ACCOUNT";

    /**
     * States 0 and GET_USER_DETAILS_FAILURE have no case in applyViewState, so both leave the form
     * and the progress hidden. resume starts a read only for 0 or READING.
     */
    private static final int VIEW_STATE_READING = 1;
    private static final int VIEW_STATE_IDLE = 2;
    private static final int VIEW_STATE_WRITING = 3;
    private static final int VIEW_STATE_NETWORKERROR = 4;
    private static final int VIEW_STATE_GET_USER_DETAILS_FAILURE = 5;

    private final Bus eventBus;
    private final Consumer consumer;
    private final JEAccountManager accountManager;
    private final AuthStateProvider authStateProvider;
    private final Validation validation;
    private final Resources resources;
    private final EventLogger eventLogger;

    /**
     * Set once a loaded user cannot change the phone number; it is never set back to false, and
     * resume hides the phone field again.
     */
    private boolean hidePhoneNumber;
    /**
     * True from the start of an update until getUserDetails clears it. retryOperation and a failed
     * token refresh use it to tell an update apart from a read.
     */
    private boolean isUpdating;
    private int viewState = 0;
    private boolean updateUserRefreshPending;
    /**
     * Null until the first successful read; while it is null, hasUnsavedChanges reports no
     * changes.
     */
    private AccountInfo originalAccount;
    private AccountInfo editedAccount = new AccountInfo();

    private boolean viewTracked = false;

    public AccountInfoPresenter(
            Bus eventBus,
            Consumer consumer,
            JEAccountManager accountManager,
            AuthStateProvider authStateProvider,
            Validation validation,
            Resources resources,
            EventLogger eventLogger) {

        this.eventBus = eventBus;
        this.consumer = consumer;
        this.accountManager = accountManager;
        this.authStateProvider = authStateProvider;
        this.validation = validation;
        this.resources = resources;
        this.eventLogger = eventLogger;
    }

    /**
     * Resets every widget first, so nothing from the previous state stays visible. The save button
     * is enabled only in IDLE and only when the edits differ from the loaded values; every other
     * state disables it.
     */
    private void applyViewState(int state) {
        viewState = state;

        getView().hideForm();
        getView().hideProgressRead();
        getView().hideNetworkError();
        getView().hideProgressUpdate();
        getView().disableForm();

        boolean allowEnableSaveButton = false;

        switch (viewState) {
            case VIEW_STATE_READING:
                getView().showProgressRead();
                break;
            case VIEW_STATE_NETWORKERROR:
                getView().showNetworkError();
                break;
            case VIEW_STATE_IDLE:
                getView().showForm();
                getView().enableForm();
                allowEnableSaveButton = true;
                break;
            case VIEW_STATE_WRITING:
                getView().showForm();
                getView().showProgressUpdate();
                break;
        }

        if (allowEnableSaveButton && hasUnsavedChanges()) {
            getView().enableSaveButton();
        } else {
            getView().disableSaveButton();
        }
    }

    /**
     * Runs after each edit. It applies the same rule as the end of applyViewState, because
     * hasUnsavedChanges returns false outside IDLE.
     */
    private void updateSaveButton() {
        if (hasUnsavedChanges()) {
            getView().enableSaveButton();
        } else {
            getView().disableSaveButton();
        }
    }

    /**
     * Sends only the changed fields: any field equal to its loaded value is passed as null.
     * Example: if only the email was edited, the name, phone and newsletter go as null and the
     * email goes as typed. Expects originalAccount to be loaded, since its fields are read
     * directly.
     */
    @SuppressWarnings("ConstantConditions")
    private void sendUserDetailsUpdate() {
        isUpdating = true;

        String name = editedAccount.name;
        String email = editedAccount.email;
        String phone = editedAccount.phoneNumber;
        Boolean wantsNewsletter = editedAccount.wantsNewsletter;

        if (name != null && name.equals(originalAccount.name)) {
            name = null;
        }
        if (email != null && email.equals(originalAccount.email)) {
            email = null;
        }
        if (phone != null && phone.equals(originalAccount.phoneNumber)) {
            phone = null;
        }
        if (wantsNewsletter != null && wantsNewsletter.equals(originalAccount.wantsNewsletter)) {
            wantsNewsletter = null;
        }

        consumer.updateUserDetails(authStateProvider.peekAuthToken(), name, email, phone, wantsNewsletter, null);
    }

    private void onUpdateUserDetailsFailure(String errorMessage) {
        logFormFailure("unknown error");
        Logger.e("Failed to update user details: " + errorMessage);
        getView().onUpdateUserDetailsServerError();
    }

    private void logFormFailure(String data) {
        logFormEvent("account form fail", data);
    }

    private boolean isEmailInputValid(String input) {
        return validation.isEmailValid(input);
    }

    private boolean isNameInputValid(String input) {
        return validation.isNameValid(input);
    }

    private boolean isPhoneInputValid(String input) {
        return validation.isPhoneNumberValid(resources, input);
    }

    /**
     * A network failure leads to the network error state, from which retryOperation reads again.
     * Any other failure logs the message and shows the server error.
     */
    @Subscribe
    public void answerRequestUser(RequestUserEvent response) {
        if (response.getIsSuccess()) {
            showUserDetails(response.getUserDetails());
        } else if (response.getIsNetworkError()) {
            onUserDetailsFailure(response.getErrorMessage());
        } else {
            onGetUserDetailsFailure(response.getErrorMessage());
        }
    }

    /**
     * Acts only while an update is waiting on a refresh, and clears the flag first so another
     * event does nothing. On success it calls updateUserDetails again, which re-validates the
     * fields and re-checks the token before sending. On failure the error matches the operation:
     * an update error if isUpdating is set, otherwise a read error.
     */
    @Subscribe
    public void answerTokenRefresh(CompletedTokenRefresh args) {
        if (updateUserRefreshPending) {
            updateUserRefreshPending = false;
            if (args.isSuccess()) {
                updateUserDetails();
            } else if (isUpdating) {
                applyViewState(VIEW_STATE_IDLE);
                getView().onUpdateUserDetailsServerError();
            } else {
                applyViewState(VIEW_STATE_GET_USER_DETAILS_FAILURE);
                getView().onGetUserDetailsServerError();
            }
        }
    }

    /**
     * Whatever the outcome, the state returns to IDLE last. That also recomputes the save button
     * against originalAccount as the handlers above just left it. isUpdating stays true, so a
     * retry sends the update again.
     */
    @Subscribe
    public void answerUpdateUser(UpdateUserEvent response) {
        if (response.getIsSuccess()) {
            onUserDetailsUpdated();
        } else if (response.getIsPartialSuccess()) {
            applyPartialUpdate(response);
        } else if (response.getIsNetworkError()) {
            onUpdateUserNetworkFailure(response.getErrorMessage());
        } else {
            onUpdateUserDetailsFailure(response.getErrorMessage());
        }
        applyViewState(VIEW_STATE_IDLE);
    }

    /**
     * Each edit changes only editedAccount; nothing is sent until updateUserDetails runs.
     */
    public void editEmail(String text) {
        editedAccount.email = text;
        updateSaveButton();
    }

    public void editName(String text) {
        editedAccount.name = text;
        updateSaveButton();
    }

    public void editPhoneNumber(String text) {
        editedAccount.phoneNumber = text;
        updateSaveButton();
    }

    /**
     * The checkbox value is boxed into the Boolean field, so after any edit the field is no longer
     * null.
     */
    public void editWatsNewsletter(boolean checked) {
        editedAccount.wantsNewsletter = checked;
        updateSaveButton();
    }

    /**
     * AccountInfo is Serializable, so both copies go into the Bundle and unsaved edits survive
     * recreation.
     */
    @Override
    public Bundle getState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(SAVED_STATE_IS_UPDATING, isUpdating);
        bundle.putBoolean(SAVED_STATE_UPDATE_USER_REFRESH_TOKEN, updateUserRefreshPending);
        bundle.putBoolean(SAVED_STATE_HIDE_PHONE_NUMBER, hidePhoneNumber);
        bundle.putInt(SAVED_STATE_VIEW_STATE, viewState);
        bundle.putSerializable(SAVED_STATE_ORIGINAL_ACCOUNT, originalAccount);
        bundle.putSerializable(SAVED_STATE_EDITED_ACCOUNT, editedAccount);
        return bundle;
    }

    /**
     * Clears isUpdating, so a later retry repeats the read rather than an update.
     */
    public void getUserDetails() {
        isUpdating = false;
        applyViewState(VIEW_STATE_READING);
        consumer.getUserDetails(authStateProvider.peekAuthToken());
    }

    /**
     * Example: a loaded phone of null and an edited phone of "" count as equal, because
     * AccountInfo.equals treats empty strings as null. Clearing an already empty field therefore
     * does not enable saving.
     */
    public boolean hasUnsavedChanges() {
        if (viewState != VIEW_STATE_IDLE) {
            return false;
        }

        if (originalAccount != null && !originalAccount.equals(editedAccount)) {
            return true;
        }

        return false;
    }

    @Override
    public void pause() {
        super.pause();
        eventBus.unregister(this);
    }

    /**
     * A null bundle leaves every field as it was.
     */
    @Override
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            isUpdating = savedInstanceState.getBoolean(SAVED_STATE_IS_UPDATING, false);
            updateUserRefreshPending = savedInstanceState.getBoolean(SAVED_STATE_UPDATE_USER_REFRESH_TOKEN, false);
            hidePhoneNumber = savedInstanceState.getBoolean(SAVED_STATE_HIDE_PHONE_NUMBER, false);
            viewState = savedInstanceState.getInt(SAVED_STATE_VIEW_STATE, 0);
            originalAccount = (AccountInfo) savedInstanceState.getSerializable(SAVED_STATE_ORIGINAL_ACCOUNT);
            editedAccount = (AccountInfo) savedInstanceState.getSerializable(SAVED_STATE_EDITED_ACCOUNT);
        }
    }

    /**
     * Registration comes first so that replies to the requests started here arrive. A WRITING
     * state is kept only while a token refresh is pending. The phone field is hidden again if it
     * was hidden before, and a screen that has not been read yet is read now.
     */
    @Override
    public void resume() {
        eventBus.register(this);

        if (!viewTracked) {
            eventLogger.logEvent(TrackingEvent.builder().setType("Screen").addData("screen", "/account/info").build());
            viewTracked = true;
        }

        // A reply missed while paused leaves no request running: an update is not resent, the
        // form returns so the user can save again, and a read is sent again.
        if (viewState == VIEW_STATE_WRITING && !updateUserRefreshPending) {
            viewState = VIEW_STATE_IDLE;
        }
        applyViewState(viewState);

        if (hidePhoneNumber) {
            getView().hidePhoneNumber();
        }

        if (viewState == 0 || viewState == VIEW_STATE_READING) {
            getUserDetails();
        }
    }

    public void retryOperation() {
        if (isUpdating) {
            updateUserDetails();
        } else {
            getUserDetails();
        }
    }

    /**
     * Checks the name, then the email, then the phone, and stops at the first failure, marking
     * only that field. Example: with an invalid name and an invalid email, only the name error is
     * shown. Only when all three pass does the state become WRITING. If the token has expired or
     * expires soon, it is refreshed first and answerTokenRefresh sends the update.
     */
    public void updateUserDetails() {
        if (!isNameInputValid(editedAccount.name)) {
            getView().setNameValidationError();
        } else if (!isEmailInputValid(editedAccount.email)) {
            getView().setEmailValidationError();
        } else if (!isPhoneInputValid(editedAccount.phoneNumber)) {
            getView().setPhoneNumberValidationError();
        } else {
            applyViewState(VIEW_STATE_WRITING);
            isUpdating = true;

            if (accountManager.hasUserTokenExpired() || accountManager.isUserTokenExpiringSoon()) {
                updateUserRefreshPending = true;
                accountManager.refreshUserToken();
            } else {
                sendUserDetailsUpdate();
            }
        }
    }

    /**
     * A read failure other than a network error. This state shows no form, so only the error
     * callback is left on screen.
     */
    private void onGetUserDetailsFailure(String errorMessage) {
        Logger.e("Failed to get user details: " + errorMessage);
        applyViewState(VIEW_STATE_GET_USER_DETAILS_FAILURE);
        getView().onGetUserDetailsServerError();
    }

    private void onUpdateUserNetworkFailure(String errorMessage) {
        logFormFailure("network error");
        Logger.e("Failed to update user details: " + errorMessage);
        getView().onUpdateUserDetailsNetworkError();
    }

    /**
     * Only the name and the email are passed to the account manager. originalAccount is rebuilt
     * from the edits as a new object, so later edits do not change it. The two copies now compare
     * equal, which keeps the save button disabled.
     */
    private void onUserDetailsUpdated() {
        logFormEvent("account form success", "success");
        accountManager.updateUserName(editedAccount.name);
        accountManager.updateUserEmail(editedAccount.email);

        getView().onUpdateUserDetailsSuccess();
        originalAccount = new AccountInfo(editedAccount.name, editedAccount.email, editedAccount.phoneNumber, editedAccount.wantsNewsletter);
        getView().disableSaveButton();
    }

    /**
     * Each field is handled on its own. A field with no error is copied into originalAccount; a
     * field with an error keeps its loaded value and shows a message. Example: if the name is
     * saved but the email is rejected as a duplicate, only the email still differs. When
     * answerUpdateUser then returns to IDLE, the save button is enabled for another try. A name or
     * email that was saved also goes to the account manager.
     */
    private void applyPartialUpdate(UpdateUserEvent response) {
        logFormFailure("partial success");

        final UserDetailsUpdateResponse partialUpdateResponse = response.getResponse();
        final JEError nameError = partialUpdateResponse.getErrorForName();
        final JEError emailError = partialUpdateResponse.getErrorForEmail();
        final JEError phoneNumberError = partialUpdateResponse.getErrorForPhoneNumber();
        final JEError wantsNewsletterError = partialUpdateResponse.getErrorForNewsletter();

        if (nameError != null) {
            if (nameError.isValidationError()) {
                getView().setNameValidationError();
            } else {
                getView().setNameNotSavedError();
            }
        } else {
            accountManager.updateUserName(editedAccount.name);
            originalAccount.name = editedAccount.name;
        }

        // Email errors are checked as validation first, then duplicate, then a generic not-saved
        // message.
        if (emailError != null) {
            if (emailError.isValidationError()) {
                getView().setEmailValidationError();
            } else if (emailError.isDuplicateError()) {
                getView().setEmailDuplicateError();
            } else {
                getView().setEmailNotSavedError();
            }
        } else {
            accountManager.updateUserEmail(editedAccount.email);
            originalAccount.email = editedAccount.email;
        }

        // The phone adds a change-forbidden case before the generic message; any newsletter error
        // is shown simply as not saved.
        if (phoneNumberError != null) {
            if (phoneNumberError.isValidationError()) {
                getView().setPhoneNumberValidationError();
            } else if (phoneNumberError.isDuplicateError()) {
                getView().setPhoneDuplicateError();
            } else if (phoneNumberError.isChangeForbidden()) {
                getView().setPhoneChangeForbiddenError();
            } else {
                getView().setPhoneNotSavedError();
            }
        } else {
            originalAccount.phoneNumber = editedAccount.phoneNumber;
        }

        if (wantsNewsletterError != null) {
            getView().setNewsletterNotSavedError();
        } else {
            originalAccount.wantsNewsletter = editedAccount.wantsNewsletter;
        }

        getView().onUpdateUserDetailsPartialSuccess();
    }

    private void logFormEvent(String action, String data) {
        eventLogger.logEvent(TrackingEvent.builder().setType("Simple")
                .addData("screen", "/account/info")
                .addData("eventAction", action)
                .addData("eventExtra", data)
                .build());
    }

    /**
     * IDLE is applied before originalAccount is replaced, so the save button is disabled
     * explicitly at the end. Two separate AccountInfo objects are built, so edits never reach the
     * loaded copy.
     */
    private void showUserDetails(UserDetails result) {
        applyViewState(VIEW_STATE_IDLE);
        getView().setName(result.getName());
        getView().setEmail(result.getEmail());
        getView().setPhoneNumber(result.getPhoneNumber());
        getView().setWantsNewsletter(result.isWantsNewsLetter());
        this.originalAccount = new AccountInfo(result.getName(), result.getEmail(), result.getPhoneNumber(), result.isWantsNewsLetter());
        this.editedAccount = new AccountInfo(result.getName(), result.getEmail(), result.getPhoneNumber(), result.isWantsNewsLetter());
        if (!result.isCanChangePhoneNumber()) {
            hidePhoneNumber = true;
            getView().hidePhoneNumber();
        }
        getView().disableSaveButton();
    }

    /**
     * A network failure during a read shows the network error state. retryOperation then reads
     * again, because getUserDetails has already set isUpdating to false.
     */
    private void onUserDetailsFailure(String errorMessage) {
        Logger.e("Failed to get user details: " + errorMessage);
        applyViewState(VIEW_STATE_NETWORKERROR);
    }

    /**
     * A Serializable value holding the four editable fields. wantsNewsletter is a Boolean, so it
     * stays null until set by a load or an edit.
     */
    public static class AccountInfo implements Serializable {
        private String name;
        private String email;
        private String phoneNumber;
        private Boolean wantsNewsletter;

        public AccountInfo() {
        }

        /**
         * Before comparing, empty name, email and phone strings are rewritten to null in place on
         * both objects, so a comparison changes their fields. After that, each field must match,
         * with null equal only to null. The class check uses the exact class, so subclasses never
         * compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || AccountInfo.class != o.getClass()) {
                return false;
            }

            AccountInfo accountInfo = (AccountInfo) o;

            name = emptyToNull(name);
            email = emptyToNull(email);
            phoneNumber = emptyToNull(phoneNumber);
            accountInfo.name = emptyToNull(accountInfo.name);
            accountInfo.email = emptyToNull(accountInfo.email);
            accountInfo.phoneNumber = emptyToNull(accountInfo.phoneNumber);

            if (name != null ? !name.equals(accountInfo.name) : accountInfo.name != null) {
                return false;
            }
            if (email != null ? !email.equals(accountInfo.email) : accountInfo.email != null) {
                return false;
            }
            if (phoneNumber != null ? !phoneNumber.equals(accountInfo.phoneNumber) : accountInfo.phoneNumber != null) {
                return false;
            }
            return !(wantsNewsletter != null ? !wantsNewsletter.equals(accountInfo.wantsNewsletter) : accountInfo.wantsNewsletter != null);

        }

        /**
         * Combines the four fields with the usual multiplier of 31, counting null as 0.
         */
        @Override
        public int hashCode() {
            int result = name != null ? name.hashCode() : 0;
            result = 31 * result + (email != null ? email.hashCode() : 0);
            result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
            result = 31 * result + (wantsNewsletter != null ? wantsNewsletter.hashCode() : 0);
            return result;
        }

        public AccountInfo(String name, String email, String phoneNumber, Boolean wantsNewsletter) {
            this.name = name;
            this.email = email;
            this.phoneNumber = phoneNumber;
            this.wantsNewsletter = wantsNewsletter;
        }

        private String emptyToNull(String value) {
            // treat an empty string the same as null
            if (value != null && value.length() == 0) {
                value = null;
            }
            return value;
        }
    }
}
