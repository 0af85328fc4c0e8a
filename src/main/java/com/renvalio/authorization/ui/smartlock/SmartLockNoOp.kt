/*
 * Implements SmartLock with members that do nothing, so callers can hold a SmartLock without null
 * checks where no real integration is used. No callbacks are stored or invoked.
 */
package com.renvalio.authorization.ui.smartlock

import android.content.Intent
import com.google.android.gms.auth.api.credentials.Credential

class SmartLockNoOp : SmartLock {

    override fun attemptToSaveCredentialsToSmartLock(emailAddress: String, password: String) = Unit
    override fun deleteAccountFromSmartLock(email: String, password: String?) = Unit
    override fun disableAutoSignIn() = Unit
    override fun getSavedRenvaLioAccount() = Unit
    override fun setCallbacks(callbacks: SmartLock.Callbacks) = Unit
    override fun saveCredentials(credential: Credential) = Unit
    override fun showSmartLockAccountSuggestions() = Unit
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit
    override fun startClient() = Unit
    /**
     * The client is always reported as not connected; this is the only member that returns a
     * value.
     */
    override fun isConnected() = false
    override fun stopClient() = Unit
}
