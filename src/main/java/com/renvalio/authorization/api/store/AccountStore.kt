/*
 * Declares the contract for keeping one signed-in account and its tokens: it is added from a
 * successful connect, its details and token are read back, its tokens are updated, and it is
 * removed.
 */
package com.renvalio.authorization.api.store

import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.user.TokenUserDetails

interface AccountStore {

    /**
     * In AndroidAccountStore, refreshTime is an absolute epoch-millisecond time and isNative is
     * null when no login type was recorded.
     */
    data class AccountInfo(
        val accountName: String,
        val authToken: String,
        val refreshToken: String,
        val refreshTime: Long,
        val isNative: Boolean? = null,
    )

    fun addAccount(connectSuccess: ConnectResult.Success)
    fun getAccount(): AccountInfo?
    fun getAuthToken(): String?
    fun getTokenUserDetails(): TokenUserDetails
    fun removeAccount()
    fun updateAccount(connectResult: ConnectResult.Success)
}
