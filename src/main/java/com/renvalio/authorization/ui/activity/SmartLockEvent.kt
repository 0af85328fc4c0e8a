/*
 * Smart Lock results that the account view model relays unchanged from its Smart Lock callbacks to
 * observers through a single-delivery LiveData.
 */
package com.renvalio.authorization.ui.activity

sealed class SmartLockEvent {
    /**
     * The email field is filled from the retrieved account's id.
     */
    data class GetSavedAccountSuccessEvent(val email: String,
                                           val password: String,
                                           val userRequested: Boolean) : SmartLockEvent()

    data class HintAcceptedEvent(val name: String,
                                 val email: String,
                                 val password: String?) : SmartLockEvent()

    data class SaveAttemptEvent(val success: Boolean,
                                val userRequested: Boolean) : SmartLockEvent()

    object SaveDeclinedEvent: SmartLockEvent()
}
