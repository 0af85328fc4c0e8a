/*
 * Writes and reads marker user data on accounts so that older authentication code can recognise
 * them. Every account added through the two add methods gets a global-auth marker, plus a legacy
 * auth-type value chosen by how the user signed in. AndroidAccountStore calls these right after it
 * creates an account and stores its tokens.
 */
package com.renvalio.authorization.api.store

import android.accounts.Account
import android.accounts.AccountManager
import com.renvalio.authorization.api.GrantType

object LegacyAccountCompatHelper {

    fun onAddRenvaLioAccount(account: Account, accountManager: AccountManager) {
        accountManager.setUserData(
            account,
            USER_DATA_AUTH_TYPE_KEY,
            USER_DATA_AUTH_TYPE_JUST_EAT
        )
        accountManager.setUserData(
            account,
            USER_DATA_GLOBAL_AUTH_KEY,
            USER_DATA_GLOBAL_AUTH_VALUE
        )
    }

    fun onAddSocialAccount(grantType: GrantType, account: Account, accountManager: AccountManager) {
        // Google sign-ins get null as the legacy auth type, and Facebook sign-ins get the Facebook
        // credentials class name.
        val legacySocialAccountType = when(grantType) {
            GrantType.Google -> null
            GrantType.Facebook -> USER_DATA_AUTH_TYPE_FACEBOOK
        }

        accountManager.setUserData(
            account,
            USER_DATA_AUTH_TYPE_KEY,
            legacySocialAccountType
        )
        accountManager.setUserData(
            account,
            USER_DATA_GLOBAL_AUTH_KEY,
            USER_DATA_GLOBAL_AUTH_VALUE
        )
    }

    /**
     * Any non-empty stored value counts, so accounts set up by either add method return true, and
     * accounts without the marker return false.
     */
    fun isGlobalAuth(accountManager: AccountManager, account: Account): Boolean {
        val globalAuthKey = accountManager.getUserData(account, USER_DATA_GLOBAL_AUTH_KEY)
        return !globalAuthKey.isNullOrEmpty()
    }

    /**
     * The key and the value are the same string. isGlobalAuth checks only that a value is present,
     * not what it is.
     */
    private const val USER_DATA_GLOBAL_AUTH_KEY = "global.auth"
    private const val USER_DATA_GLOBAL_AUTH_VALUE = "global.auth"

    private const val USER_DATA_AUTH_TYPE_KEY = "uk.legacy.auth.type"
    private const val USER_DATA_AUTH_TYPE_JUST_EAT = "com.renvalio.app.authentication.credentials.JECredentials"
    private const val USER_DATA_AUTH_TYPE_FACEBOOK = "com.renvalio.app.authentication.credentials.FBCredentials"

    const val SOCIAL_ACCOUNT_TYPE = "uk.legacy.auth.type"
}
