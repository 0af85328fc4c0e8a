package com.renvalio.authorization.ui.smartlock

/**
 * Determine the type of framework that the user would like to use for saving their credentials.
 */
enum class SmartLockCredentialsSaveType {
    /**
     * Use the new AutoFill framework from Android to save a user's credentials
     */
    AUTOFILL_FRAMEWORK,

    /**
     * Use the old SmartLock one tap dialog to save a user's credentials
     */
    SMARTLOCK_DIALOG
}
