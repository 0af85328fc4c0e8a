/*
 * Drives the screen where a user sets a new password from an emailed reset link and is then signed
 * in. A click validates the entry, locks the controls and asks the account manager to reset the
 * password with the token given through setToken. The outcome comes back as a ResetPasswordEvent
 * on the bus, which the fragment listens to only between onResume and onPause. A successful reset
 * with a known email starts a login, and its CompletedLoginAttempt either hands an account result
 * to the host, opens a challenge screen whose answer drives a second login on the next resume, or
 * closes the activity.
 */
package com.renvalio.app.ui.authentication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.api.events.authorise.ResetPasswordEvent;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.authentication.events.CompletedAttempt;
import com.renvalio.app.authentication.events.CompletedLoginAttempt;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.ui.base.JEFragment;
import com.renvalio.app.util.validation.Validation;
import com.renvalio.app.widget.PasswordToggleEditText;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import icepick.State;

import javax.inject.Inject;

public class ResetPasswordFragment extends JEFragment {

    /**
     * Request code for the challenge screen; onActivityResult reads an answer only when this code
     * comes back with RESULT_OK.
     */
    static final int CHALLENGE_RESULT_ID = 1001;

    @BindView(R.id.edittext_password_toggle) PasswordToggleEditText mNewPassword;
    @BindView(R.id.button_change_password) Button mButton;
    @BindView(R.id.container_progress) FrameLayout mProgressLayout;

    @Inject Validation validation;
    @Inject JEAccountManager accountManager;
    @Inject IntentCreator intentCreator;
    @Inject Bus bus;
    @Inject RenvaLioPreferences prefs;

    /**
     * These four fields are kept across recreation by the Icepick state helper, so a reset and
     * login already in progress can carry on after, for example, a rotation.
     */
    @State String mChallengeAnswer;
    @State String mToken;
    @State String mEmailAddress;
    @State String mPassword;

    public static ResetPasswordFragment newInstance() {
        return new ResetPasswordFragment();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_reset_password;
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void bind(View view) {
        // not used
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Focuses the password field and shows the keyboard once the activity exists; landscape
        // forces it with SHOW_FORCED, portrait only requests it with SHOW_IMPLICIT.
        mNewPassword.requestFocus();

        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            imm.showSoftInput(mNewPassword, (isLandscape() ? InputMethodManager.SHOW_FORCED : InputMethodManager.SHOW_IMPLICIT));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any other request code, or a cancelled result, leaves mChallengeAnswer unchanged; the
        // answer is not used here but on the following onResume.
        if (requestCode == CHALLENGE_RESULT_ID && resultCode == Activity.RESULT_OK) {
            mChallengeAnswer = intent.getStringExtra("com.renvalio.app.ui.authentication.challenge.ChallengeActivityComponent.RESULT_EXTRA_CHALLENGE_ANSWER");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getEventLogger().logEvent(TrackingEvent
                .builder()
                .setType("Screen")
                .addData("screen", "/reset_password_from_email")
                .build());
    }

    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);

        // Retries the login only when an answer, an email and a password are all present, that is
        // after handlePasswordResetSuccess set the credentials and the challenge screen returned
        // an answer; clearing the answer right after keeps later resumes from sending it again.
        if(!TextUtils.isEmpty(mChallengeAnswer) && !TextUtils.isEmpty(mEmailAddress) && !TextUtils.isEmpty(mPassword)) {
            accountManager.login(mEmailAddress, mPassword, mChallengeAnswer, true);
            mChallengeAnswer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // After this call, events posted while the fragment is paused are not delivered to it.
        bus.unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the password view is still bound.
        if (null != imm && null != mNewPassword) {
            imm.hideSoftInputFromWindow(mNewPassword.getWindowToken(), 0);
        }
    }

    @OnClick(R.id.button_change_password)
    void onChangePasswordClick() {
        String newPassword = mNewPassword.getPassword().toString();

        // An invalid password gets an error on the field and leaves the controls enabled; a valid
        // one locks the UI until a failure handler re-enables it or the screen closes.
        if (validation.isCreatedPasswordValid(getResources(), newPassword)) {
            disableUI();
            accountManager.resetPassword(mToken, newPassword);
        } else {
            mNewPassword.getPasswordView().setError(getString(R.string.label_form_error_invalid_password_complexity));
        }

        // The tap is tracked whether or not validation passed.
        trackEvent("tap", "native reset password button");
    }

    @Subscribe
    public void onResetPasswordEvent(ResetPasswordEvent event) {
        if (event.getIsSuccess()) {
            handlePasswordResetSuccess(event);
        } else {
            // The token status is checked before the network flag, so an event that has both shows
            // the expired-link message.
            if (event.getStatus() == ResetPasswordEvent.TOKEN_INVALID) {
                showLinkExpiredError();
            } else if (event.getIsNetworkError()) {
                showNetworkError();
            } else {
                showChangePasswordError(event.getErrorMessage());
            }
        }
    }

    @Subscribe
    public void onCompletedLoginAttempt(CompletedLoginAttempt event) {
        // On success the stored credentials are cleared before the result is returned, so onResume
        // cannot reuse them.
        if (event.isSuccess()) {
            mEmailAddress = null;
            mPassword = null;

            if (getActivity() != null) {
                Toast.makeText(getActivity(), R.string.toast_password_changed, Toast.LENGTH_SHORT).show();
            }
            returnAccountResult(event.getIntent());
        } else if (event.getErrorType() == CompletedAttempt.CHALLENGE_STATE) {
            // the login needs a challenge to be answered first
            startChallengeActivity(event.getChallengeHtml());
        } else {
            // Any other login failure still shows the password-changed toast and closes the
            // activity without returning an account result.
            if (getActivity() != null) {
                Toast.makeText(getActivity(), R.string.toast_password_changed, Toast.LENGTH_SHORT).show();
                getActivity().finish();
            }
        }
    }

    /**
     * Must be set before the change-password button is used; the token is passed as-is to
     * resetPassword and kept in saved state.
     */
    public void setToken(String token) {
        mToken = token;
    }

    private void showNetworkError() {
        trackEvent("change_password", "network error");

        enableUI();

        if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.dialog_message_connection_error, Toast.LENGTH_LONG).show();
        }
    }

    private void showLinkExpiredError() {
        trackEvent("change_password", "invalid token");

        enableUI();

        if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.toast_reset_link_expired, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The server message is ignored in favour of a fixed string. This path also re-enables the
     * controls.
     */
    private void showChangePasswordError(String errorMessage) {
        errorMessage = getResources().getString(R.string.toast_could_not_change_password);

        enableUI();

        if (getActivity() != null) {
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    private void handlePasswordResetSuccess(ResetPasswordEvent event) {
        trackEvent("change_password", "success");

        // Auto-login needs both the new password carried by the event and a non-empty last entered
        // email from preferences; otherwise the user is told the password changed and the activity
        // closes. The controls stay disabled on both paths.
        if(event.getPassword() != null && !TextUtils.isEmpty(prefs.getLastEnteredEmailAddress())) {
            mEmailAddress = prefs.getLastEnteredEmailAddress();
            mPassword = event.getPassword();
            accountManager.login(mEmailAddress, mPassword, null, true);
        } else if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.toast_password_changed, Toast.LENGTH_LONG).show();
            getActivity().finish();
        }
    }

    private void startChallengeActivity(String challengeHtml) {
        Intent intent = intentCreator.newChallengeActivity(getActivity(), challengeHtml);
        // The answer comes back through onActivityResult under CHALLENGE_RESULT_ID.
        startActivityForResult(intent, CHALLENGE_RESULT_ID);
    }

    private void returnAccountResult(Intent intent) {
        // Casts the host to AuthenticatorActivity; the login intent's extras become the
        // authenticator result and the intent itself becomes the activity result.
        AuthenticatorActivity activity = (AuthenticatorActivity) getActivity();

        activity.setAccountAuthenticatorResult(intent.getExtras());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Locks input and shows the progress overlay while a reset request is running; each failure
     * handler calls enableUI to undo this.
     */
    private void disableUI() {
        mNewPassword.setEnabled(false);
        mButton.setEnabled(false);
        mProgressLayout.setVisibility(View.VISIBLE);
    }

    private void enableUI() {
        mNewPassword.setEnabled(true);
        mButton.setEnabled(true);
        mProgressLayout.setVisibility(View.GONE);
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Every tracked action shares the screen path and carries an action type and extra text, e.g.
     * trackEvent("change_password", "success").
     */
    private void trackEvent(String type, String extra) {
        getEventLogger().logEvent(TrackingEvent
                .builder()
                .setType("Simple")
                .addData("screen", "/reset_password_from_email")
                .addData("eventAction", type).addData("eventExtra", extra)
                .build());
    }
}
