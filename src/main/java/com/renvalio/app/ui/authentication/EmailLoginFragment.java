/*
 * Runs the email-and-password login screen for AuthenticatorActivity. Validation rules, set up
 * once the view is bound, gate attemptLogin. That method saves the email to preferences, disables
 * the form and calls accountManager.login. The outcome returns as a CompletedLoginAttempt on the
 * Otto bus, which the fragment receives only while resumed. Success finishes the host with the
 * result intent, failures show a toast and re-enable the form, and a challenge opens a challenge
 * activity whose answer is kept in mChallengeAnswer and replayed on the next onResume.
 */
package com.renvalio.app.ui.authentication;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.analytics.tracking.AuthEventFactory;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.authentication.events.CompletedAttempt;
import com.renvalio.app.authentication.events.CompletedLoginAttempt;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.ui.base.JEFragment;
import com.renvalio.app.util.validation.Validation;
import com.renvalio.app.widget.PasswordToggleEditText;
import com.renvalio.logging.Logger;
import com.renvalio.utilities.validation.FieldValidator;
import com.renvalio.utilities.validation.FormValidator;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import icepick.State;

import javax.inject.Inject;

public class EmailLoginFragment extends JEFragment {

    private static final String logTag = EmailLoginFragment.class.getSimpleName();

    /**
     * Set from the host in onAttach and cleared in onDetach; navigateToSignUp calls it without a
     * null check, so that path relies on the fragment being attached.
     */
    private SignUpListener signUpListener = null;

    /**
     * Created in postCreateView, so attemptLogin can only run after onViewCreated.
     */
    private FormValidator formValidator;
    @Inject
    InputMethodManager inputMethodManager;
    @Inject
    Validation validation;
    @Inject
    JEAccountManager accountManager;
    @Inject
    Bus bus;
    @Inject
    IntentCreator intentCreator;
    @Inject
    RenvaLioPreferences renvaLioPreferences;
    /**
     * Answer returned by the challenge activity; it survives recreation through the Icepick class,
     * is sent with the next login and is then cleared in onResume.
     */
    @State
    String mChallengeAnswer;
    @BindView(R.id.edittext_email)
    EditText mEmail;
    @BindView(R.id.button_login)
    Button mLoginButton;
    @BindView(R.id.edittext_password_toggle)
    PasswordToggleEditText mPassword;
    @BindView(R.id.container_progress)
    FrameLayout mProgressLayout;
    /**
     * Boxed so Icepick can store it; it limits the email-entry analytics event to one per screen,
     * even across recreation.
     */
    @State
    Boolean mEmailStartEventSent = false;

    private boolean isLandscape () {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private void showConnectionError() {
        String msg = getResources().getString(R.string.info_connection_error);
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    private void enableUI() {
        mProgressLayout.setVisibility(View.GONE);
        mLoginButton.setEnabled(true);
        mPassword.setEnabled(true);
        mEmail.setEnabled(true);
    }

    private void setupValidation() {
        String errorMandatory = getString(R.string.label_form_error_field_mandatory);

        // The mandatory check and this rule both run on validate, and onError logs an analytics
        // event on every failed validation, not only the first.
        formValidator.addField(mEmail)
            .setMandatory(errorMandatory)
            .addValidationRule(new FieldValidator.ValidationRule<EditText>() {
                @Override
                public boolean isSatisfied(EditText field) {
                    return validation.isEmailValid(mEmail.getText().toString());
                }

                @Override
                public void onError(EditText field) {
                    getEventLogger().logEvent(AuthEventFactory.loginWithInvalidEmailEvent());

                    field.setError(getString(R.string.label_form_error_invalid_email));
                }
            });

        // The rules attach to the inner EditText returned by getPasswordView, so the error marker
        // appears on that view rather than on the toggle wrapper.
        formValidator.addField(mPassword.getPasswordView())
            .setMandatory(errorMandatory)
            .addValidationRule(new FieldValidator.ValidationRule<EditText>() {
                @Override
                public boolean isSatisfied(EditText field) {
                    return validation.isCurrentPasswordValid(getResources(), field.getText().toString());
                }

                @Override
                public void onError(EditText field) {
                    getEventLogger().logEvent(AuthEventFactory.loginWithInvalidPasswordEvent());

                    field.setError(getString(R.string.label_form_error_invalid_password));
                }
            });
    }

    public static EmailLoginFragment newInstance() {
        return new EmailLoginFragment();
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mEmail.requestFocus();
        // In landscape the keyboard is forced open; in portrait it is only requested implicitly,
        // which the system may ignore.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(mEmail, isLandscape() ? InputMethodManager.SHOW_FORCED : InputMethodManager.SHOW_IMPLICIT);
        }
        // A missing extra counts as false, so only a login started during checkout keeps the
        // button label from the layout, and every other case sets the plain login label.
        boolean duringCheckout = getActivity().getIntent().getBooleanExtra("EXTRA_LOGIN_DURING_CHECKOUT", false);
        if (!duringCheckout) {
            mLoginButton.setText(getString(R.string.button_login));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the request code used when starting the challenge screen
        if(requestCode == ResetPasswordFragment.CHALLENGE_RESULT_ID && resultCode == Activity.RESULT_OK) {
            // Only stored here: onResume, which runs after the return from the challenge screen,
            // performs the retry.
            mChallengeAnswer = data.getStringExtra("com.renvalio.app.ui.authentication.challenge.ChallengeActivityComponent.RESULT_EXTRA_CHALLENGE_ANSWER");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Throws on attach if the host does not implement SignUpListener, so the failure shows
            // up at once rather than at the first link click.
            signUpListener = (SignUpListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                + " must implement LoginListener");
        }
    }

    @Subscribe
    public void onCompleteLogin(CompletedLoginAttempt event) {
        Logger.d(logTag, "Completed Login Attempt");
        if (event.isSuccess()) {
            handleLoginSuccess(event);
        } else {
            // Every failure path reaches enableUI, including CHALLENGE_STATE, so the form is
            // usable again while the challenge screen opens; a network error shows a fixed
            // connection message, the other cases show the event's own message, and unknown types
            // log the same API error event as a network failure.
            switch (event.getErrorType()) {
                case CompletedAttempt.CHALLENGE_STATE:
                    startChallenge(event.getChallengeHtml());
                    break;

                case CompletedAttempt.NETWORK_ERROR:
                    getEventLogger().logEvent(AuthEventFactory.loginAuthenticationApiErrorEvent());

                    showConnectionError();
                    break;

                case CompletedAttempt.INCORRECT_EMAIL_OR_PASSWORD:
                    getEventLogger().logEvent(AuthEventFactory.loginAccountCredentialsErrorEvent());

                    showError(event.getErrorMessage());
                    break;

                default:
                    getEventLogger().logEvent(AuthEventFactory.loginAuthenticationApiErrorEvent());

                    showError(event.getErrorMessage());
                    break;
            }
            enableUI();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        signUpListener = null;
        // mEmail may be null if the view was never bound; hiding by its window token closes a
        // keyboard left open by onActivityCreated.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && mEmail != null) {
            inputMethodManager.hideSoftInputFromWindow(mEmail.getWindowToken(), 0);
        }
    }

    @OnTextChanged(R.id.edittext_email)
    void onEmailAddressEntryStarted() {
        // Any text change counts, including setText from onResume or setEmail, so the event can
        // fire before the user types.
        if (!mEmailStartEventSent) {
            mEmailStartEventSent = true;

            getEventLogger().logEvent(AuthEventFactory.loginStartEmailAddressEntryEvent());
        }
    }

    @OnClick(R.id.textview_forgot_password)
    void onForgottenPasswordClick() {
        getEventLogger().logEvent(AuthEventFactory.loginForgottenPasswordEvent());

        // Only a valid address replaces the stored one, so a half-typed value never overwrites a
        // saved email, and onResume prefills from it when the screen returns.
        if (validation.isEmailValid(mEmail.getText().toString())) {
            renvaLioPreferences.updateLastEnteredEmailAddress(mEmail.getText().toString());
        }
        if (signUpListener != null) {
            signUpListener.onResetPassword();
        }
    }

    @OnClick(R.id.button_login)
    void onLoginButtonClick() {
        attemptLogin();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, the fragment misses any login results that are posted; onResume registers
        // again.
        bus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The prefill comes before the replay below, so a retried login validates against the
        // saved email.
        if (!TextUtils.isEmpty(renvaLioPreferences.getLastEnteredEmailAddress())) {
            mEmail.setText(renvaLioPreferences.getLastEnteredEmailAddress(), TextView.BufferType.EDITABLE);
        }
        // Registering before attemptLogin makes sure the fragment is already subscribed when the
        // replayed login reports back.
        bus.register(this);

        // Cleared only after attemptLogin has passed it to login, because clearing first would
        // send a null answer; it is also cleared when validation fails, so a rejected form drops
        // the answer.
        if (!TextUtils.isEmpty(mChallengeAnswer)) {
            attemptLogin();
            mChallengeAnswer = null;
        }
    }

    @OnClick(R.id.action_signup)
    void onSignUpLinkClick() {
        navigateToSignUp();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Logged on every onStart, so each return to the screen records another screen view.
        getEventLogger().logEvent(TrackingEvent.builder()
            .setType("Screen")
            .addData("screen", "/login")
            .build());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Views must be bound first, because postCreateView reads mPassword and the fields for the
        // validator.
        postCreateView();
    }

    protected void postCreateView() {
        mPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionCode, KeyEvent keyEvent) {
                // Only the Go action submits; returning false for any other action leaves the
                // editor's default handling in place.
                if (actionCode == EditorInfo.IME_ACTION_GO) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });

        // A fresh validator each time the view is created, so the rules never point at views from
        // an earlier layout.
        formValidator = new FormValidator();
        setupValidation();
    }

    public void setEmail(String email) {
        // Before the view is bound the call does nothing, and the email is not kept anywhere.
        if (mEmail != null) {
            mEmail.setText(email, TextView.BufferType.EDITABLE);
        }
    }

    private void attemptLogin() {

        // validate runs every rule; failing rules set field errors and log events, and nothing
        // else happens.
        if (formValidator.validate()) {
            if (inputMethodManager != null && mLoginButton != null) {
                inputMethodManager.hideSoftInputFromWindow(mLoginButton.getWindowToken(), 0);
            }

            String email = mEmail.getText().toString();
            // Saved before the request, so even a failed login keeps this email for the next
            // prefill.
            renvaLioPreferences.updateLastEnteredEmailAddress(email);
            String password = mPassword.getPassword().toString();

            // The inputs stay disabled until onCompleteLogin re-enables them on failure or the
            // activity finishes on success.
            showProgress();

            // The challenge answer is null unless a challenge answer is pending.
            accountManager.login(email, password, mChallengeAnswer, true);

            getEventLogger().logEvent(AuthEventFactory.loginWithValidEmailAndPasswordEvent());
        }
    }

    private void showProgress() {
        mProgressLayout.setVisibility(View.VISIBLE);
        mLoginButton.setEnabled(false);
        mPassword.setEnabled(false);
        mEmail.setEnabled(false);
    }

    private void navigateToSignUp() {
        signUpListener.onSignUpButtonSelected();

        getEventLogger().logEvent(AuthEventFactory.signUpInsteadEvent());
    }

    private void showError(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    private void startChallenge(String challengeHtml) {
        startActivityForResult(
            intentCreator.newChallengeActivity(getActivity(), challengeHtml),
            ResetPasswordFragment.CHALLENGE_RESULT_ID);
    }

    private void finishWithResult(Intent intent) {
        // The host must be an AuthenticatorActivity or the cast throws; the intent's extras become
        // the account authenticator result, and the intent itself is the RESULT_OK payload.
        AuthenticatorActivity activity = (AuthenticatorActivity) getActivity();
        activity.setAccountAuthenticatorResult(intent.getExtras());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    private void handleLoginSuccess(CompletedLoginAttempt event) {
        Logger.d(logTag, "Login success!!");
        finishWithResult(event.getIntent());
    }

    /**
     * Left empty because views are bound with ButterKnife in onViewCreated.
     */
    @Override
    protected void bind(View view) {
    }

    /**
     * Implemented by the host activity, which onAttach enforces.
     */
    public interface SignUpListener {

        void onSignUpButtonSelected();

        void onResetPassword();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_email_login;
    }

}
