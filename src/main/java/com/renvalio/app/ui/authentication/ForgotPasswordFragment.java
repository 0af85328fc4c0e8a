/*
 * Prefills the email field with the last entered address on a fresh start. On send it trims and
 * validates the address and shows an inline error if the address is invalid. A valid address is
 * passed to the account manager's forgotPassword, a toast confirms it, and the hosting activity
 * finishes.
 */
package com.renvalio.app.ui.authentication;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.renvalio.app.R;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.ui.base.JEFragment;
import com.renvalio.app.util.validation.Validation;
import com.squareup.otto.Bus;

/**
 * Asks for the account's email address and requests a password reset link for it.
 */
public class ForgotPasswordFragment extends JEFragment {

    Validation mValidation;
    JEAccountManager mAccountManager;
    Bus mBus;
    RenvaLioPreferences mPrefs;

    private EditText mEmailAddress;

    public static ForgotPasswordFragment newInstance() {
        return new ForgotPasswordFragment();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_forgot_password;
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void bind(View view) {
        mEmailAddress = view.findViewById(R.id.edittext_email);
        view.findViewById(R.id.button_send).setOnClickListener(v -> sendResetLink());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only on a fresh start; on restore the EditText keeps the text the user had typed.
        if (savedInstanceState == null) {
            mEmailAddress.setText(mPrefs.getLastEnteredEmailAddress());
        }
    }

    private void sendResetLink() {
        String email = mEmailAddress.getText().toString().trim();
        if (!mValidation.isEmailValid(email)) {
            mEmailAddress.setError(getString(R.string.error_invalid_email));
            return;
        }
        mAccountManager.forgotPassword(email);
        Toast.makeText(getActivity(), R.string.toast_reset_link_sent, Toast.LENGTH_LONG).show();
        getActivity().finish();
    }
}
