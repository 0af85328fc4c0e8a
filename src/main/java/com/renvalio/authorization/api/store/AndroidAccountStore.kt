/*
 * Keeps the signed-in account in the Android AccountManager under one account type, and treats the
 * first account of that type as the current one. Adding takes the account name from the
 * credentials: the email for native logins, or a name from SocialAccountNameProvider for social
 * ones. It then creates the account, stores both tokens under the AccountKeysProvider keys, saves
 * an absolute refresh time and the user fields decoded from the JWT, and tags the login type and
 * the legacy markers. The reads only peek at stored values, and an update rewrites just the tokens
 * and the refresh time.
 */
package com.renvalio.authorization.api.store

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.annotation.TargetApi
import android.os.Build
import android.os.Handler
import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.AccountDetails
import com.renvalio.authorization.api.GrantType
import com.renvalio.authorization.api.RenvaLioLoginCredentials
import com.renvalio.authorization.api.SocialLoginCredentials
import com.renvalio.authorization.api.user.TokenUserDetails
import com.renvalio.utilities.time.TimeProvider
import java.util.concurrent.TimeUnit

private const val USER_DATA_AUTH_REFRESH_TIME = "authRefreshTime"
private const val USER_DATA_EMAIL = "email"
private const val USER_DATA_GIVEN_NAME = "givenName"
private const val USER_DATA_SURNAME = "surname"
private const val USER_DATA_USER_ID = "userId"
private const val USER_DATA_IS_TEMPORARY_USER = "tempUser"
private const val USER_DATA_GLOBAL_ID = "globalId"
private const val USER_DATA_LOGIN_TYPE = "loginType"
/**
 * getAccount maps these two login-type values to isNative true or false; any other stored value,
 * or none, gives null.
 */
private const val USER_DATA_LOGIN_TYPE_SOCIAL = "social"
private const val USER_DATA_IS_NEW_REGISTRATION = "newRegistration"
private const val USER_DATA_LOGIN_TYPE_NATIVE = "native"

class AndroidAccountStore(
    private val accountManager: AccountManager,
    private val accountType: String,
    private val accountKeysProvider: AccountKeysProvider,
    private val socialAccountNameProvider: SocialAccountNameProvider,
    private val timeProvider: TimeProvider
) : AccountStore {

    override fun addAccount(connectSuccess: ConnectResult.Success) {
        // Only these three credential types carry a name for the account; any other credentials
        // throw IllegalArgumentException.
        when(val credentials = connectSuccess.credentials) {
            is RenvaLioLoginCredentials -> addNativeAccount(credentials.loginEmail, connectSuccess)
            is AccountDetails -> addNativeAccount(credentials.emailAddress, connectSuccess)
            is SocialLoginCredentials -> addSocialAccount(credentials.grantType, connectSuccess)
            else -> throw IllegalArgumentException("addAccount can only be called with Login Credentials")
        }
    }


    override fun getAccount(): AccountStore.AccountInfo? {
        // Returns null when no account of accountType exists. A refresh time that is missing or
        // not a number reads as 0.
        return getCurrentAccount()?.let { account ->
            AccountStore.AccountInfo(
                accountName = account.name,
                authToken = accountManager.peekAuthToken(account, accountKeysProvider.authTokenKeyName),
                refreshToken = accountManager.peekAuthToken(account, accountKeysProvider.refreshTokenKeyName),
                refreshTime = accountManager.getUserData(account, USER_DATA_AUTH_REFRESH_TIME)?.toLongOrNull() ?: 0,
                isNative = when(accountManager.getUserData(account, USER_DATA_LOGIN_TYPE)) {
                        USER_DATA_LOGIN_TYPE_NATIVE -> true
                        USER_DATA_LOGIN_TYPE_SOCIAL -> false
                        else -> null
                    }
            )
        }
    }

    override fun getAuthToken(): String? {
        return try {
            // peekAuthToken throws IllegalArgumentException for a null account, so when no account
            // exists this returns null instead of failing.
            accountManager.peekAuthToken(getCurrentAccount(), accountKeysProvider.authTokenKeyName)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    override fun getTokenUserDetails(): TokenUserDetails {
        // With no account, this returns a default TokenUserDetails. A flag reads as true only if
        // its stored string is "true" (case ignored), so the string "null" written by
        // storeUserDetails reads as false.
        return getCurrentAccount()?.let { acc ->
            TokenUserDetails(
                renvaLioUserId = accountManager.getUserData(acc, USER_DATA_USER_ID),
                renvaLioUserIdGlobal = accountManager.getUserData(acc, USER_DATA_GLOBAL_ID),
                userEmail = accountManager.getUserData(acc, USER_DATA_EMAIL),
                userGivenName = accountManager.getUserData(acc, USER_DATA_GIVEN_NAME),
                userSurname = accountManager.getUserData(acc, USER_DATA_SURNAME),
                isTemporaryUser = accountManager.getUserData(acc, USER_DATA_IS_TEMPORARY_USER)?.toBoolean() ?: false,
                isNewRegistration = accountManager.getUserData(acc, USER_DATA_IS_NEW_REGISTRATION)?.toBoolean() ?: false,
            )
        } ?: TokenUserDetails()
    }

    override fun removeAccount() {
        // removeAccountExplicitly exists only from API 22, so older devices use the asynchronous
        // removeAccount with no callback. Its outcome is not checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (getCurrentAccount() != null) removeAccountLegacy(null, null)
        } else {
            removeCurrentAccount()
        }
    }

    override fun updateAccount(connectResult: ConnectResult.Success) {
        // Does nothing when no account exists. The user details and login type are left as they
        // were.
        getCurrentAccount()?.let {
            storeTokens(
                accountManager,
                it,
                connectResult.token,
                connectResult.refreshToken,
                connectResult.expiresIn
            )
        }
    }

    private fun addNativeAccount(email: String, connectSuccess: ConnectResult.Success) {
        // The login email becomes the account name, so the name differs for each user.
        val account = Account(email, accountType)
        addAccountWithTokens(
            account = account,
            token = connectSuccess.token,
            refresh = connectSuccess.refreshToken,
            expiry = connectSuccess.expiresIn
        )

        accountManager.setUserData(
            account,
            USER_DATA_LOGIN_TYPE,
            USER_DATA_LOGIN_TYPE_NATIVE
        )

        LegacyAccountCompatHelper.onAddRenvaLioAccount(account, accountManager)
    }

    private fun addSocialAccount(grantType: GrantType, connectSuccess: ConnectResult.Success) {
        // For Facebook in the UK, this read makes a blocking Graph request through FBGraphHelper;
        // in every other case it is a fixed name.
        val accountName = when(grantType) {
            GrantType.Google -> socialAccountNameProvider.googleAccountName
            GrantType.Facebook -> socialAccountNameProvider.facebookAccountName
        }

        val account = Account(accountName, accountType)
        addAccountWithTokens(
            account = account,
            token = connectSuccess.token,
            refresh = connectSuccess.refreshToken,
            expiry = connectSuccess.expiresIn
        )

        accountManager.setUserData(
            account,
            USER_DATA_LOGIN_TYPE,
            USER_DATA_LOGIN_TYPE_SOCIAL
        )

        LegacyAccountCompatHelper.onAddSocialAccount(grantType, account, accountManager)
    }

    private fun addAccountWithTokens(account: Account, token: String, refresh: String, expiry: Long) {
        // The boolean result is not checked, so the token and user-data writes below run whether
        // or not the account was newly created.
        accountManager.addAccountExplicitly(account, null, null)
        storeTokens(accountManager, account, token, refresh, expiry)
        storeUserDetails(accountManager, account, token)
    }

    private fun storeTokens(
        accountManager: AccountManager,
        account: Account,
        token: String,
        refresh: String,
        expiry: Long
    ) {
        accountManager.setAuthToken(account, accountKeysProvider.authTokenKeyName, token)
        accountManager.setAuthToken(account, accountKeysProvider.refreshTokenKeyName, refresh)
        // The expiry is given in seconds and is stored as an absolute millisecond time: with now =
        // 1,000,000 ms and expiry 3600, the stored value is "4600000".
        accountManager.setUserData(
            account,
            USER_DATA_AUTH_REFRESH_TIME,
            (timeProvider.currentTimeMillis() + TimeUnit.SECONDS.toMillis(expiry)).toString()
        )
    }

    private fun storeUserDetails(accountManager: AccountManager, account: Account, token: String) {
        // fromJwt may return null. In that case every string field is written as null and both
        // flags as the string "null".
        val tokenUserDetails = TokenUserDetails.fromJwt(token)
        accountManager.setUserData(account, USER_DATA_GIVEN_NAME, tokenUserDetails?.userGivenName)
        accountManager.setUserData(account, USER_DATA_SURNAME, tokenUserDetails?.userSurname)
        accountManager.setUserData(account, USER_DATA_EMAIL, tokenUserDetails?.userEmail)
        accountManager.setUserData(account, USER_DATA_USER_ID, tokenUserDetails?.renvaLioUserId)
        accountManager.setUserData(account, USER_DATA_GLOBAL_ID, tokenUserDetails?.renvaLioUserIdGlobal)
        accountManager.setUserData(account, USER_DATA_IS_TEMPORARY_USER, tokenUserDetails?.isTemporaryUser.toString())
        accountManager.setUserData(account, USER_DATA_IS_NEW_REGISTRATION, tokenUserDetails?.isNewRegistration.toString())
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    private fun removeCurrentAccount(): Boolean {
        // Returns false without calling AccountManager when no account exists. removeAccount
        // ignores this result.
        return accountManager.removeAccountExplicitly(getCurrentAccount() ?: return false)
    }

    /**
     * The order of the array comes from AccountManager; only index 0 is used and any other
     * accounts of this type are ignored.
     */
    private fun getCurrentAccount(): Account? = accountManager.getAccountsByType(accountType)
        .takeIf(Array<Account>::isNotEmpty)
        ?.get(0)
    /**
     * Uses the removeAccount overload from before API 22. removeAccount passes a null callback and
     * handler and drops the returned future.
     */
    private fun removeAccountLegacy(
        callback: AccountManagerCallback<Boolean>?,
        handler: Handler?
    ): AccountManagerFuture<Boolean> = accountManager.removeAccount(
        getCurrentAccount(),
        callback,
        handler
    )
}
