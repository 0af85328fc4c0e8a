package com.renvalio.authorization.ui.smartlock

import android.os.Build

/**
 * Determine the sdk version currently being used.
 */
class DeviceSdkVersionResolver() {

    /**
     * API 26 is the first level that has AutofillManager.
     */
    fun isDeviceOreoOrAbove(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }
}
