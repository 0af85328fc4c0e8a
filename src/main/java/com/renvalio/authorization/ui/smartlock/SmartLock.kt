/*
 * Declares operations for saving, fetching, deleting and suggesting accounts and for managing a
 * client connection. Every operation except isConnected returns Unit, so outcomes reach the caller
 * only through the Callbacks passed to setCallbacks. NOOP supplies a listener that ignores them
 * all.
 */
package com.renvalio.authorization.ui.smartlock

import android.content.Intent
import com.google.android.gms.auth.api.credentials.Credential
import com.renvalio.authorization.ui.tracking.SmartLockTrackingEvent

/**
 * Interface for interacting with SmartLock.
 */
interface SmartLock {

    fun attemptToSaveCredentialsToSmartLock(emailAddress: String, password: String)
    /**
     * The password is nullable here, unlike in the save methods, so a delete may be requested
     * knowing only the email.
     */
    fun deleteAccountFromSmartLock(email: String, password: String?)
    fun disableAutoSignIn()
    fun getSavedRenvaLioAccount()
    fun setCallbacks(callbacks: Callbacks)
    fun saveCredentials(credential: Credential)
    fun showSmartLockAccountSuggestions()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun startClient()
    fun stopClient()
    fun isConnected(): Boolean

    /**
     * The userRequested flags let the listener tell outcomes of a user-initiated action from
     * others; the password is nullable only when a hint is accepted.
     */
    interface Callbacks {
        fun onSmartLockConnectionResult(success: Boolean)
        fun onSmartLockHintAcceptedEvent(name: String, email: String, password: String?)
        fun onSmartLockSaveAttemptEvent(success: Boolean, userRequested: Boolean)
        fun onSmartLockSaveDeclinedEvent()
        fun onSmartLockGetSavedAccountSuccessEvent(id: String, password: String, userRequested: Boolean)
        fun onSmartLockTrack(event: SmartLockTrackingEvent)

        // no op
        object NOOP : Callbacks {
            // Every member ignores its arguments and returns Unit, so this object can stand in
            // when no real listener is attached.
            override fun onSmartLockConnectionResult(success: Boolean) = Unit
            override fun onSmartLockHintAcceptedEvent(name: String, email: String, password: String?) = Unit
            override fun onSmartLockSaveAttemptEvent(success: Boolean, userRequested: Boolean) = Unit
            override fun onSmartLockSaveDeclinedEvent() = Unit
            override fun onSmartLockGetSavedAccountSuccessEvent(id: String, password: String, userRequested: Boolean) = Unit
            override fun onSmartLockTrack(event: SmartLockTrackingEvent) = Unit
        }
    }
}
