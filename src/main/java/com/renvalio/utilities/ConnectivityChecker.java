/*
 * Reports the device's connection state from the ConnectivityManager and SIM readiness from the
 * TelephonyManager, both supplied through the constructor. getNetworkClass and
 * isConnectedToNetwork query the active network afresh on every call, so nothing is cached between
 * calls.
 */
package com.renvalio.utilities;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This class retrieves the network status from the Android API
 */
public class ConnectivityChecker {

    /**
     * The StringDef limits annotated String values to these four labels at lint time; with SOURCE
     * retention the annotation is not present at runtime.
     */
    @StringDef({NetworkClass.CELLULAR, NetworkClass.OFFLINE, NetworkClass.WIFI, NetworkClass.UNKNOWN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NetworkClass {

        String CELLULAR = "Cellular";
        String OFFLINE = "Offline";
        String WIFI = "WiFi";
        String UNKNOWN = "Unknown";
    }

    private final ConnectivityManager connectivityManager;
    private final TelephonyManager telephonyManager;

    public ConnectivityChecker(ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
        this.connectivityManager = connectivityManager;
        this.telephonyManager = telephonyManager;
    }

    @NetworkClass
    public String getNetworkClass() {
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A missing active network and one that exists but is not connected both map to OFFLINE.
        if (networkInfo == null || !networkInfo.isConnected()) {
            return NetworkClass.OFFLINE;
        } else {
            switch (networkInfo.getType()) {
                // Mobile dial-up networking is grouped with plain mobile as cellular; any other
                // type, such as Ethernet, falls through to UNKNOWN.
                case ConnectivityManager.TYPE_MOBILE_DUN:
                case ConnectivityManager.TYPE_MOBILE:
                    return NetworkClass.CELLULAR;
                case ConnectivityManager.TYPE_WIFI:
                    return NetworkClass.WIFI;
                default:
                    return NetworkClass.UNKNOWN;
            }
        }
    }

    public boolean isConnectedToNetwork() {
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public boolean isTelephonyEnabled(){
        // A null TelephonyManager gives false instead of throwing; otherwise only SIM_STATE_READY
        // counts, so an absent or locked SIM also gives false.
        return telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
