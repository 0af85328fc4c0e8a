package com.renvalio.utilities.compatibility;

import android.content.Context;
import android.location.LocationManager;

/**
 * Whether the device's location setting is on.
 */
public final class LocationCompatUtil {

    private LocationCompatUtil() {
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True when either the GPS or the network provider is enabled. A null LocationManager
        // counts as off.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
