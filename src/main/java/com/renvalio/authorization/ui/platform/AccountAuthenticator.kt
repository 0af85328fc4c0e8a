/*
 * Account manager authenticator that never collects credentials itself. Adding an account, or
 * asking for a token when none is cached, returns an intent to the in-app account screen. That
 * intent carries the system's response object, so the screen can answer the pending request. A
 * cached token is returned as it is. Every other operation returns null.
 */
package com.renvalio.authorization.ui.platform

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * System authenticator of the global account: it reads stored tokens and otherwise sends the user
 * to the account screen (dispatcher://account).
 */
class AccountAuthenticator(private val application: Application) : AbstractAccountAuthenticator(application) {

    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle?
    ): Bundle = loginIntentBundle(response)

    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account,
        authTokenType: String?,
        options: Bundle?
    ): Bundle {
        // peekAuthToken only reads the account manager's cache and never asks this authenticator
        // for a new token.
        val authToken = AccountManager.get(application).peekAuthToken(account, authTokenType)
        // An empty cached string counts as missing and also leads to the account screen.
        if (authToken.isNullOrEmpty()) {
            return loginIntentBundle(response)
        }
        return Bundle().apply {
            putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
            putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
            putString(AccountManager.KEY_AUTHTOKEN, authToken)
        }
    }

    private fun loginIntentBundle(response: AccountAuthenticatorResponse?): Bundle {
        // setPackage keeps this view intent within this app, so only its own handler of the
        // dispatcher scheme receives it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("dispatcher://account"))
            .setPackage(application.packageName)
            .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
        // Under KEY_INTENT, the account manager treats the result as a screen to show the user
        // rather than as a token.
        return Bundle().apply { putParcelable(AccountManager.KEY_INTENT, intent) }
    }

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? = null

    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? = null

    override fun getAuthTokenLabel(authTokenType: String?): String? = null

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? = null

    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle? = null
}
