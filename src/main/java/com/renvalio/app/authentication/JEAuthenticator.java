/*
 * Platform account authenticator for this app's account type. getAuthToken returns a cached token
 * when one exists. Otherwise it, like addAccount, returns an intent for AuthenticatorActivity that
 * carries the AccountAuthenticatorResponse, so the activity can finish the request. Only one
 * account of the type is allowed: further adds return an error bundle and show a toast. The other
 * operations return null.
 */
package com.renvalio.app.authentication;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.ui.authentication.AuthenticatorActivity;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.logging.Logger;

public class JEAuthenticator extends AbstractAccountAuthenticator {

    private static final String TAG = JEAuthenticator.class.getSimpleName();
    private Context context;

    public JEAuthenticator(Context context, DynamicConfig dynamicConfig, IntentCreator intentCreator) {
        super(context);
        // Only the application context is kept, so the authenticator holds no activity or service;
        // the config and intent creator arguments are not stored.
        this.context = context.getApplicationContext();
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        Logger.d(TAG, "getAuthToken");

        AccountManager accountManager = AccountManager.get(context);
        // peekAuthToken reads the token cached by AccountManager without a network call; an empty
        // or null value falls through to the login screen.
        String authToken = accountManager.peekAuthToken(account, authTokenType);

        if (!TextUtils.isEmpty(authToken)) {
            final Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
            return result;
        }

        final Intent intent = new Intent(context, AuthenticatorActivity.class);
        // The response travels with the intent so the activity can deliver the result to the
        // waiting AccountManager caller.
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        intent.putExtra("ACCOUNT_TYPE", account.type);
        intent.putExtra("AUTH_TYPE", authTokenType);
        intent.putExtras(options);

        final Bundle result = new Bundle();
        // Returning KEY_INTENT instead of a token tells AccountManager that the caller must start
        // this activity to obtain one.
        result.putParcelable(AccountManager.KEY_INTENT, intent);
        return result;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response,
                             String accountType,
                             String authTokenType,
                             String[] requiredFeatures,
                             Bundle options) throws NetworkErrorException {
        Logger.d(TAG, "addAccount");


        // Enforces a single account: when one is already registered, the add is refused with
        // ERROR_CODE_UNSUPPORTED_OPERATION.
        if (hasExistingAccount()) {
            Bundle errorBundle = new Bundle();
            errorBundle.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION);
            errorBundle.putString(AccountManager.KEY_ERROR_MESSAGE, context.getString(R.string.toast_max_one_account));

            // Authenticator calls can arrive on a binder thread without a Looper, so the toast is
            // posted to the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, context.getString(R.string.toast_max_one_account), Toast.LENGTH_LONG).show();
                }
            });

            return errorBundle;
        }

        Intent intent = new Intent(context, AuthenticatorActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses an existing AuthenticatorActivity instance and clears
        // activities above it, instead of creating another.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ACCOUNT_TYPE", accountType);
        intent.putExtra("AUTH_TYPE", authTokenType);
        intent.putExtras(options);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);

        Bundle result = new Bundle();
        result.putParcelable(AccountManager.KEY_INTENT, intent);

        return result;
    }

    @NonNull
    @Override
    public Bundle getAccountRemovalAllowed(AccountAuthenticatorResponse response, Account account) throws NetworkErrorException {
        // Keeps the platform default, which allows removal.
        return super.getAccountRemovalAllowed(response, account);
    }

    private boolean hasExistingAccount() {
        // Counts accounts of the type named by R.string.account_type; a count of one or more means
        // an account exists.
        final int numberOfAccounts = AccountManager.get(context).getAccountsByType(context.getString(R.string.account_type)).length;

        return numberOfAccounts >= 1;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }


    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        return null;
    }
}
