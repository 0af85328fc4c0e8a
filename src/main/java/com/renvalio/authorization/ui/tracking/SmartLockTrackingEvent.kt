/*
 * Closed set of analytics events for the credential hint, saved-account and password-save flows.
 * Because the hierarchy is sealed, a `when` over these events can be checked for exhaustiveness.
 * Cases that only mark an outcome are singleton objects, and cases that need a detail carry it as
 * a data class property.
 */
package com.renvalio.authorization.ui.tracking

import com.google.android.gms.auth.api.credentials.Credential

sealed class SmartLockTrackingEvent {
    data class HintAutoFill(val credentials: Credential) : SmartLockTrackingEvent()
    object HintFailed : SmartLockTrackingEvent()
    object NoSavedAccounts : SmartLockTrackingEvent()
    object AutoSignInDisabled : SmartLockTrackingEvent()
    object SavePasswordSuccess : SmartLockTrackingEvent()
    object SavePasswordUpdateFailure : SmartLockTrackingEvent()
    object SavePasswordDeclined : SmartLockTrackingEvent()
    object GetSavedAccountFailure : SmartLockTrackingEvent()
    object HintDeclined : SmartLockTrackingEvent()
    object GetSavedAccountDeclined : SmartLockTrackingEvent()
    /**
     * One event type covers both success and failure through isSuccessful, unlike the separate
     * success, failure and declined objects above.
     */
    data class DeleteCredentials(val isSuccessful: Boolean) : SmartLockTrackingEvent()
    data class ConnectionEvent(val isSuccessful: Boolean) : SmartLockTrackingEvent()
    data class GetSavedAccount(val userRequested: Boolean) : SmartLockTrackingEvent()
    data class SavedPassword(val isSuccessful: Boolean) : SmartLockTrackingEvent()
}
