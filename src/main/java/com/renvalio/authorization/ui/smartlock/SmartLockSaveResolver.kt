/*
 * Chooses how credentials are saved: the autofill framework when it is enabled for the given
 * context, otherwise the Smart Lock dialog.
 */
package com.renvalio.authorization.ui.smartlock

import android.content.Context

class SmartLockSaveResolver(private val autoFillAvailabilityResolver: AutoFillAvailabilityResolver) {
    fun resolve(context: Context?): SmartLockCredentialsSaveType {
        return when {
            autoFillAvailabilityResolver.isAutoFillEnabled(context) -> SmartLockCredentialsSaveType.AUTOFILL_FRAMEWORK
            else -> SmartLockCredentialsSaveType.SMARTLOCK_DIALOG
        }
    }
}
