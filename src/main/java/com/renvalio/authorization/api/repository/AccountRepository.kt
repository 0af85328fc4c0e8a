/*
 * Runs sign-in, sign-up, password recovery and logout across two service clients, a local account
 * store and a global callback dispatcher. Both login overloads go through loginWithCredentials,
 * which on success stores the account and then reports a Token to the dispatcher, and reports
 * failure for any other result. createAccount follows the same steps after the account service
 * call. Password calls pass straight to the account client, and logout clears the store before
 * sending its two events.
 */
package com.renvalio.authorization.api.repository

import com.renvalio.authorization.api.AccountDetails
import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.api.GlobalToLegacyCompatCallbackDispatcher
import com.renvalio.authorization.api.RenvaLioLoginCredentials
import com.renvalio.authorization.api.SocialLoginCredentials
import com.renvalio.authorization.api.Token
import com.renvalio.authorization.api.accounts.AccountServiceClient
import com.renvalio.authorization.api.accounts.ForgotPasswordResult
import com.renvalio.authorization.api.accounts.ResetPasswordResult
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient
import com.renvalio.authorization.api.store.AccountStore

class AccountRepository(
    private val authorizationClient: AuthorizationServiceClient,
    private val accountClient: AccountServiceClient,
    private val accountStore: AccountStore
) {
    suspend fun login(credentials: RenvaLioLoginCredentials): ConnectResult {
        return loginWithCredentials(credentials)
    }

    suspend fun login(credentials: SocialLoginCredentials): ConnectResult {
        return loginWithCredentials(credentials)
    }

    suspend fun createAccount(accountDetails: AccountDetails): ConnectResult {
        // With a challenge answer the account already exists, so log in instead
        val result = if (accountDetails.challengeAnswer.isNullOrEmpty()) {
            // A null challengeAnswer and an empty one both take this branch. The else branch
            // returns directly, so result only ever holds the account service's answer.
            accountClient.createAccount(accountDetails)
        } else {
            return loginWithCredentials(accountDetails)
        }

        return when (result) {
            is ConnectResult.Success -> {
                // The account is stored before the dispatcher is told, the same order
                // loginWithCredentials uses.
                accountStore.addAccount(result)
                val token = Token(result.token, result.expiresIn, result.refreshToken)
                GlobalToLegacyCompatCallbackDispatcher.onAuthenticationSuccessful(token)
                result
            }
            else -> {
                // Every result other than Success counts as a failure here.
                GlobalToLegacyCompatCallbackDispatcher.onAuthenticationFailed()
                result
            }
        }
    }

    suspend fun forgotPassword(email: String): ForgotPasswordResult {
        return accountClient.forgotPassword(email)
    }

    suspend fun resetPassword(password: String, resetToken: String): ResetPasswordResult {
        // The parameters are swapped: this method takes the password first, but the client takes
        // the reset token first.
        return accountClient.resetPassword(resetToken, password)
    }

    suspend fun logout() {
        // The store is cleared first, then logged-out is sent before account-removed.
        accountStore.removeAccount()
        GlobalToLegacyCompatCallbackDispatcher.onLoggedOut()
        GlobalToLegacyCompatCallbackDispatcher.onAccountRemoved()
    }

    /**
     * Reads only from the local store and makes no service call. It returns whatever the store
     * holds, which may be null.
     */
    fun getAuthToken(): String? = accountStore.getAuthToken()

    /**
     * Shared by both login overloads and by createAccount when a challenge answer is present.
     */
    private suspend fun loginWithCredentials(credentials: Credentials): ConnectResult {
        return when (val result = authorizationClient.connect(credentials)) {
            is ConnectResult.Success -> {
                accountStore.addAccount(result)
                // The dispatcher gets a Token built from the success result's token, expiry and
                // refresh token.
                val token = Token(result.token, result.expiresIn, result.refreshToken)
                GlobalToLegacyCompatCallbackDispatcher.onAuthenticationSuccessful(token)
                result
            }
            else -> {
                GlobalToLegacyCompatCallbackDispatcher.onAuthenticationFailed()
                result
            }
        }
    }
}
