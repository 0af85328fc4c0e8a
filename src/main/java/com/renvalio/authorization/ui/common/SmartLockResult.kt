/*
 * Sealed set of smart lock outcomes; a `when` over it is exhaustive, and only HintAccepted may
 * carry a null password.
 */
package com.renvalio.authorization.ui.common

sealed class SmartLockResult {

    object SaveDeclined : SmartLockResult()
    data class HintAccepted(val id: String, val email: String, val password: String?) : SmartLockResult()
    data class GetSavedAccountSuccess(val email: String, val password: String, val userRequested: Boolean) : SmartLockResult()
    data class SaveAttempt(val success: Boolean, val userRequested: Boolean) : SmartLockResult()
}
