/*
 * Runs the email sign-up screen. After the views are bound it pre-fills the last entered email and
 * builds a form validator for the password and email fields. A valid form is sent through the
 * account manager while the UI is disabled. The result arrives as a CompletedSignUpAttempt on the
 * event bus, which the fragment subscribes to only between onResume and onPause. A challenge error
 * opens a challenge activity; its answer is stored in onActivityResult and used for a login on the
 * next onResume. A marketing opt-in or opt-out checkbox is shown when the flow stored as JSON in
 * preferences asks for it.
 */
package com.renvalio.app.ui.authentication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.analytics.tracking.AuthEventFactory;
import com.renvalio.api.data.consumer.OptInFlow;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.authentication.data.User;
import com.renvalio.app.authentication.events.CompletedAttempt;
import com.renvalio.app.authentication.events.CompletedSignUpAttempt;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.ui.base.JEFragment;
import com.renvalio.app.util.validation.Validation;
import com.renvalio.app.widget.PasswordToggleEditText;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.Logger;
import com.renvalio.utilities.validation.FieldValidator;
import com.renvalio.utilities.validation.FormValidator;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import icepick.State;

import javax.inject.Inject;

public class EmailSignUpFragment extends JEFragment {

    /**
     * Used as the log tag and as the tag passed to the crash logger.
     */
    public static final String TAG = EmailSignUpFragment.class.getSimpleName();

    @Inject
    Validation validation;

    @Inject
    JEAccountManager accountManager;

    @Inject
    Bus bus;

    @Inject
    IntentCreator intentCreator;

    @Inject
    RenvaLioPreferences preferences;

    @Inject
    CrashLogger crashLogger;

    @BindView(R.id.edittext_password_toggle)
    PasswordToggleEditText mPassword;

    @BindView(R.id.edittext_email)
    EditText mEmailAddress;

    @BindView(R.id.button_sign_up)
    Button mSignUpButton;

    @BindView(R.id.container_progress)
    FrameLayout mProgressLayout;

    @BindView(R.id.textview_accept_conditions)
    TextView mAcceptConditions;

    @BindView(R.id.layout_marketing)
    LinearLayout mMarketingLayout;

    @BindView(R.id.checkbox_marketing)
    CheckBox mMarketingCheckBox;

    @BindView(R.id.textview_marketing)
    TextView mMarketingTextView;

    /**
     * Makes sure the start-of-email-entry event is logged only once per screen, including across
     * recreation, because the flag is saved as state.
     */
    @State
    Boolean mFormEntryStartEventSent = false;

    /**
     * Set to the host activity in onAttach and cleared in onDetach.
     */
    private LoginListener loginListener = null;

    /**
     * The answer returned by the challenge activity; it stays set only until the next onResume
     * consumes it.
     */
    @State
    String mChallengeAnswer;

    /**
     * Created in postCreateView, so it is null until onActivityCreated has run.
     */
    private FormValidator formValidator;

    /**
     * Must be implemented by the host activity; onAttach enforces this with a cast.
     */
    public interface LoginListener {
        void onLogInButtonSelected();
    }

    public static EmailSignUpFragment newInstance() {
        return new EmailSignUpFragment();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_email_sign_up;
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void bind(View v) {
        // Views are bound in onViewCreated.
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the @BindView fields and wires the @OnClick and @OnTextChanged handlers declared
        // in this class.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Pre-fills the address saved by submitSignUp on an earlier attempt. Setting the text also
        // fires the @OnTextChanged handler, so the entry-start event can be logged before the user
        // types anything.
        if (mEmailAddress != null && !TextUtils.isEmpty(preferences.getLastEnteredEmailAddress())) {
            mEmailAddress.setText(preferences.getLastEnteredEmailAddress());
        }

        // The keyboard's Go action on the password field submits just like the sign-up button;
        // returning true marks the action as handled, and any other action is left to the default
        // handling.
        mPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                attemptSignUp();
                return true;
            } else {
                return false;
            }
        });

        // This must run before the user can submit, because it creates the form validator that
        // attemptSignUp uses.
        postCreateView();

        mEmailAddress.requestFocus();
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // In landscape the keyboard is shown with SHOW_FORCED; in portrait SHOW_IMPLICIT is
            // used.
            imm.showSoftInput(mEmailAddress, isLandscape()
                    ? InputMethodManager.SHOW_FORCED
                    : InputMethodManager.SHOW_IMPLICIT);
        }

        Intent activityIntent = getActivity().getIntent();
        // When the extra is absent it counts as false, and the button text is replaced with the
        // sign-up label; when it is true, the text from the layout is kept.
        boolean loginDuringCheckout = activityIntent.getBooleanExtra("EXTRA_LOGIN_DURING_CHECKOUT", false);
        if (!loginDuringCheckout) {
            mSignUpButton.setText(getString(R.string.button_sign_up));
        }

        setupMarketingOptIn();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement LoginListener fails at attach time, with a message that
        // names the activity.
        try {
            loginListener = (LoginListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement LoginListener");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the challenge request is used. The answer is only stored
        // here; the login starts from onResume, after the bus has been registered.
        if (requestCode == ResetPasswordFragment.CHALLENGE_RESULT_ID
                && resultCode == Activity.RESULT_OK) {
            mChallengeAnswer = data.getStringExtra("com.renvalio.app.ui.authentication.challenge.ChallengeActivityComponent.RESULT_EXTRA_CHALLENGE_ANSWER");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Hides the keyboard that was opened for the email field, if the view is still bound.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && mEmailAddress != null) {
            imm.hideSoftInputFromWindow(mEmailAddress.getWindowToken(), 0);
        }

        loginListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bus events are received only while the fragment is resumed; unregistering in onPause
        // means events posted while it is paused do not reach this fragment.
        bus.register(this);

        if (!TextUtils.isEmpty(mChallengeAnswer)) {
            loginWithChallengeAnswer();
            // The answer is cleared once it has been used, so a later resume does not repeat the
            // login.
            mChallengeAnswer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A screen event for the sign-up path is logged on every start, including each return from
        // the background.
        getEventLogger().logEvent(TrackingEvent.builder()
                .setType("Screen")
                .addData("screen", "/signup")
                .build());
    }

    @Subscribe
    public void onCompletedSignUp(CompletedSignUpAttempt event) {
        if (event.isSuccess()) {
            handleSignUpSuccess(event);
        } else {
            switch (event.getErrorType()) {
                case CompletedAttempt.CHALLENGE_STATE:
                    startChallenge(event.getChallengeHtml());
                    break;
                case CompletedAttempt.ACCOUNT_ALREADY_EXISTS_ERROR:
                    getEventLogger().logEvent(AuthEventFactory.signUpAccountExistsErrorEvent());
                    showError(event.getErrorMessage());
                    break;
                case CompletedAttempt.INCORRECT_EMAIL:
                    getEventLogger().logEvent(AuthEventFactory.signUpAuthenticationApiErrorEvent());
                    showError(event.getErrorMessage());
                    break;
                case CompletedAttempt.NETWORK_ERROR:
                    getEventLogger().logEvent(AuthEventFactory.signUpAuthenticationApiErrorEvent());
                    showConnectionError();
                    break;
                default:
                    getEventLogger().logEvent(AuthEventFactory.signUpAuthenticationApiErrorEvent());
                    showUnknownError(event.getErrorMessage());
                    break;
            }
            enableUI();
        }
    }

    /**
     * The preference holds an OptInFlow as JSON. Gson returns null for a null or empty string,
     * which leaves the marketing section hidden. So do a disabled flow and any control location
     * other than the two registration-form locations. Each checkbox change is written straight
     * back to the matching opt-in or opt-out preference.
     */
    private void setupMarketingOptIn() {

        String marketingOptInFlowString = preferences.getMarketingOptInFlow();
        Gson gson = new Gson();
        OptInFlow optInFlow = gson.fromJson(marketingOptInFlowString, OptInFlow.class);
        if (optInFlow != null && optInFlow.isAndroidEnabled()) {
            if (optInFlow.getControlLocation() == OptInFlow.ControlLocation.OPT_IN_REG_FORM) {
                showMarketingOption(R.string.marketing_opt_in_desc, optInFlow.isControlDefaultValue());
                mMarketingCheckBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                        preferences.updatePreferredMarketingOptIn(isChecked));
            } else if (optInFlow.getControlLocation() == OptInFlow.ControlLocation.OPT_OUT_REG_FORM) {
                showMarketingOption(R.string.marketing_opt_out_desc, optInFlow.isControlDefaultValue());
                mMarketingCheckBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                        preferences.updatePreferredMarketingOptOut(isChecked));
            }
        }

    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE;
    }

    protected void postCreateView() {
        // Makes the links inside the conditions text respond to taps.
        mAcceptConditions.setMovementMethod(LinkMovementMethod.getInstance());
        formValidator = new FormValidator();
        setupValidation();
    }

    private void setupValidation() {
        // The same mandatory-field message is used for both fields.
        final String errorMandatoryMessage = getString(R.string.label_form_error_field_mandatory);

        formValidator.addField(mPassword.getPasswordView())
                .setMandatory(errorMandatoryMessage)
                .addValidationRule(new FieldValidator.ValidationRule<EditText>() {
                    @Override
                    public boolean isSatisfied(EditText field) {
                        // Password strength is checked by the Validation rules, which receive the
                        // resources along with the text.
                        return validation.isCreatedPasswordValid(getResources(), field.getText().toString());
                    }

                    @Override
                    public void onError(EditText field) {
                        getEventLogger().logEvent(AuthEventFactory.signUpInvalidPasswordEvent());
                        field.setError(EmailSignUpFragment.this.getString(R.string.label_form_error_invalid_password_complexity));
                    }
                });

        formValidator.addField(mEmailAddress)
                .setMandatory(errorMandatoryMessage)
                .addValidationRule(new FieldValidator.ValidationRule<EditText>() {
                    @Override
                    public boolean isSatisfied(EditText field) {
                        return validation.isEmailValid(field.getText().toString());
                    }

                    @Override
                    public void onError(EditText field) {
                        getEventLogger().logEvent(AuthEventFactory.signUpInvalidEmailEvent());
                        field.setError(EmailSignUpFragment.this.getString(R.string.label_form_error_invalid_email));
                    }
                });
    }

    private void attemptSignUp() {
        // Nothing is sent when validation fails; the error messages set by the rules are left on
        // the fields.
        if (formValidator.validate()) {
            getEventLogger().logEvent(AuthEventFactory.signUpWithValidEmailAndPasswordEvent());
            submitSignUp();
        }
    }

    @OnClick(R.id.button_sign_up)
    void onSignUpClick() {
        attemptSignUp();
    }

    @OnTextChanged(R.id.edittext_email)
    void onEmailAddressEntryStarted(CharSequence text) {
        // The flag turns true on the first text change, so any later changes log nothing.
        if (!mFormEntryStartEventSent) {
            mFormEntryStartEventSent = true;
            getEventLogger().logEvent(AuthEventFactory.signUpStartEmailAddressEntryEvent());
        }
    }

    @OnClick(R.id.button_login)
    void onLoginClick() {
        notifyLoginSelected();
    }

    private void submitSignUp() {
        // The email is saved before the request is sent, so it is pre-filled on the next visit
        // whatever the outcome.
        String password = mPassword.getPassword().toString();
        String email = mEmailAddress.getText().toString();
        preferences.updateLastEnteredEmailAddress(email);

        // Agreement to the terms is always sent as true; the conditions text on the screen is the
        // only place the user sees it.
        User user = new User.UserBuilder().forUser(email)
                .withPassword(password)
                .isAgreedToTerms(true).build();

        // The UI is disabled before the request to block a second submission; onCompletedSignUp
        // enables it again on failure.
        disableUI();
        accountManager.signUp(user);
    }

    /**
     * Retries with the stored challenge answer as a login rather than a new sign-up, using the
     * credentials still present in the form and no redirect on success.
     */
    private void loginWithChallengeAnswer() {
        String email = mEmailAddress.getText().toString();
        String password = mPassword.getPassword().toString();

        boolean onSuccessRedirect = false;

        disableUI();

        accountManager.login(email, password, mChallengeAnswer, onSuccessRedirect);
    }

    /**
     * The counterpart of disableUI: it hides the progress overlay and enables the same three
     * controls again.
     */
    public void enableUI() {
        Logger.d(TAG, "Enabling UI");
        mProgressLayout.setVisibility(View.GONE);
        mEmailAddress.setEnabled(true);
        mPassword.setEnabled(true);
        mSignUpButton.setEnabled(true);
    }

    private void disableUI() {
        Logger.d(TAG, "Disabling UI");
        mProgressLayout.setVisibility(View.VISIBLE);
        mEmailAddress.setEnabled(false);
        mPassword.setEnabled(false);
        mSignUpButton.setEnabled(false);
    }

    private void showError(String errorMessage) {
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
    }

    private void showConnectionError() {
        String errorMessage = getResources().getString(R.string.info_connection_error);
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
    }

    /**
     * The user always sees the generic resource message. The crash log gets the server message, or
     * the resource text when that message is null or empty.
     */
    private void showUnknownError(String errorMessage) {
        String resourceMessage = getResources().getString(R.string.toast_unknown_sign_up_error);
        Toast.makeText(getActivity(), resourceMessage, Toast.LENGTH_LONG).show();
        crashLogger.logException(TAG, TextUtils.isEmpty(errorMessage) ? resourceMessage : errorMessage);
    }

    /**
     * Shows the marketing row and the conditions text, with the checkbox preset from the flow's
     * default value.
     */
    private void showMarketingOption(@StringRes int textId, boolean isChecked) {
        mMarketingLayout.setVisibility(View.VISIBLE);
        mMarketingCheckBox.setChecked(isChecked);
        mMarketingTextView.setText(textId);
        mAcceptConditions.setVisibility(View.VISIBLE);
    }

    private void notifyLoginSelected() {
        loginListener.onLogInButtonSelected();
        getEventLogger().logEvent(AuthEventFactory.loginInsteadEvent());
    }

    private void finishWithResult(Intent intent) {
        // The cast assumes the host is an AuthenticatorActivity. The intent's extras become the
        // account authenticator result before the activity finishes with RESULT_OK.
        AuthenticatorActivity authenticator = (AuthenticatorActivity) getActivity();
        authenticator.setAccountAuthenticatorResult(intent.getExtras());
        authenticator.setResult(Activity.RESULT_OK, intent);
        authenticator.finish();
    }

    private void handleSignUpSuccess(CompletedSignUpAttempt event) {
        Logger.d(TAG, "SignUp Completed OK");
        finishWithResult(event.getIntent());
    }

    private void startChallenge(String challengeHtml) {
        // Reuses ResetPasswordFragment's request code, which onActivityResult matches when the
        // answer comes back.
        startActivityForResult(intentCreator.newChallengeActivity(getActivity(), challengeHtml), ResetPasswordFragment.CHALLENGE_RESULT_ID);
    }
}
