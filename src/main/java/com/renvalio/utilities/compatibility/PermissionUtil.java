/*
 * Permission checks and requests that callers use through one type, whether hosted by an activity
 * or a fragment.
 */
package com.renvalio.utilities.compatibility;

public interface PermissionUtil {
    boolean isLocationPermissionGranted();

    boolean checkSelfPermission(String permission);

    void requestPermissions(String[] permissions, int requestCode);

    boolean shouldShowRequestPermissionRationale(String permission);
}
