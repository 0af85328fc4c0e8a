/*
 * Gives the network layer the stored login token, and refreshes it first when the device is online
 * and the token is within fifteen minutes of its refresh time. getAuthToken runs the account
 * lookup, the refresh call and the store update on one dedicated thread, so concurrent callers
 * wait their turn there. Whether the account counts as native or social decides which refresh
 * credential is sent.
 */
package com.renvalio.authorization.api

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient
import com.renvalio.authorization.api.store.AccountStore
import com.renvalio.network.AuthStateProvider
import com.renvalio.utilities.ConnectivityChecker
import com.renvalio.utilities.time.TimeProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * These account names mark an account as a social login when its isNative flag is unset.
 */
private const val ACCOUNT_NAME_GOOGLE = "Google"
private const val ACCOUNT_NAME_FACEBOOK = "Facebook"

/**
 * Implements [AuthStateProvider] for the network module, giving access to the stored
 * authentication token. It will also try to refresh the account if the refresh is due,
 * but only in case there is network available. A failed refresh removes the account.
 * **/
class GlobalAuthStateProvider(private val accountStore: AccountStore,
                              private val preferences: RenvaLioPreferences,
                              private val connectivityChecker: ConnectivityChecker,
                              private val authorizationServiceClient: AuthorizationServiceClient,
                              private val timeProvider: TimeProvider) : AuthStateProvider {

    /**
     * All blocking token lookups run on this one thread. The refresh inside blocks it, so two
     * callers cannot refresh at the same time.
     */
    val single = newSingleThreadContext("single")

    override fun getAuthToken(): String? {
        return blockingGetJwt()
    }

    private fun blockingGetJwt(): String? {
        return runBlocking {
            withContext(single) {
                val accountInfo = accountStore.getAccount() ?: return@withContext null

                // If the device is offline or the refresh is not yet due, the stored token is
                // returned as it is, even if it may be stale.
                return@withContext if (connectivityChecker.isConnectedToNetwork && isRefreshDue(accountInfo)) {
                    val result = refreshAccount(accountInfo)
                    // Any result other than Success removes the stored account, which logs the
                    // user out and makes this call return null.
                    if (result is ConnectResult.Success) {
                        accountStore.updateAccount(result)
                        result.token
                    } else {
                        accountStore.removeAccount()
                        null
                    }
                } else {
                    accountInfo.authToken
                }
            }
        }
    }

    override fun isUserLoggedIn(): Boolean {
        // Only checks that an account is stored, not whether its token is still valid.
        return accountStore.getAccount() != null
    }

    override fun peekAuthToken(): String? {
        // Reads the stored token straight from the store, with no connectivity check and no
        // refresh.
        return accountStore.getAuthToken()
    }

    private fun isRenvaLioAccount(accountInfo: AccountStore.AccountInfo): Boolean {
        val isNative = accountInfo.isNative
        // An explicit isNative flag wins. The account name and auth-type preference are checked
        // only when the flag is null.
        if (isNative != null) return isNative

        // Accounts that are not recognised as social logins count as native ones
        return when {
            accountInfo.accountName == ACCOUNT_NAME_GOOGLE ||
                    accountInfo.accountName == ACCOUNT_NAME_FACEBOOK ||
                    preferences.authType == "com.renvalio.app.authentication.credentials.FBCredentials" -> false
            preferences.authType == "com.renvalio.app.authentication.credentials.JECredentials" -> true
            else -> true
        }
    }

    private fun refreshAccount(accountInfo: AccountStore.AccountInfo): ConnectResult {
        return runBlocking {
            return@runBlocking authorizationServiceClient.connect(createRefreshCredentials(accountInfo))
        }
    }

    private fun isRefreshDue(accountInfo: AccountStore.AccountInfo): Boolean {
        // Example: with refreshTime 1,000,000 ms, a refresh becomes due once the clock passes
        // 100,000 ms (1,000,000 minus 900,000).
        return timeProvider.currentTimeMillis() > accountInfo.refreshTime - TimeUnit.MINUTES.toMillis(15)
    }

    private fun createRefreshCredentials(accountInfo: AccountStore.AccountInfo): RefreshCredentials {
        return if (isRenvaLioAccount(accountInfo)) {
            RenvaLioLoginRefreshCredentials(accountInfo.refreshToken)
        } else {
            SocialLoginRefreshCredentials(accountInfo.refreshToken)
        }
    }
}
