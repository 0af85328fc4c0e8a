/*
 * Reports whether Android's autofill service is enabled, asking the injected version resolver
 * first so AutofillManager is only looked up on Oreo or later.
 */
package com.renvalio.authorization.ui.smartlock

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.view.autofill.AutofillManager

class AutoFillAvailabilityResolver(private val deviceSdkVersionResolver: DeviceSdkVersionResolver) {

    @TargetApi(Build.VERSION_CODES.O)
    fun isAutoFillEnabled(context: Context?): Boolean {
        return if (deviceSdkVersionResolver.isDeviceOreoOrAbove()) {
            // A null context or a missing AutofillManager service both yield false.
            context?.getSystemService(AutofillManager::class.java)?.isEnabled ?: false
        } else {
            false
        }
    }
}
