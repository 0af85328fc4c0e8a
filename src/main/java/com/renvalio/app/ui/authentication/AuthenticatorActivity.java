/*
 * Chooses the first authentication screen from the launching intent and switches screens when its
 * fragments call the listener methods. When an AccountManager request started the activity, it
 * tells that request it is continuing during onCreate. On finish it reports either the bundle set
 * through setAccountAuthenticatorResult or a cancellation. The first screen replaces the content
 * without a back stack entry. The log in, sign up and reset password screens opened later are
 * added to the back stack, so back returns to the previous screen.
 */
package com.renvalio.app.ui.authentication;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.configuration.DynamicConfig;
import com.squareup.otto.Bus;

/**
 * Hosts the login landing, email login, sign up and reset password screens, and hands the account
 * result back to the account manager that asked for it.
 */
public class AuthenticatorActivity extends JEActivity implements LoginLandingFragment.LoginLandingListener,
        EmailLoginFragment.SignUpListener, EmailSignUpFragment.LoginListener {

    private static final String EXTRA_FRAGMENT_STATE = "EXTRA_FRAGMENT_STATE";
    private static final String SHOW_FORGOT_PASSWORD = "icicle_fragment_show_forgot_password";

    Bus bus;
    DynamicConfig mDynamicConfig;
    JEAccountManager accountManager;

    private AccountAuthenticatorResponse authenticatorResponse;
    private Bundle authenticatorResult;

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The response is present only when the account manager launched this activity.
        // onRequestContinued tells the request it is still in progress while the user works
        // through the screens.
        authenticatorResponse = getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        if (authenticatorResponse != null) {
            authenticatorResponse.onRequestContinued();
        }
        if (savedInstanceState == null) {
            String token = getIntent().getStringExtra(IntentCreator.EXTRA_PASSWORD_RESET_TOKEN);
            // The forgot password state takes priority over a reset token. With neither, the
            // landing screen receives all of the intent's extras, or an empty bundle when there
            // are none.
            if (SHOW_FORGOT_PASSWORD.equals(getIntent().getStringExtra(EXTRA_FRAGMENT_STATE))) {
                show(ForgotPasswordFragment.newInstance(), false);
            } else if (token != null) {
                ResetPasswordFragment fragment = ResetPasswordFragment.newInstance();
                fragment.setToken(token);
                show(fragment, false);
            } else {
                LoginLandingFragment fragment = LoginLandingFragment.newInstance();
                Bundle args = getIntent().getExtras();
                fragment.setArguments(args != null ? args : new Bundle());
                show(fragment, false);
            }
        }
    }

    private void show(Fragment fragment, boolean addToBackStack) {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public final void setAccountAuthenticatorResult(Bundle result) {
        authenticatorResult = result;
    }

    @Override
    public void finish() {
        // Reports at most once, because the response is cleared after use and a second finish call
        // skips this block. If no result was set, the request ends as canceled.
        if (authenticatorResponse != null) {
            if (authenticatorResult != null) {
                authenticatorResponse.onResult(authenticatorResult);
            } else {
                authenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            }
            authenticatorResponse = null;
        }
        super.finish();
    }

    @Override
    public void onLogInButtonSelected() {
        show(EmailLoginFragment.newInstance(), true);
    }

    @Override
    public void onSignUpButtonSelected() {
        show(EmailSignUpFragment.newInstance(), true);
    }

    @Override
    public void onResetPassword() {
        show(ForgotPasswordFragment.newInstance(), true);
    }
}
