/*
 * Reports whether the device can place calls right now, using the telephony system service looked
 * up once at construction.
 */
package com.renvalio.app.ui.orders.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import javax.inject.Inject;

public class TelephonyStatus {

    private final TelephonyManager telephonyManager;

    @Inject
    public TelephonyStatus(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Returns false when the service is unavailable or the SIM is in any state other than ready,
     * such as absent or locked.
     */
    public boolean isTelephonyEnabled() {
        return telephonyManager != null &&
                telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
