/*
 * Shows the checkout customer-details form and passes its input and clicks to
 * CustomerDetailsPresenter, which drives the screen back through the CustomerDetailsView methods.
 * injectDependencies builds a Dagger component, and initPresenters attaches this view and
 * registers the presenter with the presenter manager. onCreate keeps the host activity as the
 * NativeCheckoutView used to move on to the time-entry screen. Address picking starts other
 * activities with request code 987, and their results come back in onActivityResult. Field errors
 * appear on the TextInputLayout frames, while loading, network error and content states swap
 * visibility among progressBar, errorContainer and contentArea.
 */
package com.renvalio.app.feature.checkout.customerdetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.renvalio.api.data.consumer.Address;
import com.renvalio.api.data.consumer.UserDetails;
import com.renvalio.app.Dialogs;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.feature.checkout.NativeCheckoutView;
import com.renvalio.app.feature.notificationpreferences.util.RetryLastRequestDialogUtil;
import com.renvalio.app.mvp.PresenterFragment;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CustomerDetailsFragment extends PresenterFragment implements CustomerDetailsView {

    @BindView(R.id.customer_details_continue) Button continueButton;

    @BindView(R.id.button_overlay_text) TextView continueButtonText;

    @BindView(R.id.customer_details_section_progress) View progressBar;

    @BindView(R.id.container_error_network) View errorContainer;

    @BindView(R.id.customer_details_base) View base;

    @BindView(R.id.customer_details_content) ScrollView contentArea;

    @BindView(R.id.customer_details_input_your_name) EditText nameInput;

    @BindView(R.id.customer_details_email_container) View emailContainer;

    @BindView(R.id.customer_details_input_email) EditText emailInput;

    @BindView(R.id.customer_details_input_phone) EditText phoneInput;

    @BindView(R.id.customer_details_input_address) EditText addressInput;

    @BindView(R.id.customer_details_address_container) View addressContainer;

    @BindView(R.id.customer_details_textinputlayout_phone) TextInputLayout phoneInputFloatingHintFrame;

    @BindView(R.id.customer_details_textinputlayout_email) TextInputLayout emailInputFloatingHintFrame;

    @BindView(R.id.customer_details_textinputlayout_name) TextInputLayout nameInputFloatingHintFrame;

    @BindView(R.id.customer_details_textinputlayout_address) TextInputLayout addressInputFloatingHintFrame;

    /**
     * Placeholder that takes the continue button's place while
     * showContinueButtonStateIndeterminate(true) is in effect.
     */
    @BindView(R.id.orderable_check) ViewGroup orderableCheck;

    @BindView(R.id.accept_terms_conditions_label) TextView termsAndConditions;

    @Inject CustomerDetailsPresenter presenter;

    @Inject IntentCreator intentCreator;

    private NativeCheckoutView checkoutView;

    /**
     * May be supplied from outside through setCustomerDetailsFragmentComponent; injectDependencies
     * builds one only while this is still null.
     */
    private JECustomerDetailsFragmentComponent component;

    /**
     * Mirrors whether the terms text is shown; when true, pressing continue counts as accepting
     * the terms.
     */
    private boolean termsAccepted = false;

    /**
     * Appends an asterisk to each of the four floating hints to mark them mandatory, so a hint
     * "Email" becomes "Email*".
     */
    private void markMandatoryFields() {
        nameInputFloatingHintFrame.setHint(String.format("%s*", getString(R.string.customer_details_hint_your_name)));
        phoneInputFloatingHintFrame.setHint(String.format("%s*", getString(R.string.customer_details_hint_telephone)));
        emailInputFloatingHintFrame.setHint(String.format("%s*", getString(R.string.customer_details_hint_email)));
        addressInputFloatingHintFrame.setHint(String.format("%s*", getString(R.string.customer_details_hint_address)));
    }

    public static CustomerDetailsFragment newInstance() {
        return new CustomerDetailsFragment();
    }

    @Override
    protected void bind(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void clearAddressError() {
        addressInputFloatingHintFrame.setErrorEnabled(false);
    }

    @Override
    public void clearEmailError() {
        emailInputFloatingHintFrame.setErrorEnabled(false);
    }

    @Override
    public void clearNameError() {
        nameInputFloatingHintFrame.setErrorEnabled(false);
    }

    @Override
    public void clearPhoneError() {
        phoneInputFloatingHintFrame.setErrorEnabled(false);
    }

    @Override
    public void continueDone() {
        checkoutView.getNavigation().goToTimeEntriesScreen();
    }

    @Override
    public void disablePhoneNumberInput() {
        phoneInput.setEnabled(false);
        phoneInput.setFocusable(false);
    }

    @Override
    public Observable<CharSequence> getAddressTextChange() {
        return RxTextView.textChanges(addressInput);
    }

    /**
     * Builds user details from the current name, email and phone text only; the address field is
     * not part of them.
     */
    @Override
    public UserDetails getEditedUserDetails() {
        return new UserDetails(
                nameInput.getText().toString(),
                emailInput.getText().toString(),
                false,
                phoneInput.getText().toString(),
                false
        );
    }

    @Override
    public Observable<CharSequence> getEmailTextChange() {
        return RxTextView.textChanges(emailInput);
    }

    @Override
    public Observable<CharSequence> getNameTextChange() {
        return RxTextView.textChanges(nameInput);
    }

    @Override
    public Observable<CharSequence> getPhoneTextChange() {
        return RxTextView.textChanges(phoneInput);
    }

    @Override
    public void hideAddressField() {
        addressContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideEmail() {
        emailContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void initPresenters() {
        // The view is attached before the presenter is registered with the presenter manager under
        // a fixed key.
        presenter.setView(this);
        getPresenterManager().registerPresenter("CustomerDetailsFragment.KeyPresenter", presenter);
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        // Reuses an existing component, either built earlier or set through
        // setCustomerDetailsFragmentComponent, so repeated injection does not build a new one.
        if (component == null) {
            component = DaggerCustomerDetailsFragmentComponent.builder()
                    .jEPresenterFragmentComponent(getPresenterFragmentComponent())
                    .customerDetailsModule(new CustomerDetailsModule(this))
                    .build();
        }
        component.inject(this);
    }

    @Override
    public void notifyUserToChangeName() {
        nameInputFloatingHintFrame.setError(getString(R.string.customer_details_error_name_has_to_be_changed));
        nameInputFloatingHintFrame.requestFocus();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 987 is the request code passed by openAddNewAddressView and openAddressBook; only a
        // successful result from them carries an address, which the presenter receives before the
        // field text is updated.
        if (requestCode == 987 && resultCode == Activity.RESULT_OK) {

            Address eventAddress = (Address) data.getSerializableExtra("com.renvalio.app.IntentCreator.EXTRA_ADDRESS");

            presenter.selectAddress(eventAddress);

            setAddress(eventAddress.toString());
        }
        // Runs for every result, including cancelled ones and other request codes, so the
        // presenter refreshes its address state whenever the screen comes back.
        presenter.invalidateAddresses();
    }

    @OnClick(R.id.customer_details_continue)
    public void onClickContinue() {
        // Acceptance is sent before submitting so the presenter already has it when handling this
        // submission; when the terms are not shown, the submission goes ahead without acceptTerms.
        if (termsAccepted) {
            presenter.acceptTerms();
        }
        presenter.submitCheckout(
                nameInput.getText().toString(),
                phoneInput.getText().toString(),
                emailInput.getText().toString()
        );
    }

    @OnClick(R.id.error_pane_button_retry)
    public void onClickRetry() {
        presenter.retryLastRequest();
    }

    @OnClick(R.id.accept_terms_conditions_label)
    public void onClickTermsConditionsText() {
        startActivity(intentCreator.newTermsAndConditionsActivityIntent(getContext()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement NativeCheckoutView or this cast throws; continueDone
        // depends on this reference.
        this.checkoutView = (NativeCheckoutView) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vgTemp = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after the parent has created the view, because markMandatoryFields writes to the
        // bound hint frames.
        markMandatoryFields();
        return vgTemp;
    }

    @OnFocusChange(R.id.customer_details_input_address)
    public void onFocusChangedAddressField(boolean hasFocus) {
        // Gaining focus opens address selection instead of typing; losing focus does nothing.
        if (hasFocus) {
            presenter.openAddressSelection();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume the placeholder and the network error pane start hidden.
        orderableCheck.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);
    }

    @Override
    public void onUpdateUserDetailsPartialSuccess() {
        Toast.makeText(getActivity(), getString(R.string.account_update_account_partial_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUpdateUserDetailsSuccess(){
        Toast.makeText(getActivity(), getString(R.string.account_update_account_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The action bar can be absent, so the title is set only when it exists.
        if (getJEActivity().getSupportActionBar() != null) {
            getJEActivity().getSupportActionBar().setTitle(R.string.customer_details_toolbar_title_customer_details);
        }
    }

    @Override
    public void openAddNewAddressView() {
        startActivityForResult(intentCreator.newAddressActivityIntent(getContext(), null), 987);
    }

    @Override
    public void openAddressBook(List<Address> deliverableSavedAddresses) {
        startActivityForResult(intentCreator.newAddressBookActivityIntent(getContext(), deliverableSavedAddresses), 987);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_customer_details;
    }

    @Override
    public void setAddress(String address) {
        addressInput.setText(address);
        // Clears an earlier error only when one is shown, for example the empty-address error once
        // an address has been chosen.
        if (addressInputFloatingHintFrame.getError() != null) {
            addressInputFloatingHintFrame.setError(null);
        }
    }

    @Override
    public void setAddressError() {
        Dialogs.showZipCodeInvalidDialog(getContext(), getActivity().getSupportFragmentManager());
    }

    @Override
    public void setAddressIsEmptyError() {
        addressInputFloatingHintFrame.setError(getString(R.string.customer_details_error_provide_address));
    }

    public void setCustomerDetailsFragmentComponent(JECustomerDetailsFragmentComponent inComponent) {
        component = inComponent;
    }

    @Override
    public void setEmail(String email) {
        emailInput.setText(email);
    }

    @Override
    public void setEmailDuplicateError() {
        emailInputFloatingHintFrame.setError(getString(R.string.account_email_already_taken));
        emailInputFloatingHintFrame.requestFocus();
    }

    @Override
    public void setEmailIsEmptyError() {
        emailInputFloatingHintFrame.setError(getString(R.string.label_form_error_field_mandatory));
        emailInputFloatingHintFrame.requestFocus();
    }

    @Override
    public void setEmailValidationError() {
        emailInputFloatingHintFrame.setError(getString(R.string.account_invalid_email));
        emailInputFloatingHintFrame.requestFocus();
    }

    @Override
    public void setName(String name) {
        nameInput.setText(name);
        // Places the cursor after the last character; name must not be null, since its length is
        // read.
        nameInput.setSelection(name.length());
    }

    @Override
    public void setNameIsEmptyError() {
        nameInputFloatingHintFrame.setError(getString(R.string.label_form_error_field_mandatory));
        nameInputFloatingHintFrame.requestFocus();
    }

    @Override
    public void setNameValidationError() {
        nameInputFloatingHintFrame.setError(getString(R.string.account_invalid_name));
        nameInputFloatingHintFrame.requestFocus();
    }

    @Override
    public void setPhoneChangeForbiddenError() {
        phoneInputFloatingHintFrame.setError(getString(R.string.account_phone_number_change_not_allowed));
        phoneInputFloatingHintFrame.requestFocus();
    }

    @Override
    public void setPhoneDuplicateError() {
        phoneInputFloatingHintFrame.setError(getString(R.string.account_phone_number_already_taken));
        phoneInputFloatingHintFrame.requestFocus();
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        phoneInput.setText(phoneNumber);
    }

    @Override
    public void setPhoneNumberIsEmpty() {
        phoneInputFloatingHintFrame.setError(getString(R.string.label_form_error_field_mandatory));
        phoneInputFloatingHintFrame.requestFocus();
    }

    @Override
    public void setPhoneNumberValidationError() {
        phoneInputFloatingHintFrame.setError(getString(R.string.account_invalid_phone_number));
        phoneInputFloatingHintFrame.requestFocus();
    }

    @Override
    public void setupTermsAndConditionsLink(SpannableString message) {
        termsAndConditions.setText(message);
    }

    @Override
    public void showContent() {
        contentArea.setVisibility(View.VISIBLE);
        errorContainer.setVisibility(View.GONE);
    }

    @Override
    public void showContinueButton(boolean show) {
        continueButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showContinueButtonStateIndeterminate(boolean showProgress) {
        // The continue button and orderableCheck trade places, so after this call one of them is
        // visible and the other gone.
        if (showProgress) {
            continueButton.setVisibility(View.GONE);
            orderableCheck.setVisibility(View.VISIBLE);
        } else {
            orderableCheck.setVisibility(View.GONE);
            continueButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        // Does nothing while already loading; otherwise it also hides the error pane and the
        // content, and showContent brings the content back.
        if (progressBar.getVisibility() != View.VISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
            errorContainer.setVisibility(View.GONE);
            contentArea.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNetworkError() {
        // Shows the error pane without hiding the content or the progress bar.
        errorContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUnauthorizedError() { /* do nothing */ }

    @Override
    public void showUnknownError() {
        // The dialog lets the user retry the presenter's last request or close the activity.
        RetryLastRequestDialogUtil.retryLastRequestErrorDialog(
                getJEActivity(),
                presenter::retryLastRequest,
                getJEActivity()::finish
        );
    }

    @Override
    public void unableToProceedCheckout() {
        Snackbar.make(base, R.string.unable_to_proceed_to_checkout, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void unsuccessfulRelogin() {
        Snackbar.make(base, R.string.toast_login_failed, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void userHaveToAcceptTerms(boolean showTermsAndConditions) {
        // The label switches between accept-and-continue and next; the text is then copied from
        // the overlay label to the button so both show the same words.
        continueButtonText.setText(getText(showTermsAndConditions ? R.string.button_accept_and_continue : R.string.button_next));
        continueButton.setText(continueButtonText.getText());
        continueButton.setEnabled(true);
        termsAndConditions.setVisibility(showTermsAndConditions ? View.VISIBLE : View.GONE);
        // Example: called with true, the terms link is shown and the next continue click calls
        // presenter.acceptTerms before submitCheckout.
        termsAccepted = showTermsAndConditions;
    }
}
