/*
 * Shows an editable account form (name, email, phone and an offers switch) and acts as the passive
 * view for AccountInfoPresenter. The presenter decides what is visible and calls back into this
 * fragment to toggle the form, the two progress panels, the network-error pane, the save button
 * and per-field errors. User edits flow from text watchers and the switch into the presenter's
 * edit methods, while save and retry go through presenter.updateUserDetails and
 * presenter.retryOperation. Results come back as a dialog, snackbar or toast, and success or a
 * confirmed read failure is passed on to the host activity's AccountInfoListener. initPresenters
 * needs the views bound and the presenter and feature-flag manager injected.
 */
package com.renvalio.app.ui.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.renvalio.app.Dialogs;
import com.renvalio.app.R;
import com.renvalio.app.mvp.PresenterFragment;
import com.renvalio.app.ui.account.di.DaggerAccountInfoFragmentComponent;
import com.renvalio.app.ui.account.di.JEAccountInfoFragmentComponent;
import com.renvalio.app.ui.account.presenters.AccountInfoPresenter;
import com.renvalio.app.ui.account.views.AccountInfoView;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.dialogs.JEStyledDialogFragment;
import com.renvalio.utilities.ui.Keyboard;

import javax.inject.Inject;

public class AccountInfoFragment extends PresenterFragment
        implements AccountInfoView, JEStyledDialogFragment.ConfirmDialogListener {

    /**
     * Takes no arguments and sets no bundle, so everything the form shows comes from the
     * presenter.
     */
    public static AccountInfoFragment newInstance() {
        return new AccountInfoFragment();
    }

    /**
     * The host activity is cast to this type in onActivityCreated, so any activity hosting this
     * fragment must implement it or a ClassCastException is thrown.
     */
    public interface AccountInfoListener {

        /**
         * Called when the user attempts to read details from account, but the operation failed.
         */
        void onGetAccountError();

        /**
         * Called when the user updates details successfully.
         */
        void onUpdateAccountSuccess();
    }

    /**
     * Null until injectDependencies builds one, unless setAccountInfoFragmentComponent supplied
     * one first.
     */
    private JEAccountInfoFragmentComponent component;

    @BindView(R.id.edittext_name)
    EditText mEditTextName;

    @BindView(R.id.edittext_email)
    EditText mEditTextEmail;

    @BindView(R.id.edittext_phone)
    EditText mEditTextPhone;

    @BindView(R.id.switch_offers)
    SwitchCompat mSwitchOffers;

    @BindView(R.id.button_save)
    Button mButtonSave;

    @BindView(R.id.container_form)
    ViewGroup mContainerForm;

    @BindView(R.id.container_progress_read)
    View mContainerProgressRead;

    @BindView(R.id.container_progress_update)
    ViewGroup mContainerProgressUpdate;

    @BindView(R.id.container_error_network)
    ViewGroup mContainerErrorNetwork;

    @BindView(R.id.container_root)
    CoordinatorLayout mCoordinatorLayout;

    @Inject
    AccountInfoPresenter presenter;

    @Inject
    Keyboard keyboard;

    @Inject
    FeatureFlagManager featureFlagManager;

    /**
     * The host activity seen as AccountInfoListener; it stays null until onActivityCreated, and
     * the success and dialog callbacks depend on it being set.
     */
    private AccountInfoListener listener;

    @Override
    protected void bind(View view) {
        // Fills the @BindView fields and wires the @OnClick handlers; ButterKnife finds
        // AccountInfoFragment_ViewBinding by its name to do this.
        ButterKnife.bind(this, view);
    }

    /**
     * Locks the four inputs only; the save button has its own toggle in disableSaveButton, so the
     * two states can differ.
     */
    @Override
    public void disableForm() {
        mEditTextName.setEnabled(false);
        mEditTextEmail.setEnabled(false);
        mEditTextPhone.setEnabled(false);
        mSwitchOffers.setEnabled(false);
    }

    @Override
    public void disableSaveButton() {
        mButtonSave.setEnabled(false);
    }

    @Override
    public void enableForm() {
        mEditTextName.setEnabled(true);
        mEditTextEmail.setEnabled(true);
        mEditTextPhone.setEnabled(true);
        mSwitchOffers.setEnabled(true);
    }

    @Override
    public void enableSaveButton() {
        mButtonSave.setEnabled(true);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_account_info;
    }

    /**
     * Answered by the presenter, which tracks the edits; the fragment keeps no copy of the form
     * values.
     */
    public boolean hasUnsavedChanges() {
        return presenter.hasUnsavedChanges();
    }

    @Override
    public void hideForm() {
        mContainerForm.setVisibility(View.GONE);
    }

    @Override
    public void hideNetworkError() {
        mContainerErrorNetwork.setVisibility(View.GONE);
    }

    @Override
    public void hidePhoneNumber() {
        mEditTextPhone.setVisibility(View.GONE);
    }

    @Override
    public void hideProgressRead() {
        mContainerProgressRead.setVisibility(View.GONE);
    }

    @Override
    public void hideProgressUpdate() {
        mContainerProgressUpdate.setVisibility(View.GONE);
    }

    @Override
    protected void initPresenters() {
        // Attach the view before the listeners below are added, so presenter calls triggered by
        // edits already have a view to update.
        presenter.setView(this);

        // Register presenter
        getPresenterManager().registerPresenter(
                "com.renvalio.app.ui.account.AccountInfoFragment.KEY_PRESENTER_ACCOUNT_INFO", presenter);
        // Each watcher sends the whole current text after every change, not the changed part;
        // setText in setName, setEmail and setPhoneNumber fires these watchers too, so values
        // filled in by code also reach the presenter.
        mEditTextName.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                presenter.editName(mEditTextName.getText().toString());
            }
        });
        mEditTextEmail.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                presenter.editEmail(mEditTextEmail.getText().toString());
            }
        });
        mEditTextPhone.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                presenter.editPhoneNumber(mEditTextPhone.getText().toString());
            }
        });
        // With NOTIFICATION_PREFERENCES on, the switch is hidden and gets no listener, so
        // editWatsNewsletter is never called from here; with it off, the switch is shown and
        // wired.
        if (featureFlagManager.isFlagEnabled(Flag.NOTIFICATION_PREFERENCES)) {
            mSwitchOffers.setVisibility(View.GONE);
        } else {
            mSwitchOffers.setVisibility(View.VISIBLE);
            // Reads isChecked from the switch instead of the lambda argument; inside this callback
            // both hold the same new state.
            mSwitchOffers.setOnCheckedChangeListener((CompoundButton v, boolean isChecked) -> presenter
                    .editWatsNewsletter(mSwitchOffers.isChecked()));
        }
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();

        // Build only when there is no component yet, so one given to
        // setAccountInfoFragmentComponent earlier is kept and used for inject.
        if (null == component) {
            // The new component gets the parent presenter-fragment component for shared bindings,
            // plus a fresh AccountModule that supplies the presenter.
            this.component = DaggerAccountInfoFragmentComponent.builder().jEPresenterFragmentComponent(getPresenterFragmentComponent()).accountModule(new AccountModule()).build();
        }
        component.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws ClassCastException if the host activity does not implement AccountInfoListener.
        listener = (AccountInfoListener) getActivity();
    }

    @Override
    public void onDetach() {
        // Uses the name field as the anchor for hiding the soft keyboard, so the keyboard does not
        // stay open after the fragment is detached.
        keyboard.hideSoftKeyboard(mEditTextName);
        super.onDetach();
    }

    @Override
    public void onDialogNegativeButtonPressed(JEStyledDialogFragment dialog, int requestCode, Bundle data) {
        // Do nothing
    }

    @Override
    public void onDialogPositiveButtonPressed(JEStyledDialogFragment dialog, int id, Bundle data) {
        // This fragment is the listener for the read-error dialog from
        // onGetUserDetailsServerError, so confirming it reports the read failure to the host
        // activity.
        listener.onGetAccountError();
    }

    @Override
    public void onGetUserDetailsServerError() {
        // Calls getActivity twice, so it must run while the fragment is attached; this fragment is
        // passed as the dialog listener so the button presses come back to the handlers above.
        Dialogs.showAccountInfoErrorDialog(R.string.account_read_error_message, getActivity(), getActivity()
                .getSupportFragmentManager(), this);
    }

    /**
     * Called when the user clicks 'Retry' button in error panel.
     */
    @OnClick(R.id.error_pane_button_retry)
    public void onRetry() {
        // The presenter decides which operation to repeat; the snackbar's Retry action makes the
        // same call.
        presenter.retryOperation();
    }

    @OnClick(R.id.button_save)
    public void onSave() {
        updateUserDetails();
    }

    @Override
    public void onUpdateUserDetailsNetworkError() {
        // Show retry snackbar
        showSnackbar(R.string.account_update_account_network_error, true);
    }

    @Override
    public void onUpdateUserDetailsPartialSuccess() {
        // Show error snackbar
        showSnackbar(R.string.account_update_account_partial_success, false);
    }

    @Override
    public void onUpdateUserDetailsServerError() {
        // Show retry snackbar
        showSnackbar(R.string.account_update_account_server_error, true);
    }

    @Override
    public void onUpdateUserDetailsSuccess() {
        // Show success toast
        Toast.makeText(getActivity(), R.string.account_update_account_success, Toast.LENGTH_LONG)
                .show();
        // Relies on listener having been set in onActivityCreated; the toast is queued first, then
        // the host is told.
        listener.onUpdateAccountSuccess();
    }

    /**
     * Takes effect only if called before injectDependencies, because a non-null component is never
     * rebuilt.
     */
    public void setAccountInfoFragmentComponent(JEAccountInfoFragmentComponent component) {
        this.component = component;
    }

    @Override
    public void setEmail(String email) {
        mEditTextEmail.setText(email);
    }

    @Override
    public void setEmailDuplicateError() {
        // Shows the message on the field and moves focus there; every field-error setter below
        // follows this same pattern.
        mEditTextEmail.setError(getString(R.string.account_email_already_taken));
        mEditTextEmail.requestFocus();
    }

    @Override
    public void setEmailNotSavedError() {
        mEditTextEmail.setError(getString(R.string.account_email_not_updated));
        mEditTextEmail.requestFocus();
    }

    @Override
    public void setEmailValidationError() {
        mEditTextEmail.setError(getString(R.string.account_invalid_email));
        mEditTextEmail.requestFocus();
    }

    @Override
    public void setName(String name) {
        mEditTextName.setText(name);
    }

    @Override
    public void setNameNotSavedError() {
        mEditTextName.setError(getString(R.string.account_name_not_updated));
        mEditTextName.requestFocus();
    }

    @Override
    public void setNameValidationError() {
        mEditTextName.setError(getString(R.string.account_invalid_name));
        mEditTextName.requestFocus();
    }

    @Override
    public void setNewsletterNotSavedError() {
        // Same error-and-focus pattern, applied to the switch instead of a text field.
        mSwitchOffers.setError(getString(R.string.account_newsletter_not_updated));
        mSwitchOffers.requestFocus();
    }

    @Override
    public void setPhoneChangeForbiddenError() {
        mEditTextPhone.setError(getString(R.string.account_phone_number_change_not_allowed));
        mEditTextPhone.requestFocus();
    }

    @Override
    public void setPhoneDuplicateError() {
        mEditTextPhone.setError(getString(R.string.account_phone_number_already_taken));
        mEditTextPhone.requestFocus();
    }

    @Override
    public void setPhoneNotSavedError() {
        mEditTextPhone.setError(getString(R.string.account_phone_number_not_updated));
        mEditTextPhone.requestFocus();
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        mEditTextPhone.setText(phoneNumber);
    }

    @Override
    public void setPhoneNumberValidationError() {
        mEditTextPhone.setError(getString(R.string.account_invalid_phone_number));
        mEditTextPhone.requestFocus();
    }

    @Override
    public void setWantsNewsletter(boolean wantsNewsletter) {
        // setChecked fires the change listener from initPresenters only when the value actually
        // changes, and only if the feature flag left the switch wired.
        mSwitchOffers.setChecked(wantsNewsletter);
    }

    @Override
    public void showForm() {
        mContainerForm.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetworkError() {
        mContainerErrorNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressRead() {
        mContainerProgressRead.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressUpdate() {
        mContainerProgressUpdate.setVisibility(View.VISIBLE);
    }

    public void updateUserDetails() {
        // Hide the keyboard first; the presenter then saves from the values it received through
        // the edit callbacks, since nothing is read from the views here.
        keyboard.hideSoftKeyboard(mEditTextName);
        presenter.updateUserDetails();
    }

    /**
     * Show a snack bar to indicate an error has occurred.
     *
     * @param msg      to be shown.
     * @param canRetry indicates whether or not the user should be presented with an option to retry.
     */
    private void showSnackbar(int msg, boolean canRetry) {
        // Anchored to the CoordinatorLayout root and shown for LENGTH_LONG.
        Snackbar snackbar = Snackbar.make(mCoordinatorLayout, msg,
                Snackbar.LENGTH_LONG);
        // Network and server failures pass true and get a Retry action that calls
        // presenter.retryOperation; partial success passes false and shows only the message.
        if (canRetry) {
            snackbar.setAction(R.string.retry, v -> presenter.retryOperation());
        }
        snackbar.show();
    }

    /**
     * Makes the two unused TextWatcher callbacks do nothing, so each field watcher only has to
     * implement afterTextChanged; as an inner class it can reach the fragment's presenter and
     * views.
     */
    private abstract class TextChangedWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            // ignore it
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            // ignore it
        }
    }
}
